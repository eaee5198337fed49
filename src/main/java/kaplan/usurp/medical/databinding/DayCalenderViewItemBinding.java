/*
 * Binds the day_calender_view_item layout, a CardView root holding day, date and month text views
 * plus two further CardViews. inflate builds the views and hands the root to bind, which looks up
 * all five children by id. The binding is built only if every child is present; otherwise bind
 * throws with the name of the first missing id. The references are fixed at construction, and the
 * view tree is not searched again afterwards.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class DayCalenderViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTT;

  @NonNull
  public final TextView dayTT;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final TextView monthTT;

  @NonNull
  public final CardView subMainCard;

  private DayCalenderViewItemBinding(@NonNull CardView rootView, @NonNull TextView dateTT,
      @NonNull TextView dayTT, @NonNull CardView mainCardView, @NonNull TextView monthTT,
      @NonNull CardView subMainCard) {
    this.rootView = rootView;
    this.dateTT = dateTT;
    this.dayTT = dayTT;
    this.mainCardView = mainCardView;
    this.monthTT = monthTT;
    this.subMainCard = subMainCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayCalenderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayCalenderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.day_calender_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayCalenderViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: dateTT, dayTT, mainCardView, monthTT, subMainCard. If both dayTT
    // and monthTT are missing, the error names dayTT because it is checked first.
    missingId: {
      id = R.id.dateTT;
      TextView dateTT = ViewBindings.findChildViewById(rootView, id);
      if (dateTT == null) {
        break missingId;
      }

      id = R.id.dayTT;
      TextView dayTT = ViewBindings.findChildViewById(rootView, id);
      if (dayTT == null) {
        break missingId;
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = R.id.monthTT;
      TextView monthTT = ViewBindings.findChildViewById(rootView, id);
      if (monthTT == null) {
        break missingId;
      }

      id = R.id.subMainCard;
      CardView subMainCard = ViewBindings.findChildViewById(rootView, id);
      if (subMainCard == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a CardView.
      return new DayCalenderViewItemBinding((CardView) rootView, dateTT, dayTT, mainCardView,
          monthTT, subMainCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
