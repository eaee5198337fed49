/*
 * Binds the progressfilter_cellview layout, a ConstraintLayout root with a single required
 * TextView labelled filter_label. The inflate overloads end in bind, which either returns a
 * binding holding that label or throws naming the missing id.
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

public final class ProgressfilterCellviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterLabel;

  /**
   * Private; only bind reaches it, and only after filter_label was found.
   */
  private ProgressfilterCellviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterLabel) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and the caller must add getRoot()
   * somewhere.
   */
  @NonNull
  public static ProgressfilterCellviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ProgressfilterCellviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressfilter_cellview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException;
   * with only one lookup, a failure always reports filter_label.
   */
  @NonNull
  public static ProgressfilterCellviewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      return new ProgressfilterCellviewBinding((ConstraintLayout) rootView, filterLabel);
    }
    // Yields a message ending in "id/filter_label", in the package:type/entry form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
