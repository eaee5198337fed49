/*
 * Binds the rowview_organsystems layout, a RelativeLayout root with a CheckBox, an ImageView and
 * two TextViews. The inflate overloads build the layout and call bind. bind finds the four
 * children in order and either builds the binding or throws, naming the first missing id.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class RowviewOrgansystemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain CheckBox here, although the same cb_os_selector id is bound as AppCompatCheckBox in
   * RowviewExtendedBinding.
   */
  @NonNull
  public final CheckBox cbOsSelector;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvOsCounter;

  @NonNull
  public final TextView tvOsName;

  private RowviewOrgansystemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbOsSelector, @NonNull ImageView imgNext, @NonNull TextView tvOsCounter,
      @NonNull TextView tvOsName) {
    this.rootView = rootView;
    this.cbOsSelector = cbOsSelector;
    this.imgNext = imgNext;
    this.tvOsCounter = tvOsCounter;
    this.tvOsName = tvOsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowviewOrgansystemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowviewOrgansystemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned; attaching is done below when asked.
    View root = inflater.inflate(R.layout.rowview_organsystems, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowviewOrgansystemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is cb_os_selector, img_next, tv_os_counter, tv_os_name. For example, if only
    // tv_os_counter is absent, the first two lookups succeed, the third breaks out, and tv_os_name
    // is never looked up.
    missingId: {
      id = R.id.cb_os_selector;
      CheckBox cbOsSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbOsSelector == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tv_os_counter;
      TextView tvOsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvOsCounter == null) {
        break missingId;
      }

      id = R.id.tv_os_name;
      TextView tvOsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowviewOrgansystemsBinding((RelativeLayout) rootView, cbOsSelector, imgNext,
          tvOsCounter, tvOsName);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
