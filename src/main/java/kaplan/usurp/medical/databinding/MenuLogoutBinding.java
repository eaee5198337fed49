/*
 * Binds the menu_logout layout, whose RelativeLayout root holds just an indicator bar and a
 * navigation icon, with no text view. Callers inflate through either inflate method or pass an
 * inflated view to bind. Either way bind finds both children and either wraps them or throws,
 * naming the first one missing.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class MenuLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuLogoutBinding(@NonNull RelativeLayout rootView, @NonNull View indicatorBar,
      @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The manual addView below
    // then honours attachToParent.
    View root = inflater.inflate(R.layout.menu_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLogoutBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // indicatorBar is checked before nav_icon, so when both are absent the error names
    // indicatorBar.
    missingId: {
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

      // The cast assumes the view was inflated from menu_logout or has a RelativeLayout root;
      // another root type throws ClassCastException.
      return new MenuLogoutBinding((RelativeLayout) rootView, indicatorBar, navIcon);
    }
    // The view's own Resources resolve the id name, so the message shows which layout child is
    // absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
