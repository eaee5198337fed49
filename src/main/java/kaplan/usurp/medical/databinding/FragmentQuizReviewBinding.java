/*
 * Binds the quiz review layout's views to typed, final fields so callers can reach them without
 * repeated lookups. An instance is built either through inflate, which inflates
 * R.layout.fragment_quiz_review and hands the root to bind, or directly through bind for a view
 * inflated elsewhere. bind looks up each required id in a fixed order. It either builds the
 * instance with all of them or throws, naming the first id that was not found. The root must be a
 * ScrollView, and quizReviewView holds that same root object rather than a child; view2 is the
 * only field allowed to stay null.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.ExtendableViewPager;

/**
 * The constructor is private, so bind is the only way to create an instance. The fields never
 * change after that, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentQuizReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView avgTimeValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icClock;

  @NonNull
  public final ImageView icTutor;

  @NonNull
  public final RelativeLayout linear1;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final ScrollView quizReviewView;

  @NonNull
  public final TabLayout reviewTabLayout;

  @NonNull
  public final ExtendableViewPager reviewViewPager;

  @NonNull
  public final TextView tvAllQuestions;

  @NonNull
  public final TextView tvCompletedTime;

  @NonNull
  public final TextView tvNoCorrect;

  @NonNull
  public final TextView tvNoIncorrect;

  @NonNull
  public final TextView tvOmitted;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvQuizName;

  @NonNull
  public final TextView tvRightToWrong;

  @NonNull
  public final TextView tvWrongToRight;

  @NonNull
  public final TextView tvWrongToWrong;

  /**
   * Filled from a lookup that bind never checks, so callers must test it for null before using it.
   */
  @Nullable
  public final View view2;

  /**
   * Only assigns fields; every lookup and check happens in bind before this runs.
   */
  private FragmentQuizReviewBinding(@NonNull ScrollView rootView, @NonNull TextView avgTimeValue,
      @NonNull CardView cardView, @NonNull ImageView icClock, @NonNull ImageView icTutor,
      @NonNull RelativeLayout linear1, @NonNull LinearLayout linearDetails,
      @NonNull CircularProgressIndicator progressBarCircular, @NonNull ScrollView quizReviewView,
      @NonNull TabLayout reviewTabLayout, @NonNull ExtendableViewPager reviewViewPager,
      @NonNull TextView tvAllQuestions, @NonNull TextView tvCompletedTime,
      @NonNull TextView tvNoCorrect, @NonNull TextView tvNoIncorrect, @NonNull TextView tvOmitted,
      @NonNull TextView tvPercentage, @NonNull TextView tvQuizName,
      @NonNull TextView tvRightToWrong, @NonNull TextView tvWrongToRight,
      @NonNull TextView tvWrongToWrong, @Nullable View view2) {
    this.rootView = rootView;
    this.avgTimeValue = avgTimeValue;
    this.cardView = cardView;
    this.icClock = icClock;
    this.icTutor = icTutor;
    this.linear1 = linear1;
    this.linearDetails = linearDetails;
    this.progressBarCircular = progressBarCircular;
    this.quizReviewView = quizReviewView;
    this.reviewTabLayout = reviewTabLayout;
    this.reviewViewPager = reviewViewPager;
    this.tvAllQuestions = tvAllQuestions;
    this.tvCompletedTime = tvCompletedTime;
    this.tvNoCorrect = tvNoCorrect;
    this.tvNoIncorrect = tvNoIncorrect;
    this.tvOmitted = tvOmitted;
    this.tvPercentage = tvPercentage;
    this.tvQuizName = tvQuizName;
    this.tvRightToWrong = tvRightToWrong;
    this.tvWrongToRight = tvWrongToRight;
    this.tvWrongToWrong = tvWrongToWrong;
    this.view2 = view2;
  }

  /**
   * Returns the ScrollView that bind received, which is the same object as quizReviewView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching is
    // still deferred to the addView below, so this call returns the layout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_quiz_review, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizReviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before testing the result, so a break leaves id holding the
    // view that failed. For example, if tv_omitted is absent, the thirteen earlier lookups
    // succeed, id is R.id.tv_omitted at the break, and the exception names it; no later view is
    // looked up.
    missingId: {
      id = R.id.avg_time_value;
      TextView avgTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (avgTimeValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_clock;
      ImageView icClock = ViewBindings.findChildViewById(rootView, id);
      if (icClock == null) {
        break missingId;
      }

      id = R.id.ic_tutor;
      ImageView icTutor = ViewBindings.findChildViewById(rootView, id);
      if (icTutor == null) {
        break missingId;
      }

      id = R.id.linear1;
      RelativeLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.progressBar_circular;
      CircularProgressIndicator progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and reused. The cast throws
      // ClassCastException if the root is not a ScrollView, before any later id is checked.
      ScrollView quizReviewView = (ScrollView) rootView;

      id = R.id.review_tab_layout;
      TabLayout reviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewTabLayout == null) {
        break missingId;
      }

      id = R.id.review_view_pager;
      ExtendableViewPager reviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reviewViewPager == null) {
        break missingId;
      }

      id = R.id.tvAllQuestions;
      TextView tvAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAllQuestions == null) {
        break missingId;
      }

      id = R.id.tv_completedTime;
      TextView tvCompletedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTime == null) {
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

      id = R.id.tv_omitted;
      TextView tvOmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvOmitted == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_quizName;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tv_right_to_wrong;
      TextView tvRightToWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvRightToWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_to_right;
      TextView tvWrongToRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongToRight == null) {
        break missingId;
      }

      id = R.id.tv_wrong_to_wrong;
      TextView tvWrongToWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongToWrong == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

      // Reached only when all nineteen required lookups have succeeded. The root is cast again
      // here, so rootView and quizReviewView end up as the same object.
      return new FragmentQuizReviewBinding((ScrollView) rootView, avgTimeValue, cardView, icClock,
          icTutor, linear1, linearDetails, progressBarCircular, quizReviewView, reviewTabLayout,
          reviewViewPager, tvAllQuestions, tvCompletedTime, tvNoCorrect, tvNoIncorrect, tvOmitted,
          tvPercentage, tvQuizName, tvRightToWrong, tvWrongToRight, tvWrongToWrong, view2);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later when a null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
