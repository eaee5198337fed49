/*
 * Binds the activity_welcome_tutorial layout, in which two buttons are required and the slider
 * dots, the divider line, the app name and subtitle texts and the ViewPager are optional. inflate
 * builds the tree and delegates to bind. bind looks each id up under the root, stores null for
 * absent optional views and throws if either button is missing. Callers must null-check the
 * optional fields before using them.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kaplan.usurp.medical.R;

public final class ActivityWelcomeTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the R.id.SliderDots id as it stands; null when the bound tree lacks that view.
   */
  @Nullable
  public final LinearLayout SliderDots;

  @NonNull
  public final Button buttonLogin;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @Nullable
  public final View line;

  @Nullable
  public final TextView textviewAppName;

  @Nullable
  public final TextView textviewAppSubtitle;

  @NonNull
  public final Button tryForFree;

  @Nullable
  public final ViewPager viewPager;

  private ActivityWelcomeTutorialBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout SliderDots, @NonNull Button buttonLogin, @Nullable View line,
      @Nullable TextView textviewAppName, @Nullable TextView textviewAppSubtitle,
      @NonNull Button tryForFree, @Nullable ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.buttonLogin = buttonLogin;
    this.line = line;
    this.textviewAppName = textviewAppName;
    this.textviewAppSubtitle = textviewAppSubtitle;
    this.tryForFree = tryForFree;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.activity_welcome_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Only button_login and try_for_free can break out of this block; the other five lookups
    // accept null.
    missingId: {
      // For example, if SliderDots is absent, the local stays null, id moves on to button_login,
      // and the binding is still built with SliderDots set to null.
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textview_app_name;
      TextView textviewAppName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textview_app_subtitle;
      TextView textviewAppSubtitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.try_for_free;
      Button tryForFree = ViewBindings.findChildViewById(rootView, id);
      if (tryForFree == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityWelcomeTutorialBinding((RelativeLayout) rootView, SliderDots, buttonLogin,
          line, textviewAppName, textviewAppSubtitle, tryForFree, viewPager);
    }
    // Only the two button lookups can reach here, so the message names either button_login or
    // try_for_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
