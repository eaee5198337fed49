/*
 * Holds typed references to the views of the menu_history layout: a RelativeLayout root with an
 * indicator bar, a navigation icon and a history text view. Both inflate methods end in bind,
 * which looks up each required child by id and builds the instance only when all three are found.
 * If any view is absent, bind throws instead, naming that view's resource id.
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

public final class MenuHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView quizHistoryText;

  private MenuHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View indicatorBar,
      @NonNull ImageView navIcon, @NonNull TextView quizHistoryText) {
    this.rootView = rootView;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
    this.quizHistoryText = quizHistoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, it would return the parent
    // rather than the layout root, and bind would then cast the wrong view. The parent still
    // supplies layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.menu_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHistoryBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null leaves this block with id still set to
    // that view's id. Only the first absent view is reported: if indicatorBar and nav_icon are
    // both missing, the message names indicatorBar.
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

      id = R.id.quizHistoryText;
      TextView quizHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (quizHistoryText == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new MenuHistoryBinding((RelativeLayout) rootView, indicatorBar, navIcon,
          quizHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
