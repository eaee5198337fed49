/*
 * Binds the menu_home layout, a RelativeLayout holding a home text view, an indicator bar and a
 * navigation icon. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves the three children in order and returns an instance whose public fields are all
 * non-null, or throws with the resource name of the first child it could not find.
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

public final class MenuHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeText,
      @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.homeText = homeText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs. When attachToParent
    // is true, the root is added to parent afterwards, so the result matches inflating with attach
    // on.
    View root = inflater.inflate(R.layout.menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHomeBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the error
    // path. Because id was set just before each failed lookup, it identifies the child that was
    // missing.
    missingId: {
      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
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

      // Reached only when all three lookups succeeded, so the constructor never receives a null
      // view.
      return new MenuHomeBinding((RelativeLayout) rootView, homeText, indicatorBar, navIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
