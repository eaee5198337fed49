/*
 * Binds a card-face layout rooted at a RelativeLayout to two text views. inflate builds the tree
 * and passes its root to bind. bind finds both children by ID, returns the binding only if both
 * exist, and otherwise throws naming the first absent ID.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class CardFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardFrontTv;

  /**
   * Shares the tv_tap_to_flip ID with CardBackBinding. Lookups stay under this binding's own root,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvTapToFlip;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private CardFrontBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardFrontTv,
      @NonNull TextView tvTapToFlip) {
    this.rootView = rootView;
    this.cardFrontTv = cardFrontTv;
    this.tvTapToFlip = tvTapToFlip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and returns the RelativeLayout root. Attaching happens next only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrontBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // card_front_tv is checked before tv_tap_to_flip. If both are absent, the message names
    // card_front_tv.
    missingId: {
      id = R.id.card_front_tv;
      TextView cardFrontTv = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontTv == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_flip;
      TextView tvTapToFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToFlip == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a RelativeLayout.
      return new CardFrontBinding((RelativeLayout) rootView, cardFrontTv, tvTapToFlip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
