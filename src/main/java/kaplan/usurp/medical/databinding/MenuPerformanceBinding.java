/*
 * Wraps the menu_performance layout: a RelativeLayout root with a performance text view, an
 * indicator bar and a navigation icon. inflate creates the view tree and passes its root to bind.
 * bind resolves the three children in order and builds the binding only when none is null;
 * otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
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

public final class MenuPerformanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PerformanceText;

  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuPerformanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PerformanceText, @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.PerformanceText = PerformanceText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attaching is left to the check
    // below. That way the inflater returns the layout root and not the parent group.
    View root = inflater.inflate(R.layout.menu_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPerformanceBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Three lookups run in order: PerformanceText, indicatorBar, nav_icon. If PerformanceText is
    // present but indicatorBar is not, id holds R.id.indicatorBar when the block is left, and the
    // message names it.
    missingId: {
      id = R.id.PerformanceText;
      TextView PerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (PerformanceText == null) {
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

      // All three children were found, so every public field of the result is non-null, as the
      // annotations promise.
      return new MenuPerformanceBinding((RelativeLayout) rootView, PerformanceText, indicatorBar,
          navIcon);
    }
    // The message is built from the id's resource name, for example a string ending in
    // indicatorBar, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
