/*
 * Binds the menu_new_flashcard layout. Unlike the other menu bindings here, its root is a
 * LinearLayout and it has no indicator bar: only a help text view and a navigation icon. inflate
 * feeds the new root into bind, which looks up both children and returns the binding or throws
 * with the missing child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class MenuNewFlashcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name keeps the layout's id HelpText as written.
   */
  @NonNull
  public final TextView HelpText;

  @NonNull
  public final ImageView navIcon;

  private MenuNewFlashcardBinding(@NonNull LinearLayout rootView, @NonNull TextView HelpText,
      @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.HelpText = HelpText;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNewFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNewFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater returns the layout root itself, the view
    // that bind and getRoot work on.
    View root = inflater.inflate(R.layout.menu_new_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNewFlashcardBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // HelpText is looked up first and nav_icon second. The first failure jumps past the return
    // with id naming that child.
    missingId: {
      id = R.id.HelpText;
      TextView HelpText = ViewBindings.findChildViewById(rootView, id);
      if (HelpText == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the getRoot return type; a view with another root class
      // fails here with ClassCastException.
      return new MenuNewFlashcardBinding((LinearLayout) rootView, HelpText, navIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
