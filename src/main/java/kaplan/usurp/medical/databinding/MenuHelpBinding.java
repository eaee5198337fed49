/*
 * Holds typed references to the help menu entry: a RelativeLayout root, its label, an indicator
 * view and an icon. The inflate methods build the layout and hand it to bind, which can also wrap
 * a view that already exists. bind resolves the three children in order and throws, naming the
 * first one absent, rather than return a binding with null fields.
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

public final class MenuHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView HelpText;

  /**
   * A plain View type, so the layout may use any view class for this id.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuHelpBinding(@NonNull RelativeLayout rootView, @NonNull TextView HelpText,
      @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.HelpText = HelpText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false because true would make inflate return the parent instead of the
    // new root.
    View root = inflater.inflate(R.layout.menu_help, parent, false);
    // A null parent with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHelpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id left on the failing lookup; for example, a missing
    // indicatorBar is named even if nav_icon is also absent.
    missingId: {
      id = R.id.HelpText;
      TextView HelpText = ViewBindings.findChildViewById(rootView, id);
      if (HelpText == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new MenuHelpBinding((RelativeLayout) rootView, HelpText, indicatorBar, navIcon);
    }
    // Gives the missing view's full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
