/*
 * Binds the test_ui_question_list_item layout to three typed child views: a flag image and two
 * text views under a LinearLayout root. Either inflate overload builds the layout and calls bind,
 * which finds each child by id. It returns a binding only if all three are present.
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

public final class TestUiQuestionListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; taken from the view given to bind and cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvStatus;

    private TestUiQuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
            @NonNull TextView tvQuestion, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvQuestion = tvQuestion;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestUiQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestUiQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, so that the row root, not the parent, is
        // returned. Attachment happens below when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.test_ui_question_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestUiQuestionListItemBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // The three lookups run in order iv_flag, tv_question, tv_status. The first null stops the
        // search, so if tv_question is missing, tv_status is never checked.
        missingId: {
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Runs only when all three children were found.
            return new TestUiQuestionListItemBinding((LinearLayout) rootView, ivFlag, tvQuestion,
                    tvStatus);
        }
        // Reports the missing view by its resource name, for example one ending in
        // :id/tv_question.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
