/*
 * Binds the test_ui_section_question_list_item layout to three typed children under a LinearLayout
 * root. Both inflate overloads build the layout and call bind. bind finds each child by id and
 * returns a binding only when all three are present. Otherwise it throws an exception naming the
 * first child not found.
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

public final class TestUiSectionQuestionListItemBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSectionFlag;

    @NonNull
    public final TextView questionStatusTT;

    @NonNull
    public final TextView tvSectionQuestion;

    private TestUiSectionQuestionListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSectionFlag, @NonNull TextView questionStatusTT,
            @NonNull TextView tvSectionQuestion) {
        this.rootView = rootView;
        this.ivSectionFlag = ivSectionFlag;
        this.questionStatusTT = questionStatusTT;
        this.tvSectionQuestion = tvSectionQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestUiSectionQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestUiSectionQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the item root, which bind needs. The
        // parent only supplies layout params. When attachToParent is true, the root is added by
        // hand, so parent must not be null.
        View root = inflater.inflate(R.layout.test_ui_section_question_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestUiSectionQuestionListItemBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // The checks run in field order: iv_section_flag, questionStatusTT, then
        // tv_section_question. The search stops at the first miss. If iv_section_flag is absent,
        // the other two are not searched and id stays at R.id.iv_section_flag.
        missingId: {
            id = R.id.iv_section_flag;
            ImageView ivSectionFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionFlag == null) {
                break missingId;
            }

            id = R.id.questionStatusTT;
            TextView questionStatusTT = ViewBindings.findChildViewById(rootView, id);
            if (questionStatusTT == null) {
                break missingId;
            }

            id = R.id.tv_section_question;
            TextView tvSectionQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionQuestion == null) {
                break missingId;
            }

            // Reached only after all three lookups returned a view.
            return new TestUiSectionQuestionListItemBinding((LinearLayout) rootView, ivSectionFlag,
                    questionStatusTT, tvSectionQuestion);
        }
        // Turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
