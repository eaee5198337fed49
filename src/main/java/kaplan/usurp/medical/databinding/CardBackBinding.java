/*
 * Binds a card-face layout rooted at a RelativeLayout to three text views. bind resolves them by
 * ID and either returns a binding holding all three or throws, naming the first missing ID. Both
 * inflate overloads end in bind.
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

public final class CardBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFlashcardName;

  @NonNull
  public final TextView tvMain;

  /**
   * The same tv_tap_to_flip ID appears in CardFrontBinding. Each binding searches only under its
   * own root, so the shared ID does not clash.
   */
  @NonNull
  public final TextView tvTapToFlip;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private CardBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFlashcardName,
      @NonNull TextView tvMain, @NonNull TextView tvTapToFlip) {
    this.rootView = rootView;
    this.tvFlashcardName = tvFlashcardName;
    this.tvMain = tvMain;
    this.tvTapToFlip = tvTapToFlip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the RelativeLayout root is returned. It is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Order is tv_flashcard_name, tv_main, tv_tap_to_flip. If tv_main and tv_tap_to_flip are both
    // absent, tv_main is reported.
    missingId: {
      id = R.id.tv_flashcard_name;
      TextView tvFlashcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashcardName == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_flip;
      TextView tvTapToFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToFlip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new CardBackBinding((RelativeLayout) rootView, tvFlashcardName, tvMain, tvTapToFlip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
