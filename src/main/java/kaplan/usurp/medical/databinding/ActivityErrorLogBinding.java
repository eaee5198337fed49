/*
 * Inflates the activity_error_log layout and binds the single required TextView with id log under
 * its ConstraintLayout root.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivityErrorLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView log;

  private ActivityErrorLogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView log) {
    this.rootView = rootView;
    this.log = log;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root, which bind casts; parent,
    // when given, supplies layout parameters and receives the view only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorLogBinding bind(@NonNull final View rootView) {
    final int id;
    final TextView log;
    id = R.id.log;
    // A missing log view throws NullPointerException carrying the id's full resource name, so
    // callers never get a binding with a null log field.
    log = ViewBindings.findChildViewById(rootView, id);
    if (log == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityErrorLogBinding((ConstraintLayout) rootView, log);
  }
}
