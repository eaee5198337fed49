/*
 * Wraps the quiz_history_list_item layout so callers reach its fourteen child views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the layout from resources
 * and pass its root to bind. bind looks up every child by id in a fixed order, stops at the first
 * one it cannot find, and otherwise hands them all to the private constructor. Since bind is the
 * only way to get an instance, each field holds a non-null view found under one LinearLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import kaplan.usurp.medical.R;

public final class QuizHistoryListItemBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout; it is private and reached only through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icClock;

  @NonNull
  public final ImageView icTutor;

  @NonNull
  public final ImageView imVerified;

  @NonNull
  public final RelativeLayout linear1;

  /**
   * This type comes from the circular progress library, so the view with this id must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final LinearLayout statusButton;

  @NonNull
  public final TextView statusTextValue;

  @NonNull
  public final LinearLayout taxonomyLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalquestions;

  @NonNull
  public final View view2;

  private QuizHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icClock, @NonNull ImageView icTutor, @NonNull ImageView imVerified,
      @NonNull RelativeLayout linear1, @NonNull CircularProgressIndicator progressBarCircular,
      @NonNull LinearLayout statusButton, @NonNull TextView statusTextValue,
      @NonNull LinearLayout taxonomyLayout, @NonNull TextView tvDate,
      @NonNull TextView tvPercentage, @NonNull TextView tvTime, @NonNull TextView tvTotalquestions,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icClock = icClock;
    this.icTutor = icTutor;
    this.imVerified = imVerified;
    this.linear1 = linear1;
    this.progressBarCircular = progressBarCircular;
    this.statusButton = statusButton;
    this.statusTextValue = statusTextValue;
    this.taxonomyLayout = taxonomyLayout;
    this.tvDate = tvDate;
    this.tvPercentage = tvPercentage;
    this.tvTime = tvTime;
    this.tvTotalquestions = tvTotalquestions;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout instance that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, exactly like calling the three-argument form with
   * null and false, so the root gets no layout params from a container.
   */
  @NonNull
  public static QuizHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // false makes the call return the item root instead of parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.quiz_history_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child still throws even though the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Checks the required ids in the order card_view, ic_clock, and so on through view2. For
   * example, if tv_date is absent, id still holds R.id.tv_date when the block is left, so the
   * exception names tv_date and none of the later ids are checked.
   */
  @NonNull
  public static QuizHistoryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id set
    // to the id just tried; only the success path returns from inside it.
    missingId: {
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

      id = R.id.im_verified;
      ImageView imVerified = ViewBindings.findChildViewById(rootView, id);
      if (imVerified == null) {
        break missingId;
      }

      id = R.id.linear1;
      RelativeLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.progressBar_circular;
      CircularProgressIndicator progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.status_button;
      LinearLayout statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.status_textValue;
      TextView statusTextValue = ViewBindings.findChildViewById(rootView, id);
      if (statusTextValue == null) {
        break missingId;
      }

      id = R.id.taxonomyLayout;
      LinearLayout taxonomyLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxonomyLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalquestions;
      TextView tvTotalquestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalquestions == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new QuizHistoryListItemBinding((LinearLayout) rootView, cardView, icClock, icTutor,
          imVerified, linear1, progressBarCircular, statusButton, statusTextValue, taxonomyLayout,
          tvDate, tvPercentage, tvTime, tvTotalquestions, view2);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
