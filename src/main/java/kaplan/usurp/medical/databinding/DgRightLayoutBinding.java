/*
 * Binds the dg_right_layout layout: one text view found by id under a LinearLayout root, with the
 * root itself exposed again as llDetailedGuidance. There is no inner layout to look up, so bind
 * has only one lookup that can fail.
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

public final class DgRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDGText;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llDetailedGuidance;

  private DgRightLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDGText,
      @NonNull LinearLayout llDetailedGuidance) {
    this.rootView = rootView;
    this.bottomDGText = bottomDGText;
    this.llDetailedGuidance = llDetailedGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.dg_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDGText;
      TextView bottomDGText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDGText == null) {
        break missingId;
      }

      // No lookup is needed because this is the root cast to LinearLayout, so it is always
      // present.
      LinearLayout llDetailedGuidance = (LinearLayout) rootView;

      return new DgRightLayoutBinding((LinearLayout) rootView, bottomDGText, llDetailedGuidance);
    }
    // Only R.id.bottomDGText can reach this point, since it is the one view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
