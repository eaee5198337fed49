/*
 * Binds fragment_assignment_center, which exposes only its RelativeLayout root and no child views,
 * so binding is just a null check followed by a cast.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kaplan.usurp.medical.R;

public final class FragmentAssignmentCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentAssignmentCenterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_assignment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentCenterBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this is the only null check: a cast lets null pass through, so
    // without it a null root would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new FragmentAssignmentCenterBinding((RelativeLayout) rootView);
  }
}
