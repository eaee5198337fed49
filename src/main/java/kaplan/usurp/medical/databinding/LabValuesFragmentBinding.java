/*
 * Binds the lab_values_fragment layout: a tab layout, a toolbar and a ViewPager found under the
 * root. inflate builds the tree and passes it to bind. bind looks up the three views by id in that
 * order and throws a NullPointerException naming the first one missing. The root is kept as a
 * plain View with no cast, so any root type is accepted.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;

public final class LabValuesFragmentBinding implements ViewBinding {
  /**
   * Typed as View, so callers of getRoot get no container-specific methods without casting.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayoutLabValues;

  @NonNull
  public final Toolbar toolbarLabValues;

  @NonNull
  public final ViewPager viewPager;

  private LabValuesFragmentBinding(@NonNull View rootView,
      @NonNull TabLayout tabLayoutLabValues, @NonNull Toolbar toolbarLabValues,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutLabValues = tabLayoutLabValues;
    this.toolbarLabValues = toolbarLabValues;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabValuesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabValuesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is explicit below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lab_values_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabValuesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run tabs, toolbar, then pager; the first one missing is the one reported.
      id = R.id.tabLayout_labValues;
      TabLayout tabLayoutLabValues = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLabValues == null) {
        break missingId;
      }

      id = R.id.toolbar_labValues;
      Toolbar toolbarLabValues = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabValues == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Reached only when the tabs and toolbar were found. A missing viewPager leaves id at
      // R.id.viewPager for the error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed as it is, so no cast can fail whatever the root's type.
      return new LabValuesFragmentBinding(rootView, tabLayoutLabValues, toolbarLabValues,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
