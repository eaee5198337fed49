/*
 * Holds typed references to the BioDigital menu entry: a RelativeLayout root, its label, an
 * indicator view and an icon. Inflation through either inflate method ends in bind, which can also
 * take a view that already exists. bind finds the three children one by one and throws at the
 * first missing id, so it never returns a binding with an unset field.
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

public final class MenuBiodigitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BioDigitalText;

  /**
   * A plain View type, so any view class may carry this id.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuBiodigitalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BioDigitalText, @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.BioDigitalText = BioDigitalText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBiodigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is returned detached and the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBiodigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag true would return the parent, so the root is attached
    // separately after inflation.
    View root = inflater.inflate(R.layout.menu_biodigital, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBiodigitalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out keeps id on the lookup that failed; for example, a missing BioDigitalText ends
    // the search at once, and the message names it.
    missingId: {
      id = R.id.BioDigitalText;
      TextView BioDigitalText = ViewBindings.findChildViewById(rootView, id);
      if (BioDigitalText == null) {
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

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new MenuBiodigitalBinding((RelativeLayout) rootView, BioDigitalText, indicatorBar,
          navIcon);
    }
    // getResourceName gives the full package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
