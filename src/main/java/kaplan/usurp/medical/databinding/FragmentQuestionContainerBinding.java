/*
 * Binds the fragment_question_container layout to thirteen typed fields. Its LinearLayout root
 * holds two WebViews, a sequence header, an explanation button, several image views and icons, two
 * text views and a RelativeLayout around the stimulus. The inflate overloads build the tree and
 * pass it to bind. bind resolves twelve children by id in a fixed order, takes parentView from the
 * root itself, and builds the binding only if every lookup succeeds. Every field is annotated
 * non-null and set at construction, so callers can load either web view or toggle the image and
 * icon views without null checks.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentQuestionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and stimulus are both WebViews, but they are distinct views found under separate
   * ids.
   */
  @NonNull
  public final WebView MainContentWebView;

  @NonNull
  public final LinearLayout SequenceHeader;

  @NonNull
  public final Button dgExplanationButton;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final LinearLayout imgContentView;

  @NonNull
  public final ImageView maximizeImage;

  /**
   * This is not a separate child: bind fills it with the root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView passageAudioIcon;

  @NonNull
  public final ImageView passageViewIcon;

  @NonNull
  public final TextView questionCountHeader;

  @NonNull
  public final TextView sequentialTitle;

  @NonNull
  public final WebView stimulus;

  @NonNull
  public final RelativeLayout stimulusViewLayout;

  private FragmentQuestionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull WebView MainContentWebView, @NonNull LinearLayout SequenceHeader,
      @NonNull Button dgExplanationButton, @NonNull ImageView imageContent,
      @NonNull LinearLayout imgContentView, @NonNull ImageView maximizeImage,
      @NonNull LinearLayout parentView, @NonNull ImageView passageAudioIcon,
      @NonNull ImageView passageViewIcon, @NonNull TextView questionCountHeader,
      @NonNull TextView sequentialTitle, @NonNull WebView stimulus,
      @NonNull RelativeLayout stimulusViewLayout) {
    this.rootView = rootView;
    this.MainContentWebView = MainContentWebView;
    this.SequenceHeader = SequenceHeader;
    this.dgExplanationButton = dgExplanationButton;
    this.imageContent = imageContent;
    this.imgContentView = imgContentView;
    this.maximizeImage = maximizeImage;
    this.parentView = parentView;
    this.passageAudioIcon = passageAudioIcon;
    this.passageViewIcon = passageViewIcon;
    this.questionCountHeader = questionCountHeader;
    this.sequentialTitle = sequentialTitle;
    this.stimulus = stimulus;
    this.stimulusViewLayout = stimulusViewLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below attaches the root. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionContainerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow in a fixed order, and only the first absent view is reported. A
      // missing maximizeImage would therefore hide a missing stimulus until maximizeImage is
      // restored.
      id = R.id.MainContentWebView;
      WebView MainContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (MainContentWebView == null) {
        break missingId;
      }

      id = R.id.SequenceHeader;
      LinearLayout SequenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (SequenceHeader == null) {
        break missingId;
      }

      id = R.id.dg_explanation_button;
      Button dgExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (dgExplanationButton == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      // imgContentView is a LinearLayout container, looked up separately from the imageContent
      // ImageView resolved just before.
      id = R.id.imgContentView;
      LinearLayout imgContentView = ViewBindings.findChildViewById(rootView, id);
      if (imgContentView == null) {
        break missingId;
      }

      id = R.id.maximizeImage;
      ImageView maximizeImage = ViewBindings.findChildViewById(rootView, id);
      if (maximizeImage == null) {
        break missingId;
      }

      // parentView needs no lookup or null check, because it is the root cast to LinearLayout.
      // That cast throws ClassCastException for any other root type.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.passageAudioIcon;
      ImageView passageAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (passageAudioIcon == null) {
        break missingId;
      }

      id = R.id.passageViewIcon;
      ImageView passageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (passageViewIcon == null) {
        break missingId;
      }

      id = R.id.questionCountHeader;
      TextView questionCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (questionCountHeader == null) {
        break missingId;
      }

      id = R.id.sequentialTitle;
      TextView sequentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (sequentialTitle == null) {
        break missingId;
      }

      id = R.id.stimulus;
      WebView stimulus = ViewBindings.findChildViewById(rootView, id);
      if (stimulus == null) {
        break missingId;
      }

      id = R.id.stimulusViewLayout;
      RelativeLayout stimulusViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (stimulusViewLayout == null) {
        break missingId;
      }

      // The root is cast a second time here, so both casts succeed or fail together.
      return new FragmentQuestionContainerBinding((LinearLayout) rootView, MainContentWebView,
          SequenceHeader, dgExplanationButton, imageContent, imgContentView, maximizeImage,
          parentView, passageAudioIcon, passageViewIcon, questionCountHeader, sequentialTitle,
          stimulus, stimulusViewLayout);
    }
    // After a break, id holds the lookup that failed. For example, a missing stimulus view leaves
    // id at R.id.stimulus, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
