/*
 * Gives typed access to the views of R.layout.performance_card. inflate produces the tree, and
 * bind looks up the required descendants by ID in a fixed order, then passes them to the private
 * constructor. The field layoutCollapsed is not looked up: it is the root view itself, so it and
 * getRoot() return the same object. bind throws, naming the first ID that has no view, and it
 * requires the root to be a RelativeLayout.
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

public final class PerformanceCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularProgressIndicator circularProgressCollapsed;

  @NonNull
  public final RelativeLayout layoutCollapsed;

  @NonNull
  public final ImageView openArrow;

  @NonNull
  public final RelativeLayout overAllQBankCollapsed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView tvPercentageValueCollapsed;

  /**
   * Private; bind is the only caller, and it has already checked that each argument is non-null.
   */
  private PerformanceCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CircularProgressIndicator circularProgressCollapsed,
      @NonNull RelativeLayout layoutCollapsed, @NonNull ImageView openArrow,
      @NonNull RelativeLayout overAllQBankCollapsed, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView topicName,
      @NonNull TextView tvPercentageValueCollapsed) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circularProgressCollapsed = circularProgressCollapsed;
    this.layoutCollapsed = layoutCollapsed;
    this.openArrow = openArrow;
    this.overAllQBankCollapsed = overAllQBankCollapsed;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.topicName = topicName;
    this.tvPercentageValueCollapsed = tvPercentageValueCollapsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the inflater only uses the parent for layout
    // params. attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.performance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this labeled block to the throw below. id keeps the ID
    // of the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.card_view;
      // A view found under this ID that is not a CardView fails with ClassCastException on
      // assignment, because the generic result is cast here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circular_progress_collapsed;
      CircularProgressIndicator circularProgressCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressCollapsed == null) {
        break missingId;
      }

      // This is the root cast to RelativeLayout, not a lookup, so it cannot break. id keeps its
      // previous value here, which does no harm because id is reassigned before the next lookup
      // that can fail.
      RelativeLayout layoutCollapsed = (RelativeLayout) rootView;

      id = R.id.openArrow;
      ImageView openArrow = ViewBindings.findChildViewById(rootView, id);
      if (openArrow == null) {
        break missingId;
      }

      id = R.id.overAllQBank_Collapsed;
      RelativeLayout overAllQBankCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (overAllQBankCollapsed == null) {
        break missingId;
      }

      // The lookup is limited to this root's descendants, so other layouts that use the same ID do
      // not interfere.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.tv_percentageValue_collapsed;
      TextView tvPercentageValueCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageValueCollapsed == null) {
        break missingId;
      }

      return new PerformanceCardBinding((RelativeLayout) rootView, cardView,
          circularProgressCollapsed, layoutCollapsed, openArrow, overAllQBankCollapsed,
          progressBar, progressLayout, topicName, tvPercentageValueCollapsed);
    }
    // Builds the message from the resource name of the ID that failed, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
