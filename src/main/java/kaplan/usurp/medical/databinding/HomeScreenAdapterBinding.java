/*
 * Binds the home_screen_adapter layout: a ConstraintLayout holding a card, a container, an icon
 * and two text views. inflate builds the tree, adds it to a parent when asked, and passes it to
 * bind. bind looks up the five views in a fixed order and stops at the first one missing, so the
 * error names that view even if later ones are absent too. On success, the private constructor
 * stores all five views and the root in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class HomeScreenAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout itemType;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvCountOnCircle;

  @NonNull
  public final TextView tvItemName;

  private HomeScreenAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout itemType, @NonNull ImageView ivItemIcon,
      @NonNull TextView tvCountOnCircle, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemType = itemType;
    this.ivItemIcon = ivItemIcon;
    this.tvCountOnCircle = tvCountOnCircle;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent. The explicit addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_screen_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run card, container, icon, count text, then name text; this order decides
      // which id the error names.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_type;
      LinearLayout itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Example: if card_view, item_type and iv_item_icon resolve but tv_count_on_circle does not,
      // the break leaves id set to R.id.tv_count_on_circle and tv_item_name is never checked.
      id = R.id.tv_count_on_circle;
      TextView tvCountOnCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOnCircle == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new HomeScreenAdapterBinding((ConstraintLayout) rootView, cardView, itemType,
          ivItemIcon, tvCountOnCircle, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
