/*
 * Binds the mcat_performance_rowview layout to sixteen typed view fields under a LinearLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * field's view in declaration order, stops at the first one absent and throws with that view's
 * resource name. A binding is only built from a complete set of views, so every public field is
 * non-null once the constructor returns. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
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

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import kaplan.usurp.medical.R;

public final class McatPerformanceRowviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createQuizLink;

  @NonNull
  public final ImageView expandSt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout linearDetails;

  /**
   * Its type comes from an external circular progress library rather than the Android widget set,
   * so that library must be on the classpath for this class to load.
   */
  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final RelativeLayout stLayoutBar;

  @NonNull
  public final LinearLayout subtopicButton;

  @NonNull
  public final TextView tvEasyQuestions;

  @NonNull
  public final TextView tvExpQuestions;

  @NonNull
  public final TextView tvHardQuestions;

  @NonNull
  public final TextView tvMediumQuestions;

  @NonNull
  public final TextView tvNoCorrect;

  @NonNull
  public final TextView tvNoIncorrect;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSubtopic;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Argument order must match the call in bind exactly. Most parameters share the TextView type,
   * so a swapped pair would still compile and bind the wrong views.
   */
  private McatPerformanceRowviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createQuizLink, @NonNull ImageView expandSt, @NonNull View headerDivider,
      @NonNull LinearLayout linearDetails, @NonNull CircularProgressIndicator progressBarCircular,
      @NonNull RelativeLayout stLayoutBar, @NonNull LinearLayout subtopicButton,
      @NonNull TextView tvEasyQuestions, @NonNull TextView tvExpQuestions,
      @NonNull TextView tvHardQuestions, @NonNull TextView tvMediumQuestions,
      @NonNull TextView tvNoCorrect, @NonNull TextView tvNoIncorrect, @NonNull TextView tvPercentage,
      @NonNull TextView tvSubtopic, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.createQuizLink = createQuizLink;
    this.expandSt = expandSt;
    this.headerDivider = headerDivider;
    this.linearDetails = linearDetails;
    this.progressBarCircular = progressBarCircular;
    this.stLayoutBar = stLayoutBar;
    this.subtopicButton = subtopicButton;
    this.tvEasyQuestions = tvEasyQuestions;
    this.tvExpQuestions = tvExpQuestions;
    this.tvHardQuestions = tvHardQuestions;
    this.tvMediumQuestions = tvMediumQuestions;
    this.tvNoCorrect = tvNoCorrect;
    this.tvNoIncorrect = tvNoIncorrect;
    this.tvPercentage = tvPercentage;
    this.tvSubtopic = tvSubtopic;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McatPerformanceRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McatPerformanceRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this row's root rather than parent, which bind needs
    // as its search root.
    View root = inflater.inflate(R.layout.mcat_performance_rowview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McatPerformanceRowviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break out of this block skips the constructor call and lands on the throw, carrying the id
    // last assigned.
    missingId: {
      id = R.id.createQuizLink;
      TextView createQuizLink = ViewBindings.findChildViewById(rootView, id);
      if (createQuizLink == null) {
        break missingId;
      }

      id = R.id.expand_st;
      ImageView expandSt = ViewBindings.findChildViewById(rootView, id);
      if (expandSt == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.progressBar_circular;
      // findChildViewById takes its return type from the variable. A view of another class under
      // this id throws ClassCastException rather than reaching the missing-view error.
      CircularProgressIndicator progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.st_layoutBar;
      RelativeLayout stLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (stLayoutBar == null) {
        break missingId;
      }

      id = R.id.subtopic_button;
      LinearLayout subtopicButton = ViewBindings.findChildViewById(rootView, id);
      if (subtopicButton == null) {
        break missingId;
      }

      id = R.id.tv_easy_questions;
      TextView tvEasyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_exp_questions;
      TextView tvExpQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvExpQuestions == null) {
        break missingId;
      }

      id = R.id.tv_hard_questions;
      TextView tvHardQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvHardQuestions == null) {
        break missingId;
      }

      id = R.id.tv_medium_questions;
      TextView tvMediumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumQuestions == null) {
        break missingId;
      }

      id = R.id.tv_noCorrect;
      TextView tvNoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_noIncorrect;
      TextView tvNoIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_subtopic;
      TextView tvSubtopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtopic == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; the arguments follow the
      // constructor's parameter order.
      return new McatPerformanceRowviewBinding((LinearLayout) rootView, createQuizLink, expandSt,
          headerDivider, linearDetails, progressBarCircular, stLayoutBar, subtopicButton,
          tvEasyQuestions, tvExpQuestions, tvHardQuestions, tvMediumQuestions, tvNoCorrect,
          tvNoIncorrect, tvPercentage, tvSubtopic, tvTypeName);
    }
    // id names the first absent view. For example, if tv_percentage is missing, the thirteen
    // lookups before it succeeded, tv_subtopic and tv_typeName are never checked, and the message
    // ends with the resource name of R.id.tv_percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
