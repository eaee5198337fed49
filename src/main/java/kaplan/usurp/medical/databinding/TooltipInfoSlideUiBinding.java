/*
 * Binds the tooltip_info_slide_ui layout to nine typed fields under a LinearLayout root. Those
 * fields are a RecyclerView, a WebView, text views, a close image, and inner LinearLayouts. Both
 * inflate overloads build the layout and call bind. bind finds eight children by id and takes
 * llTooltipInfoUi from the root itself. It returns a binding only when every lookup succeeds, and
 * otherwise throws an exception naming the first id not found.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class TooltipInfoSlideUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the id listData. It must be a RecyclerView or subclass, or bind fails with
     * ClassCastException on assignment.
     */
    @NonNull
    public final RecyclerView listData;

    /**
     * Always the same object as the root, because bind assigns it from rootView without a lookup.
     */
    @NonNull
    public final LinearLayout llTooltipInfoUi;

    @NonNull
    public final LinearLayout releaseInfo;

    /**
     * Found by the id release_info_webView. The field name drops the underscores, as with the
     * other snake-case ids.
     */
    @NonNull
    public final WebView releaseInfoWebView;

    @NonNull
    public final TextView tooltipInfoBottomText;

    @NonNull
    public final ImageView tooltipInfoClose;

    @NonNull
    public final TextView tooltipInfoHeaderText;

    @NonNull
    public final TextView tooltipInfoText;

    /**
     * Found by id among the root's descendants, so it is a separate LinearLayout from both the
     * root and releaseInfo.
     */
    @NonNull
    public final LinearLayout tooltipLayout;

    private TooltipInfoSlideUiBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listData, @NonNull LinearLayout llTooltipInfoUi,
            @NonNull LinearLayout releaseInfo, @NonNull WebView releaseInfoWebView,
            @NonNull TextView tooltipInfoBottomText, @NonNull ImageView tooltipInfoClose,
            @NonNull TextView tooltipInfoHeaderText, @NonNull TextView tooltipInfoText,
            @NonNull LinearLayout tooltipLayout) {
        this.rootView = rootView;
        this.listData = listData;
        this.llTooltipInfoUi = llTooltipInfoUi;
        this.releaseInfo = releaseInfo;
        this.releaseInfoWebView = releaseInfoWebView;
        this.tooltipInfoBottomText = tooltipInfoBottomText;
        this.tooltipInfoClose = tooltipInfoClose;
        this.tooltipInfoHeaderText = tooltipInfoHeaderText;
        this.tooltipInfoText = tooltipInfoText;
        this.tooltipLayout = tooltipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipInfoSlideUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no container, so the root is unattached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipInfoSlideUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the call returns the tooltip root, not the parent. The parent
        // supplies only layout params. When attachToParent is true, addView is called on parent,
        // so it must be non-null.
        View root = inflater.inflate(R.layout.tooltip_info_slide_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipInfoSlideUiBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // The eight lookups run in field order and stop at the first miss. If release_info_webView
        // is absent, id stays at R.id.release_info_webView and the five lookups after it are not
        // made.
        missingId: {
            id = R.id.listData;
            RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
            if (listData == null) {
                break missingId;
            }

            // The root is cast without updating id. If the root is not a LinearLayout, this throws
            // ClassCastException rather than reporting a missing view.
            LinearLayout llTooltipInfoUi = (LinearLayout) rootView;

            id = R.id.releaseInfo;
            LinearLayout releaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (releaseInfo == null) {
                break missingId;
            }

            id = R.id.release_info_webView;
            WebView releaseInfoWebView = ViewBindings.findChildViewById(rootView, id);
            if (releaseInfoWebView == null) {
                break missingId;
            }

            id = R.id.tooltip_info_bottom_text;
            TextView tooltipInfoBottomText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipInfoBottomText == null) {
                break missingId;
            }

            id = R.id.tooltip_info_close;
            ImageView tooltipInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (tooltipInfoClose == null) {
                break missingId;
            }

            id = R.id.tooltip_info_header_text;
            TextView tooltipInfoHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipInfoHeaderText == null) {
                break missingId;
            }

            id = R.id.tooltip_info_text;
            TextView tooltipInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipInfoText == null) {
                break missingId;
            }

            id = R.id.tooltipLayout;
            LinearLayout tooltipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tooltipLayout == null) {
                break missingId;
            }

            // The root is passed twice: first as the binding's root, then as llTooltipInfoUi.
            // getRoot and llTooltipInfoUi therefore share one object.
            return new TooltipInfoSlideUiBinding(llTooltipInfoUi, listData, llTooltipInfoUi,
                    releaseInfo, releaseInfoWebView, tooltipInfoBottomText, tooltipInfoClose,
                    tooltipInfoHeaderText, tooltipInfoText, tooltipLayout);
        }
        // Converts the int id left by the failed lookup into its resource name, for example one
        // ending in :id/tooltip_info_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
