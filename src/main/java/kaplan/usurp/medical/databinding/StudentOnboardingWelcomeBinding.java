/*
 * Binds the student_onboarding_welcome layout, whose root is a RelativeLayout, to typed fields.
 * Only one child, app_name_text, is searched for by id. The rlwelcome field is filled from the
 * root view itself, so it and getRoot return the same object.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class StudentOnboardingWelcomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final RelativeLayout rlwelcome;

    private StudentOnboardingWelcomeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appNameText, @NonNull RelativeLayout rlwelcome) {
        this.rootView = rootView;
        this.appNameText = appNameText;
        this.rlwelcome = rlwelcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.student_onboarding_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentOnboardingWelcomeBinding bind(@NonNull View rootView) {
        // Only app_name_text is ever looked up, so that is the only id this variable can hold when
        // the exception is thrown.
        int id;
        missingId: {
            id = R.id.app_name_text;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            // No lookup is made here, because this view is the root itself. A root that is not a
            // RelativeLayout fails with ClassCastException instead of the missing-view error.
            RelativeLayout rlwelcome = (RelativeLayout) rootView;

            return new StudentOnboardingWelcomeBinding((RelativeLayout) rootView, appNameText,
                    rlwelcome);
        }
        // Runs only when app_name_text was not found; the message ends in :id/app_name_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
