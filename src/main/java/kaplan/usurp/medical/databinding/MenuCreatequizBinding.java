/*
 * Holds typed references to the create-quiz menu entry: a RelativeLayout root, its label, an
 * indicator view and an icon. The inflate methods build the layout and pass it on to bind, and
 * bind can also be called directly on an inflated view. bind checks the three children in order
 * and throws, naming the first one that is missing, instead of building a partial binding.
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

public final class MenuCreatequizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createQuizText;

  /**
   * Typed as View, so the layout is free to use any view class for this id.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final ImageView navIcon;

  private MenuCreatequizBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createQuizText, @NonNull View indicatorBar, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.createQuizText = createQuizText;
    this.indicatorBar = indicatorBar;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCreatequizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCreatequizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with true would return the parent, and bind must
    // receive the new root.
    View root = inflater.inflate(R.layout.menu_createquiz, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCreatequizBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; for example, a
    // missing nav_icon is reported only after both earlier views were found.
    missingId: {
      id = R.id.createQuizText;
      TextView createQuizText = ViewBindings.findChildViewById(rootView, id);
      if (createQuizText == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MenuCreatequizBinding((RelativeLayout) rootView, createQuizText, indicatorBar,
          navIcon);
    }
    // Converts the id to its package:id/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
