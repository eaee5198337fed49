/*
 * Wraps the divider layout, a LinearLayout whose children are not referenced, so the binding holds
 * only its root.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kaplan.usurp.medical.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so nothing else here touches rootView before the cast and
    // constructor. This explicit check is what turns a null root into a NullPointerException
    // tagged rootView, instead of a binding that stores null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast without a check, so a root that is not a LinearLayout throws ClassCastException.
    return new DividerBinding((LinearLayout) rootView);
  }
}
