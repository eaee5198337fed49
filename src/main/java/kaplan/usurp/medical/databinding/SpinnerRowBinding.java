/*
 * Holds typed references to the views of the spinner_row layout, so callers do not need
 * findViewById. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up five required child views by id and returns a binding only when all five are found. Every
 * field is final and set once in the constructor, so a binding always points into the single tree
 * it was built from.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class SpinnerRowBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View endNotifier;

    @NonNull
    public final ImageView isAnsweredIcon;

    @NonNull
    public final ImageView isFlaggedItem;

    @NonNull
    public final ImageView isNotedItem;

    @NonNull
    public final TextView tvCategory;

    private SpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull View endNotifier,
            @NonNull ImageView isAnsweredIcon, @NonNull ImageView isFlaggedItem,
            @NonNull ImageView isNotedItem, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.endNotifier = endNotifier;
        this.isAnsweredIcon = isAnsweredIcon;
        this.isFlaggedItem = isFlaggedItem;
        this.isNotedItem = isNotedItem;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below because inflating with attach set to true returns the parent rather
        // than the row root. When attachToParent is true, parent must be non-null, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // Each lookup sets id first, so a break leaves id naming the view not found. Checks run in
        // field order and stop at the first miss: if isFlaggedItem and tvCategory are both absent,
        // only isFlaggedItem is reported.
        missingId: {
            id = R.id.endNotifier;
            View endNotifier = ViewBindings.findChildViewById(rootView, id);
            if (endNotifier == null) {
                break missingId;
            }

            id = R.id.isAnsweredIcon;
            ImageView isAnsweredIcon = ViewBindings.findChildViewById(rootView, id);
            if (isAnsweredIcon == null) {
                break missingId;
            }

            id = R.id.isFlaggedItem;
            ImageView isFlaggedItem = ViewBindings.findChildViewById(rootView, id);
            if (isFlaggedItem == null) {
                break missingId;
            }

            id = R.id.isNotedItem;
            ImageView isNotedItem = ViewBindings.findChildViewById(rootView, id);
            if (isNotedItem == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // Reached only after all five lookups returned a view.
            return new SpinnerRowBinding((LinearLayout) rootView, endNotifier, isAnsweredIcon,
                    isFlaggedItem, isNotedItem, tvCategory);
        }
        // getResourceName turns the int id into its full resource name, so the message ends in
        // :id/isFlaggedItem for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
