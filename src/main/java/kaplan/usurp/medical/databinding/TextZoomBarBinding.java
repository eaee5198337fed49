/*
 * Binds the text_zoom_bar layout: a label, three zoom text views, and an inner LinearLayout, under
 * a LinearLayout root. Both inflate overloads build the layout and call bind. bind finds five
 * children by id and takes textZoomLayout from the root itself, not from a lookup. The binding is
 * returned only when every lookup succeeds.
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

public final class TextZoomBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textZoomLabel;

    /**
     * Always the same object as the root, because bind assigns it from rootView rather than
     * searching by id.
     */
    @NonNull
    public final LinearLayout textZoomLayout;

    @NonNull
    public final TextView zoom1xBtn;

    @NonNull
    public final TextView zoom2xBtn;

    @NonNull
    public final TextView zoom3xBtn;

    /**
     * Found by id inside the tree, so it is a separate LinearLayout from the root.
     */
    @NonNull
    public final LinearLayout zoomLevelLayout;

    private TextZoomBarBinding(@NonNull LinearLayout rootView, @NonNull TextView textZoomLabel,
            @NonNull LinearLayout textZoomLayout, @NonNull TextView zoom1xBtn,
            @NonNull TextView zoom2xBtn, @NonNull TextView zoom3xBtn,
            @NonNull LinearLayout zoomLevelLayout) {
        this.rootView = rootView;
        this.textZoomLabel = textZoomLabel;
        this.textZoomLayout = textZoomLayout;
        this.zoom1xBtn = zoom1xBtn;
        this.zoom2xBtn = zoom2xBtn;
        this.zoom3xBtn = zoom3xBtn;
        this.zoomLevelLayout = zoomLevelLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextZoomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextZoomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the bar root. The parent supplies only layout
        // params, and addView attaches the root when asked. That step requires a non-null parent.
        View root = inflater.inflate(R.layout.text_zoom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextZoomBarBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // The lookups stop at the first miss. If zoom2xBtn and zoom3xBtn are both absent, only
        // zoom2xBtn is reported.
        missingId: {
            id = R.id.textZoomLabel;
            TextView textZoomLabel = ViewBindings.findChildViewById(rootView, id);
            if (textZoomLabel == null) {
                break missingId;
            }

            // The root is cast here without changing id. A non-LinearLayout root therefore throws
            // ClassCastException, not the missing-view error.
            LinearLayout textZoomLayout = (LinearLayout) rootView;

            id = R.id.zoom1xBtn;
            TextView zoom1xBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoom1xBtn == null) {
                break missingId;
            }

            id = R.id.zoom2xBtn;
            TextView zoom2xBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoom2xBtn == null) {
                break missingId;
            }

            id = R.id.zoom3xBtn;
            TextView zoom3xBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoom3xBtn == null) {
                break missingId;
            }

            id = R.id.zoomLevelLayout;
            LinearLayout zoomLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLevelLayout == null) {
                break missingId;
            }

            // The same root object is passed twice: once as the root and once as textZoomLayout.
            return new TextZoomBarBinding(textZoomLayout, textZoomLabel, textZoomLayout, zoom1xBtn,
                    zoom2xBtn, zoom3xBtn, zoomLevelLayout);
        }
        // Builds the exception message from the resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
