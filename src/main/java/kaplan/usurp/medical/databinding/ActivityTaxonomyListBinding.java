/*
 * Binds the taxonomy list layout: inflate builds it from R.layout.activity_taxonomy_list, then
 * bind finds a RecyclerView, two TextViews and a Toolbar, in that order, under the LinearLayout
 * root and stores them with the root. All four are required. The first missing one ends the
 * lookups, and bind throws NullPointerException with that view's resource name.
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

public final class ActivityTaxonomyListBinding implements ViewBinding {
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

  private ActivityTaxonomyListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTaxonomyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxonomyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The view is added to it on the next lines,
    // so a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_taxonomy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxonomyListBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so at any break it names the missing view. For example, if
    // only tvListSelector is absent, three lookups succeed and id is R.id.tv_listSelector.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityTaxonomyListBinding((LinearLayout) rootView, rvOrganSystems,
          selectedSystemLabel, toolbar, tvListSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
