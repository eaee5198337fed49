/*
 * Holds typed references to the account menu entry: a RelativeLayout root, a text label, an
 * indicator view and an icon. The inflate methods create the layout and pass it to bind, and bind
 * can also be given an existing view. bind finds the three children in order and throws, naming
 * the first one that is missing, rather than return a binding with null fields.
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

public final class MenuAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountsText;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountsText,
      @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.accountsText = accountsText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflating with attach set to true would return the
    // parent instead of the new root that bind expects.
    View root = inflater.inflate(R.layout.menu_account, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAccountBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to it; for example, a missing
    // accountsText stops the search before indicatorBar is tried.
    missingId: {
      id = R.id.accountsText;
      TextView accountsText = ViewBindings.findChildViewById(rootView, id);
      if (accountsText == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new MenuAccountBinding((RelativeLayout) rootView, accountsText, indicatorBar, navIcon);
    }
    // Turns the id into its readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
