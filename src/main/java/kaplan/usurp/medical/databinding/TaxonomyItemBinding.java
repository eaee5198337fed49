/*
 * Wraps the taxonomy_item layout, which has a LinearLayout root, in a binding with five typed
 * child views. Both inflate overloads build the layout and pass its root to bind. bind looks each
 * child up by its id and returns a binding only when all five exist. Every field is final and set
 * once, so the references stay fixed to the tree first bound.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class TaxonomyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTaxonomyView;

    @NonNull
    public final TextView tvEditTaxonomy;

    /**
     * Held as a RelativeLayout, so the view with id tv_show_taxonomy_dialog must be a
     * RelativeLayout or a subclass. A view of another type fails with ClassCastException in bind.
     */
    @NonNull
    public final RelativeLayout tvShowTaxonomyDialog;

    @NonNull
    public final TextView tvTaxonomyLabel;

    @NonNull
    public final TextView tvTaxonomySelectedLabel;

    private TaxonomyItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTaxonomyView, @NonNull TextView tvEditTaxonomy,
            @NonNull RelativeLayout tvShowTaxonomyDialog, @NonNull TextView tvTaxonomyLabel,
            @NonNull TextView tvTaxonomySelectedLabel) {
        this.rootView = rootView;
        this.llTaxonomyView = llTaxonomyView;
        this.tvEditTaxonomy = tvEditTaxonomy;
        this.tvShowTaxonomyDialog = tvShowTaxonomyDialog;
        this.tvTaxonomyLabel = tvTaxonomyLabel;
        this.tvTaxonomySelectedLabel = tvTaxonomySelectedLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxonomyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no container, so the root is unattached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxonomyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the item root rather than the parent. The parent
        // still supplies layout params, and addView below attaches the root when asked. That step
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.taxonomy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxonomyItemBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // The id names used here differ in form from the field names; for example, ll_taxonomyView
        // fills llTaxonomyView. The lookups stop at the first one that returns null. If
        // tv_edit_taxonomy is absent, id stays at R.id.tv_edit_taxonomy and the last three are not
        // searched.
        missingId: {
            id = R.id.ll_taxonomyView;
            LinearLayout llTaxonomyView = ViewBindings.findChildViewById(rootView, id);
            if (llTaxonomyView == null) {
                break missingId;
            }

            id = R.id.tv_edit_taxonomy;
            TextView tvEditTaxonomy = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTaxonomy == null) {
                break missingId;
            }

            id = R.id.tv_show_taxonomy_dialog;
            RelativeLayout tvShowTaxonomyDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvShowTaxonomyDialog == null) {
                break missingId;
            }

            id = R.id.tv_taxonomyLabel;
            TextView tvTaxonomyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxonomyLabel == null) {
                break missingId;
            }

            id = R.id.tv_taxonomy_selected_label;
            TextView tvTaxonomySelectedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxonomySelectedLabel == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is cast to LinearLayout here.
            return new TaxonomyItemBinding((LinearLayout) rootView, llTaxonomyView,
                    tvEditTaxonomy, tvShowTaxonomyDialog, tvTaxonomyLabel,
                    tvTaxonomySelectedLabel);
        }
        // getResourceName maps the saved int id back to its full resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
