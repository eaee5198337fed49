/*
 * Binds the menu_videolibrary layout, whose RelativeLayout root holds an indicator bar, a library
 * text view and a navigation icon. Both inflate methods finish in bind. bind finds the three
 * children by id and returns an instance with all fields set, or throws naming the first child it
 * did not find.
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

public final class MenuVideolibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicatorBar;

  @NonNull
  public final TextView libraryText;

  @NonNull
  public final ImageView navIcon;

  private MenuVideolibraryBinding(@NonNull RelativeLayout rootView, @NonNull View indicatorBar,
      @NonNull TextView libraryText, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.indicatorBar = indicatorBar;
    this.libraryText = libraryText;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVideolibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVideolibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root. Attaching, when asked,
    // is done by the addView that follows.
    View root = inflater.inflate(R.layout.menu_videolibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVideolibraryBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order, indicatorBar then libraryText then nav_icon, decides which id is reported
    // when more than one child is missing.
    missingId: {
      id = R.id.indicatorBar;
      View indicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.libraryText;
      TextView libraryText = ViewBindings.findChildViewById(rootView, id);
      if (libraryText == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only for a root of that class; any other root type throws
      // ClassCastException before the binding exists.
      return new MenuVideolibraryBinding((RelativeLayout) rootView, indicatorBar, libraryText,
          navIcon);
    }
    // The id left over from the failed lookup is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
