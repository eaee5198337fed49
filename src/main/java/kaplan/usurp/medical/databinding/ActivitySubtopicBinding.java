/*
 * Binds the sub-topic layout: a list, a toolbar, several text views and two progress indicators
 * under a RelativeLayout root. inflate builds the view tree, and bind looks up each view by id and
 * stores it in a final field. Views marked @Nullable are fetched without a check and may be null.
 * Every @NonNull child view is required, and a missing one makes bind throw NullPointerException
 * naming it. Callers must null-check the five optional fields before using them.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.appbar.AppBarLayout;

import kaplan.usurp.medical.R;

public final class ActivitySubtopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no view with this id. The same holds for cardView,
   * llQuizPerformance, progressBar and tvDataMsg.
   */
  @Nullable
  public final RelativeLayout ProgressCanvas;

  @Nullable
  public final CardView cardView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final TextView correctCountValue;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView incorrectCountValue;

  @NonNull
  public final TextView labelCorrect;

  @NonNull
  public final TextView labelIncorrect;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPerformanceHeader;

  @Nullable
  public final LinearLayout llQuizPerformance;

  @NonNull
  public final ScrollView mainLayout;

  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar quizPerformanceProgressbar;

  @NonNull
  public final RecyclerView recyclerListview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @Nullable
  public final TextView tvDataMsg;

  @NonNull
  public final TextView tvPercentageValue;

  @NonNull
  public final TextView tvQuizNotTaken;

  @NonNull
  public final TextView tvQuizStarted;

  private ActivitySubtopicBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout ProgressCanvas, @Nullable CardView cardView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull TextView correctCountValue,
      @NonNull TextView headerLabel, @NonNull TextView incorrectCountValue,
      @NonNull TextView labelCorrect, @NonNull TextView labelIncorrect, @NonNull View line,
      @NonNull LinearLayout llPerformanceHeader, @Nullable LinearLayout llQuizPerformance,
      @NonNull ScrollView mainLayout, @Nullable ProgressBar progressBar,
      @NonNull ProgressBar quizPerformanceProgressbar, @NonNull RecyclerView recyclerListview,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topBar, @Nullable TextView tvDataMsg,
      @NonNull TextView tvPercentageValue, @NonNull TextView tvQuizNotTaken,
      @NonNull TextView tvQuizStarted) {
    this.rootView = rootView;
    this.ProgressCanvas = ProgressCanvas;
    this.cardView = cardView;
    this.circularProgress = circularProgress;
    this.correctCountValue = correctCountValue;
    this.headerLabel = headerLabel;
    this.incorrectCountValue = incorrectCountValue;
    this.labelCorrect = labelCorrect;
    this.labelIncorrect = labelIncorrect;
    this.line = line;
    this.llPerformanceHeader = llPerformanceHeader;
    this.llQuizPerformance = llQuizPerformance;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.quizPerformanceProgressbar = quizPerformanceProgressbar;
    this.recyclerListview = recyclerListview;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvDataMsg = tvDataMsg;
    this.tvPercentageValue = tvPercentageValue;
    this.tvQuizNotTaken = tvQuizNotTaken;
    this.tvQuizStarted = tvQuizStarted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not mainLayout, which was found as a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivitySubtopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and is attached afterwards by addView, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Here id is assigned only on the failure path, right before each break. Because every break
    // is preceded by an assignment, id is definitely set when the code after the block runs.
    missingId: {
      // Optional views: not present in every layout variant
      RelativeLayout ProgressCanvas = ViewBindings.findChildViewById(rootView, R.id.ProgressCanvas);
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      // circularProgress is the first required view. Required views are checked in order and
      // optional lookups never break, so when several required views are missing the error names
      // the earliest. For example, with both toolbar and topBar absent, the message names toolbar.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, R.id.circular_progress);
      if (circularProgress == null) {
        id = R.id.circular_progress;
        break missingId;
      }
      TextView correctCountValue = ViewBindings.findChildViewById(rootView, R.id.correctCountValue);
      if (correctCountValue == null) {
        id = R.id.correctCountValue;
        break missingId;
      }
      TextView headerLabel = ViewBindings.findChildViewById(rootView, R.id.headerLabel);
      if (headerLabel == null) {
        id = R.id.headerLabel;
        break missingId;
      }
      TextView incorrectCountValue = ViewBindings.findChildViewById(rootView, R.id.incorrectCountValue);
      if (incorrectCountValue == null) {
        id = R.id.incorrectCountValue;
        break missingId;
      }
      TextView labelCorrect = ViewBindings.findChildViewById(rootView, R.id.label_correct);
      if (labelCorrect == null) {
        id = R.id.label_correct;
        break missingId;
      }
      TextView labelIncorrect = ViewBindings.findChildViewById(rootView, R.id.label_incorrect);
      if (labelIncorrect == null) {
        id = R.id.label_incorrect;
        break missingId;
      }
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      LinearLayout llPerformanceHeader = ViewBindings.findChildViewById(rootView, R.id.ll_performance_header);
      if (llPerformanceHeader == null) {
        id = R.id.ll_performance_header;
        break missingId;
      }
      // No check here: llQuizPerformance may be null and is passed on as it is.
      LinearLayout llQuizPerformance = ViewBindings.findChildViewById(rootView, R.id.ll_quiz_performance);
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        id = R.id.main_layout;
        break missingId;
      }
      // progressBar is optional, unlike quizPerformanceProgressbar on the next line, which is
      // required.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      ProgressBar quizPerformanceProgressbar = ViewBindings.findChildViewById(rootView, R.id.quiz_performance_progressbar);
      if (quizPerformanceProgressbar == null) {
        id = R.id.quiz_performance_progressbar;
        break missingId;
      }
      RecyclerView recyclerListview = ViewBindings.findChildViewById(rootView, R.id.recycler_listview);
      if (recyclerListview == null) {
        id = R.id.recycler_listview;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        id = R.id.topBar;
        break missingId;
      }
      // tvDataMsg is optional, and the required checks resume with tvPercentageValue.
      TextView tvDataMsg = ViewBindings.findChildViewById(rootView, R.id.tv_data_msg);
      TextView tvPercentageValue = ViewBindings.findChildViewById(rootView, R.id.tv_percentageValue);
      if (tvPercentageValue == null) {
        id = R.id.tv_percentageValue;
        break missingId;
      }
      TextView tvQuizNotTaken = ViewBindings.findChildViewById(rootView, R.id.tv_quiz_not_taken);
      if (tvQuizNotTaken == null) {
        id = R.id.tv_quiz_not_taken;
        break missingId;
      }
      TextView tvQuizStarted = ViewBindings.findChildViewById(rootView, R.id.tv_quiz_started);
      if (tvQuizStarted == null) {
        id = R.id.tv_quiz_started;
        break missingId;
      }

      // Each required view is non-null at this point. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySubtopicBinding((RelativeLayout) rootView, ProgressCanvas, cardView,
          circularProgress, correctCountValue, headerLabel, incorrectCountValue, labelCorrect,
          labelIncorrect, line, llPerformanceHeader, llQuizPerformance, mainLayout, progressBar,
          quizPerformanceProgressbar, recyclerListview, toolbar, topBar, tvDataMsg,
          tvPercentageValue, tvQuizNotTaken, tvQuizStarted);
    }
    // id is the value set at the break, for example R.id.tv_quiz_started when only that view is
    // absent. getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
