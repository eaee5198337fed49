/*
 * Binds the dg_bottom_layout layout, whose LinearLayout root holds an inner LinearLayout and a
 * text view. bind finds those two children by id and reuses the root itself as llDetailedGuidance,
 * so two references in the binding point at the same view. A missing child ends in a
 * NullPointerException that names its id.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class DgBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomDGLayout;

  @NonNull
  public final TextView bottomDGText;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llDetailedGuidance;

  private DgBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDGLayout, @NonNull TextView bottomDGText,
      @NonNull LinearLayout llDetailedGuidance) {
    this.rootView = rootView;
    this.bottomDGLayout = bottomDGLayout;
    this.bottomDGText = bottomDGText;
    this.llDetailedGuidance = llDetailedGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root and not the parent is passed to bind; attaching
    // is done on the next lines.
    View root = inflater.inflate(R.layout.dg_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDGLayout;
      LinearLayout bottomDGLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDGLayout == null) {
        break missingId;
      }

      id = R.id.bottomDGText;
      TextView bottomDGText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDGText == null) {
        break missingId;
      }

      // Taken from the root by a cast and not looked up, so this field can never be reported
      // missing; the cast fails only if the root is not a LinearLayout.
      LinearLayout llDetailedGuidance = (LinearLayout) rootView;

      return new DgBottomLayoutBinding((LinearLayout) rootView, bottomDGLayout, bottomDGText,
          llDetailedGuidance);
    }
    // id holds whichever of bottomDGLayout or bottomDGText was checked last, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
