/*
 * Binds the info_taxonomy_list_item layout: a LinearLayout root with two required TextViews, one
 * for a name and one for a value. inflate produces the tree and calls bind. bind finds both text
 * views by id, in order, and throws a NullPointerException naming the first one missing. A binding
 * exists only when both were found.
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

public final class InfoTaxonomyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taxonomyName;

  @NonNull
  public final TextView taxonomyValue;

  private InfoTaxonomyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taxonomyName, @NonNull TextView taxonomyValue) {
    this.rootView = rootView;
    this.taxonomyName = taxonomyName;
    this.taxonomyValue = taxonomyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTaxonomyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTaxonomyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate explicit step.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.info_taxonomy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTaxonomyListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.taxonomyName;
      TextView taxonomyName = ViewBindings.findChildViewById(rootView, id);
      if (taxonomyName == null) {
        break missingId;
      }

      // Reached only when taxonomyName was found. If taxonomyValue is missing, id now names it in
      // the error.
      id = R.id.taxonomyValue;
      TextView taxonomyValue = ViewBindings.findChildViewById(rootView, id);
      if (taxonomyValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new InfoTaxonomyListItemBinding((LinearLayout) rootView, taxonomyName, taxonomyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
