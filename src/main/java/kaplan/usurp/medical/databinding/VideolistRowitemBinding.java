/*
 * Binds one row of the videolist_rowitem layout, whose LinearLayout root holds seven required
 * child views exposed as typed fields. Calls flow from inflate to bind to the private constructor.
 * bind looks each id up beneath the root and, if any is absent, throws with that id's resource
 * name instead of building the binding. Each inflate or bind call creates a new instance that
 * references only the views of the tree it was given.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class VideolistRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityView;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final TextView inProgressLabel;

  @NonNull
  public final LinearLayout navigationViewer;

  @NonNull
  public final ImageView playVideoIcon;

  @NonNull
  public final TextView videoNameLabel;

  @NonNull
  public final TextView videoPlayTimeLabel;

  /**
   * Private, so instances come only from bind, after each of the seven children has been found.
   */
  private VideolistRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityView, @NonNull ImageView completeIcon,
      @NonNull TextView inProgressLabel, @NonNull LinearLayout navigationViewer,
      @NonNull ImageView playVideoIcon, @NonNull TextView videoNameLabel,
      @NonNull TextView videoPlayTimeLabel) {
    this.rootView = rootView;
    this.activityView = activityView;
    this.completeIcon = completeIcon;
    this.inProgressLabel = inProgressLabel;
    this.navigationViewer = navigationViewer;
    this.playVideoIcon = playVideoIcon;
    this.videoNameLabel = videoNameLabel;
    this.videoPlayTimeLabel = videoPlayTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideolistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideolistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done by the addView below. A row
    // inflated for a list would usually pass false so the list adds it itself.
    View root = inflater.inflate(R.layout.videolist_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideolistRowitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first miss. With both complete_icon and
    // videoName_Label absent, the exception names complete_icon.
    missingId: {
      id = R.id.activity_view;
      RelativeLayout activityView = ViewBindings.findChildViewById(rootView, id);
      if (activityView == null) {
        break missingId;
      }

      id = R.id.complete_icon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.inProgress_Label;
      TextView inProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (inProgressLabel == null) {
        break missingId;
      }

      id = R.id.navigation_viewer;
      LinearLayout navigationViewer = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewer == null) {
        break missingId;
      }

      id = R.id.playVideo_icon;
      ImageView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIcon == null) {
        break missingId;
      }

      id = R.id.videoName_Label;
      TextView videoNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoNameLabel == null) {
        break missingId;
      }

      id = R.id.videoPlayTime_Label;
      TextView videoPlayTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayTimeLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all seven lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new VideolistRowitemBinding((LinearLayout) rootView, activityView, completeIcon,
          inProgressLabel, navigationViewer, playVideoIcon, videoNameLabel, videoPlayTimeLabel);
    }
    // getResourceName resolves the int id held at the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
