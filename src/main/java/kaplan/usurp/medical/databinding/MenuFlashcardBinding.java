/*
 * Holds typed references to the flashcard menu entry: a RelativeLayout root, its label, an
 * indicator view and an icon. Both inflate methods finish by calling bind, and bind also works on
 * a view that was inflated elsewhere. bind looks up the three children in sequence and throws at
 * the first missing one, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class MenuFlashcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flashcardText;

  /**
   * Declared as View, so any view class may use this id in the layout.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuFlashcardBinding(@NonNull RelativeLayout rootView, @NonNull TextView flashcardText,
      @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.flashcardText = flashcardText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that inflate returns the new root, not the parent; attaching is
    // done below.
    View root = inflater.inflate(R.layout.menu_flashcard, parent, false);
    // parent must be non-null when this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFlashcardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // On a failed lookup, id still holds that lookup's id; for example, if flashcardText is
    // absent, neither indicatorBar nor nav_icon is searched.
    missingId: {
      id = R.id.flashcardText;
      TextView flashcardText = ViewBindings.findChildViewById(rootView, id);
      if (flashcardText == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      View indicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new MenuFlashcardBinding((RelativeLayout) rootView, flashcardText, indicatorBar,
          navIcon);
    }
    // The id is turned into its package:id/entry name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
