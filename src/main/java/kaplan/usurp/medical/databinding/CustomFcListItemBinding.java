/*
 * Binds custom_fc_list_item, whose root is a LinearLayout holding a title text view, a card view
 * and an image view named optionSelector. Using the three-argument inflate with a parent lets the
 * root take layout params from that parent while leaving attachment optional. bind then resolves
 * the three children and throws with the resource name of the first one that is absent.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class CustomFcListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FCTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView optionSelector;

  private CustomFcListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView FCTitle,
      @NonNull CardView cardView, @NonNull ImageView optionSelector) {
    this.rootView = rootView;
    this.FCTitle = FCTitle;
    this.cardView = cardView;
    this.optionSelector = optionSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFcListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFcListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, when given, still
    // supplies its layout params. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_fc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFcListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several views are missing: FC_Title
      // first, then card_view, then optionSelector.
      id = R.id.FC_Title;
      TextView FCTitle = ViewBindings.findChildViewById(rootView, id);
      if (FCTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.optionSelector;
      ImageView optionSelector = ViewBindings.findChildViewById(rootView, id);
      if (optionSelector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a different root type
      // throws ClassCastException.
      return new CustomFcListItemBinding((LinearLayout) rootView, FCTitle, cardView,
          optionSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
