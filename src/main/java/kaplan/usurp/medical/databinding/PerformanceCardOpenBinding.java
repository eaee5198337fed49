/*
 * Gives typed access to the views of R.layout.performance_card_open. inflate creates the tree and
 * calls bind. bind looks up ten descendants by ID, treats the root itself as layoutExpanded, and
 * passes everything to the private constructor. The root and layoutExpanded are therefore the same
 * RelativeLayout. If any required view is absent, bind throws, naming the first missing ID, and no
 * binding is made.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import kaplan.usurp.medical.R;

public final class PerformanceCardOpenBinding implements ViewBinding {
  /**
   * getRoot returns this with the type narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CircularProgressIndicator circularProgressExpanded;

  @NonNull
  public final ImageView closeArrow;

  @NonNull
  public final RelativeLayout layoutExpanded;

  @NonNull
  public final RelativeLayout overAllQBankExpanded;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvNoCorrect;

  @NonNull
  public final TextView tvNoIncorrect;

  @NonNull
  public final TextView tvPercentageValueExpanded;

  @NonNull
  public final TextView tvQuestionUsed;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private PerformanceCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView1, @NonNull CircularProgressIndicator circularProgressExpanded,
      @NonNull ImageView closeArrow, @NonNull RelativeLayout layoutExpanded,
      @NonNull RelativeLayout overAllQBankExpanded, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAvgTime, @NonNull TextView tvNoCorrect, @NonNull TextView tvNoIncorrect,
      @NonNull TextView tvPercentageValueExpanded, @NonNull TextView tvQuestionUsed) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.circularProgressExpanded = circularProgressExpanded;
    this.closeArrow = closeArrow;
    this.layoutExpanded = layoutExpanded;
    this.overAllQBankExpanded = overAllQBankExpanded;
    this.progressBar = progressBar;
    this.tvAvgTime = tvAvgTime;
    this.tvNoCorrect = tvNoCorrect;
    this.tvNoIncorrect = tvNoIncorrect;
    this.tvPercentageValueExpanded = tvPercentageValueExpanded;
    this.tvQuestionUsed = tvQuestionUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root
    // itself when asked. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.performance_card_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceCardOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first null breaks out of this block to the error code
    // after it. For example, if tv_avg_time is missing, id equals R.id.tv_avg_time at the break,
    // and tv_noCorrect and the later IDs are not searched.
    missingId: {
      id = R.id.card_view1;
      // Because the generic result is cast on assignment, a view under this ID that is not a
      // CardView throws ClassCastException instead of producing null.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.circular_progress_expanded;
      CircularProgressIndicator circularProgressExpanded = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressExpanded == null) {
        break missingId;
      }

      id = R.id.closeArrow;
      ImageView closeArrow = ViewBindings.findChildViewById(rootView, id);
      if (closeArrow == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and used directly, so a root that is not a
      // RelativeLayout throws ClassCastException here. id is left unchanged because nothing in
      // this step can break.
      RelativeLayout layoutExpanded = (RelativeLayout) rootView;

      id = R.id.overAllQBank_Expanded;
      RelativeLayout overAllQBankExpanded = ViewBindings.findChildViewById(rootView, id);
      if (overAllQBankExpanded == null) {
        break missingId;
      }

      // The search only covers descendants of rootView, so an ID used in other layouts matches
      // only the view inside this tree.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      TextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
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

      id = R.id.tv_percentageValue_expanded;
      TextView tvPercentageValueExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageValueExpanded == null) {
        break missingId;
      }

      id = R.id.tv_question_used;
      TextView tvQuestionUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionUsed == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field, which refers to the same object as
      // layoutExpanded.
      return new PerformanceCardOpenBinding((RelativeLayout) rootView, cardView1,
          circularProgressExpanded, closeArrow, layoutExpanded, overAllQBankExpanded, progressBar,
          tvAvgTime, tvNoCorrect, tvNoIncorrect, tvPercentageValueExpanded, tvQuestionUsed);
    }
    // Converts the ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
