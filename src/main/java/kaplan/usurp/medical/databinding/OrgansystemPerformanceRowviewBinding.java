/*
 * Gives typed access to the views of R.layout.organsystem_performance_rowview. inflate builds the
 * view tree and passes its root to bind, which looks up eleven required descendants by ID and
 * hands them, with the root, to the private constructor. Callers then read each view from a final
 * field instead of searching again. A binding exists only if every lookup succeeds; otherwise bind
 * throws, naming the first ID it could not find. The root must be a LinearLayout, because bind
 * casts it to that type.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import kaplan.usurp.medical.R;

public final class OrgansystemPerformanceRowviewBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it with the return type narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final RelativeLayout stLayoutBar;

  @NonNull
  public final LinearLayout subtopicButton;

  @NonNull
  public final TextView tvEasyQuestions;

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
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private OrgansystemPerformanceRowviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDetails, @NonNull CircularProgressIndicator progressBarCircular,
      @NonNull RelativeLayout stLayoutBar, @NonNull LinearLayout subtopicButton,
      @NonNull TextView tvEasyQuestions, @NonNull TextView tvHardQuestions,
      @NonNull TextView tvMediumQuestions, @NonNull TextView tvNoCorrect,
      @NonNull TextView tvNoIncorrect, @NonNull TextView tvPercentage, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.linearDetails = linearDetails;
    this.progressBarCircular = progressBarCircular;
    this.stLayoutBar = stLayoutBar;
    this.subtopicButton = subtopicButton;
    this.tvEasyQuestions = tvEasyQuestions;
    this.tvHardQuestions = tvHardQuestions;
    this.tvMediumQuestions = tvMediumQuestions;
    this.tvNoCorrect = tvNoCorrect;
    this.tvNoIncorrect = tvNoIncorrect;
    this.tvPercentage = tvPercentage;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgansystemPerformanceRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgansystemPerformanceRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so it shapes the root's layout
    // params but attaching happens in the next step. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.organsystem_performance_rowview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also wrap a root that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static OrgansystemPerformanceRowviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block, which skips the constructor call and
    // runs the error code below it. Lookups run in order. For example, if tv_hard_questions is
    // absent, id still holds R.id.tv_hard_questions at the break, and the views after it are never
    // searched.
    missingId: {
      id = R.id.linear_details;
      // findChildViewById returns null when no descendant has this ID. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this ID causes a
      // ClassCastException rather than a null.
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.progressBar_circular;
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

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all the child
      // lookups have already succeeded.
      return new OrgansystemPerformanceRowviewBinding((LinearLayout) rootView, linearDetails,
          progressBarCircular, stLayoutBar, subtopicButton, tvEasyQuestions, tvHardQuestions,
          tvMediumQuestions, tvNoCorrect, tvNoIncorrect, tvPercentage, tvTypeName);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message says
    // which layout entry is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
