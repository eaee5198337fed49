/*
 * Holds typed references to the assignment-history menu entry: a RelativeLayout root, its label,
 * an indicator view and an icon. Either inflate method creates the layout and then calls bind, and
 * bind also accepts an already inflated view. bind looks up the three children in a fixed order
 * and throws when the first one is missing, so every field of a returned binding is non-null.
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

public final class MenuHistoryAssignmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assignmentHistoryText;

  /**
   * Typed as View, so the layout can use any view class under this id.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuHistoryAssignmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assignmentHistoryText, @NonNull View indicatorBar,
      @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.assignmentHistoryText = assignmentHistoryText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHistoryAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root comes back detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHistoryAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because inflate would otherwise return the parent, not the root that
    // bind needs.
    View root = inflater.inflate(R.layout.menu_history_assignments, parent, false);
    // Requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHistoryAssignmentsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // id tracks the current lookup, so after a break it names the first view not found; for
    // example, if assignment_history_text is missing, the search stops before indicatorBar.
    missingId: {
      id = R.id.assignment_history_text;
      TextView assignmentHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (assignmentHistoryText == null) {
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

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new MenuHistoryAssignmentsBinding((RelativeLayout) rootView, assignmentHistoryText,
          indicatorBar, navIcon);
    }
    // Converts the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
