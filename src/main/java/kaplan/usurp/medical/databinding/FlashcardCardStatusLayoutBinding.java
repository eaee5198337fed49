/*
 * Binds the flashcard_card_status_layout view tree: a LinearLayout root holding a progress bar, a
 * card view, a type-name container and four count text views. inflate builds the tree and passes
 * the root to bind. bind resolves the seven required children by ID in declaration order and
 * returns a binding only when every one is found; the first absent ID is reported by resource name
 * in a NullPointerException. FlashcardFragmentBinding.bind also calls this bind on its
 * cardStatusView child, so these IDs must be present wherever that view appears.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FlashcardCardStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cardProgressView;

  @NonNull
  public final TextView cardTotalCountValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView masteredCardCountValue;

  @NonNull
  public final TextView practiceCardCountValue;

  @NonNull
  public final LinearLayout typeName;

  @NonNull
  public final TextView unseenCardCountValue;

  private FlashcardCardStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar cardProgressView, @NonNull TextView cardTotalCountValue,
      @NonNull CardView cardView, @NonNull TextView masteredCardCountValue,
      @NonNull TextView practiceCardCountValue, @NonNull LinearLayout typeName,
      @NonNull TextView unseenCardCountValue) {
    this.rootView = rootView;
    this.cardProgressView = cardProgressView;
    this.cardTotalCountValue = cardTotalCountValue;
    this.cardView = cardView;
    this.masteredCardCountValue = masteredCardCountValue;
    this.practiceCardCountValue = practiceCardCountValue;
    this.typeName = typeName;
    this.unseenCardCountValue = unseenCardCountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardCardStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardCardStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_card_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardCardStatusLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block knows which ID to report
    // when a lookup fails.
    int id;
    missingId: {
      id = R.id.cardProgressView;
      ProgressBar cardProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressView == null) {
        break missingId;
      }

      id = R.id.cardTotalCountValue;
      TextView cardTotalCountValue = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalCountValue == null) {
        break missingId;
      }

      // card_view and type_name are also looked up by FlashcardItemDeckLayoutBinding. Each search
      // covers only its own root's descendants, so the shared IDs do not interfere.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.masteredCardCountValue;
      TextView masteredCardCountValue = ViewBindings.findChildViewById(rootView, id);
      if (masteredCardCountValue == null) {
        break missingId;
      }

      id = R.id.practiceCardCountValue;
      TextView practiceCardCountValue = ViewBindings.findChildViewById(rootView, id);
      if (practiceCardCountValue == null) {
        break missingId;
      }

      id = R.id.type_name;
      LinearLayout typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.unseenCardCountValue;
      TextView unseenCardCountValue = ViewBindings.findChildViewById(rootView, id);
      if (unseenCardCountValue == null) {
        break missingId;
      }

      // The root is cast without a check. When reached through FlashcardFragmentBinding, the view
      // with ID cardStatusView must therefore be a LinearLayout.
      return new FlashcardCardStatusLayoutBinding((LinearLayout) rootView, cardProgressView,
          cardTotalCountValue, cardView, masteredCardCountValue, practiceCardCountValue, typeName,
          unseenCardCountValue);
    }
    // id is the ID of the first lookup that returned null. For example, if masteredCardCountValue
    // is missing, the message names it even when later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
