/*
 * Binds the organ-systems dialog layout, whose root is a LinearLayout holding a RecyclerView, a
 * toolbar and two text views. inflate builds R.layout.fragment_dialog_organ_systems and bind
 * resolves the four children by id in a fixed order, throwing a NullPointerException that names
 * the first id it cannot find.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentDialogOrganSystemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrganSystems;

  @NonNull
  public final TextView selectedSystemLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListSelector;

  private FragmentDialogOrganSystemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrganSystems, @NonNull TextView selectedSystemLabel,
      @NonNull Toolbar toolbar, @NonNull TextView tvListSelector) {
    this.rootView = rootView;
    this.rvOrganSystems = rvOrganSystems;
    this.selectedSystemLabel = selectedSystemLabel;
    this.toolbar = toolbar;
    this.tvListSelector = tvListSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOrganSystemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrganSystemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_organ_systems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrganSystemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_organSystems;
      RecyclerView rvOrganSystems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganSystems == null) {
        break missingId;
      }

      id = R.id.selectedSystemLabel;
      TextView selectedSystemLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedSystemLabel == null) {
        break missingId;
      }

      // The field is the androidx Toolbar class, so the view under R.id.toolbar must be that class
      // or this assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_listSelector;
      TextView tvListSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvListSelector == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new instance
      // is set.
      return new FragmentDialogOrganSystemsBinding((LinearLayout) rootView, rvOrganSystems,
          selectedSystemLabel, toolbar, tvListSelector);
    }
    // id is whichever of the four ids was assigned last before the break, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
