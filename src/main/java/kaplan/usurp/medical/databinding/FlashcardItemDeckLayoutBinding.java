/*
 * Binds the flashcard_item_deck_layout view tree: a LinearLayout root containing a card view, a
 * chevron image, three linear containers and six text views. inflate creates the tree from the
 * layout resource, adds it to a parent only when asked, and passes the root to bind. bind finds
 * the eleven required children by ID, in the same order as the constructor parameters, and builds
 * the binding only when all of them exist. The first absent ID ends the search and is named in a
 * NullPointerException.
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

public final class FlashcardItemDeckLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivChervon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout text2;

  /**
   * Bound from R.id.tv_practicing. The separate tvPracticing1 field is bound from
   * R.id.tvPracticing, a different ID, so the two fields refer to distinct views.
   */
  @NonNull
  public final TextView tvPracticing;

  @NonNull
  public final TextView tvPracticing1;

  @NonNull
  public final TextView tvTotalCards;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnseen;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final LinearLayout typeName;

  private FlashcardItemDeckLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivChervon, @NonNull LinearLayout ll1,
      @NonNull LinearLayout text2, @NonNull TextView tvPracticing,
      @NonNull TextView tvPracticing1, @NonNull TextView tvTotalCards,
      @NonNull TextView tvTypeName, @NonNull TextView tvUnseen, @NonNull TextView tvUsed,
      @NonNull LinearLayout typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChervon = ivChervon;
    this.ll1 = ll1;
    this.text2 = text2;
    this.tvPracticing = tvPracticing;
    this.tvPracticing1 = tvPracticing1;
    this.tvTotalCards = tvTotalCards;
    this.tvTypeName = tvTypeName;
    this.tvUnseen = tvUnseen;
    this.tvUsed = tvUsed;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardItemDeckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardItemDeckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still lets the inflater build the root's LayoutParams
    // from that parent. The view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.flashcard_item_deck_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardItemDeckLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_chervon;
      ImageView ivChervon = ViewBindings.findChildViewById(rootView, id);
      if (ivChervon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.text2;
      LinearLayout text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_practicing;
      TextView tvPracticing = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticing == null) {
        break missingId;
      }

      // A second practicing lookup with a different ID. If tv_practicing exists but tvPracticing
      // does not, the exception names tvPracticing.
      id = R.id.tvPracticing;
      TextView tvPracticing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticing1 == null) {
        break missingId;
      }

      id = R.id.tv_totalCards;
      TextView tvTotalCards = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCards == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unseen;
      TextView tvUnseen = ViewBindings.findChildViewById(rootView, id);
      if (tvUnseen == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // type_name and card_view are also used by FlashcardCardStatusLayoutBinding. Each lookup
      // stays within its own root, so the same ID in two layouts causes no conflict.
      id = R.id.type_name;
      LinearLayout typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast without a check, and only after all lookups. A root that is not a
      // LinearLayout therefore fails with ClassCastException even when every child is present.
      return new FlashcardItemDeckLayoutBinding((LinearLayout) rootView, cardView, ivChervon, ll1,
          text2, tvPracticing, tvPracticing1, tvTotalCards, tvTypeName, tvUnseen, tvUsed,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
