/*
 * Binds the flashcard_fragment layout: a RelativeLayout root with a deck RecyclerView, two image
 * views, an inner RelativeLayout, three text views and a card-status block. bind resolves each
 * child by ID in order. For the card-status block it first finds the view, then delegates to
 * FlashcardCardStatusLayoutBinding.bind and stores the nested binding rather than the raw view. A
 * missing top-level ID raises a NullPointerException naming it. A missing ID inside the
 * card-status block is raised by the nested bind instead, before the remaining top-level lookups
 * run.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FlashcardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View. Its getRoot gives the card-status LinearLayout, and its fields
   * give the count views inside it.
   */
  @NonNull
  public final FlashcardCardStatusLayoutBinding cardStatusView;

  @NonNull
  public final RecyclerView flashcardDeckRecyclerview;

  @NonNull
  public final ImageView imgCardStatus;

  @NonNull
  public final ImageView imgTodayCard;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvDeckSelection;

  @NonNull
  public final TextView tvWelcome;

  private FlashcardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FlashcardCardStatusLayoutBinding cardStatusView,
      @NonNull RecyclerView flashcardDeckRecyclerview, @NonNull ImageView imgCardStatus,
      @NonNull ImageView imgTodayCard, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvCardStatus, @NonNull TextView tvDeckSelection,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cardStatusView = cardStatusView;
    this.flashcardDeckRecyclerview = flashcardDeckRecyclerview;
    this.imgCardStatus = imgCardStatus;
    this.imgTodayCard = imgTodayCard;
    this.rlMain = rlMain;
    this.tvCardStatus = tvCardStatus;
    this.tvDeckSelection = tvDeckSelection;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardStatusView;
      // Looked up as a plain View because the nested binding decides its type; the cast to
      // LinearLayout happens inside FlashcardCardStatusLayoutBinding.bind.
      View cardStatusView = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If both a nested count view and tv_welcome are missing,
      // the exception comes from the nested bind and names the nested ID.
      FlashcardCardStatusLayoutBinding binding_cardStatusView = FlashcardCardStatusLayoutBinding.bind(cardStatusView);

      id = R.id.flashcard_deck_recyclerview;
      RecyclerView flashcardDeckRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flashcardDeckRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_card_status;
      ImageView imgCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCardStatus == null) {
        break missingId;
      }

      id = R.id.img_today_card;
      ImageView imgTodayCard = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayCard == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_deck_selection;
      TextView tvDeckSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeckSelection == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Every field of a returned binding, including the nested one, is non-null, because each
      // null lookup leaves the block before this point.
      return new FlashcardFragmentBinding((RelativeLayout) rootView, binding_cardStatusView,
          flashcardDeckRecyclerview, imgCardStatus, imgTodayCard, rlMain, tvCardStatus,
          tvDeckSelection, tvWelcome);
    }
    // Only top-level misses reach here; the nested bind throws its own exception from inside its
    // own method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
