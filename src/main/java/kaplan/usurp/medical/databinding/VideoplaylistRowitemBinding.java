/*
 * Exposes the views of one videoplaylist_rowitem row as typed final fields. inflate builds the row
 * and calls bind. bind finds seven required children in a fixed order and reuses the LinearLayout
 * root itself as topicRow. The first missing id aborts construction with an exception naming it,
 * so a returned binding never holds null references.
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

public final class VideoplaylistRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playicon;

  @NonNull
  public final TextView playingNow;

  @NonNull
  public final RelativeLayout playlistContent;

  @NonNull
  public final RelativeLayout playlistImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView topicName;

  /**
   * Same object as the root: bind assigns it from rootView without a lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout topicRow;

  @NonNull
  public final TextView topicTime;

  /**
   * Private. bind passes the root twice, as rootView and as topicRow, along with the six checked
   * children.
   */
  private VideoplaylistRowitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView playicon,
      @NonNull TextView playingNow, @NonNull RelativeLayout playlistContent,
      @NonNull RelativeLayout playlistImage, @NonNull ImageView thumbnail,
      @NonNull TextView topicName, @NonNull LinearLayout topicRow, @NonNull TextView topicTime) {
    this.rootView = rootView;
    this.playicon = playicon;
    this.playingNow = playingNow;
    this.playlistContent = playlistContent;
    this.playlistImage = playlistImage;
    this.thumbnail = thumbnail;
    this.topicName = topicName;
    this.topicRow = topicRow;
    this.topicTime = topicTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoplaylistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoplaylistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it is a separate step, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.videoplaylist_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoplaylistRowitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. With playingNow and topicTime both absent,
    // the message names playingNow.
    missingId: {
      id = R.id.playicon;
      ImageView playicon = ViewBindings.findChildViewById(rootView, id);
      if (playicon == null) {
        break missingId;
      }

      id = R.id.playingNow;
      TextView playingNow = ViewBindings.findChildViewById(rootView, id);
      if (playingNow == null) {
        break missingId;
      }

      id = R.id.playlist_content;
      RelativeLayout playlistContent = ViewBindings.findChildViewById(rootView, id);
      if (playlistContent == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      RelativeLayout playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.topicName;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // topicRow needs no id check because the root is used directly. A root of another type
      // throws ClassCastException here, after six lookups have passed and before topicTime is
      // checked.
      LinearLayout topicRow = (LinearLayout) rootView;

      id = R.id.topicTime;
      TextView topicTime = ViewBindings.findChildViewById(rootView, id);
      if (topicTime == null) {
        break missingId;
      }

      // This cast repeats the one made for topicRow and so cannot fail at this point.
      return new VideoplaylistRowitemBinding((LinearLayout) rootView, playicon, playingNow,
          playlistContent, playlistImage, thumbnail, topicName, topicRow, topicTime);
    }
    // Reached only by a break. id holds the first absent view's id, resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
