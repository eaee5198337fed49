/*
 * Inflates or wraps the main-screen layout and exposes its drawer, navigation view, expandable
 * list and build-number views as final fields. Both inflate overloads end in bind. bind looks up
 * each child by ID and then builds the holder in one step, or throws naming the first ID it could
 * not find. Every field is set once in the private constructor, so any holder that exists has all
 * of its fields non-null.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import kaplan.usurp.medical.R;

public final class ActivityMainScreenBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind casts the root into both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView buildNumber;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout llBuildNumber;

  @NonNull
  public final NavigationView navView;

  private ActivityMainScreenBinding(@NonNull DrawerLayout rootView, @NonNull TextView buildNumber,
      @NonNull DrawerLayout drawerLayout, @NonNull ExpandableListView expandableListView,
      @NonNull LinearLayout llBuildNumber, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.buildNumber = buildNumber;
    this.drawerLayout = drawerLayout;
    this.expandableListView = expandableListView;
    this.llBuildNumber = llBuildNumber;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is left to addView below. If
    // attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.build_number;
      TextView buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      // The drawer is the root view itself, not a child, so it is cast rather than looked up. A
      // root of any other class throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.ll_build_number;
      LinearLayout llBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBuildNumber == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainScreenBinding((DrawerLayout) rootView, buildNumber, drawerLayout,
          expandableListView, llBuildNumber, navView);
    }
    // Control reaches here only through a break, so id holds the first lookup that returned null.
    // For example, a layout lacking build_number gives a message ending in id/build_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
