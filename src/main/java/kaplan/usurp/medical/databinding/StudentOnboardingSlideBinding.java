/*
 * Gives typed access to the eight views of the student_onboarding_slide layout. The root plus
 * seven child views are looked up by id in bind. Both inflate overloads build the layout and then
 * call bind, and bind returns a binding only if every lookup succeeds. Otherwise it throws an
 * exception naming the first id it could not find.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class StudentOnboardingSlideBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to LinearLayout; this is a separate object from
     * sliderPosition, which is a LinearLayout found by id inside the tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnStarted;

    @NonNull
    public final ImageView imgSlides;

    /**
     * Found by id among the root's descendants, so it must be a LinearLayout. The generic lookup
     * result is cast on assignment, so a view of another type with this id fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout sliderPosition;

    @NonNull
    public final TextView textHeading;

    @NonNull
    public final TextView textQuote;

    @NonNull
    public final TextView textSkip;

    private StudentOnboardingSlideBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnStarted, @NonNull ImageView imgSlides,
            @NonNull LinearLayout sliderPosition, @NonNull TextView textHeading,
            @NonNull TextView textQuote, @NonNull TextView textSkip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnStarted = btnStarted;
        this.imgSlides = imgSlides;
        this.sliderPosition = sliderPosition;
        this.textHeading = textHeading;
        this.textQuote = textQuote;
        this.textSkip = textSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the slide root, which bind needs.
        // The parent still supplies layout params, and attachment is done by hand. A true
        // attachToParent with a null parent would call addView on null.
        View root = inflater.inflate(R.layout.student_onboarding_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentOnboardingSlideBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds that view's id.
        int id;
        // The seven lookups run in field order and stop at the first miss. If btnStarted is
        // absent, id is left at R.id.btnStarted, and imgSlides through textSkip are never
        // searched.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnStarted;
            Button btnStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnStarted == null) {
                break missingId;
            }

            id = R.id.imgSlides;
            ImageView imgSlides = ViewBindings.findChildViewById(rootView, id);
            if (imgSlides == null) {
                break missingId;
            }

            id = R.id.sliderPosition;
            LinearLayout sliderPosition = ViewBindings.findChildViewById(rootView, id);
            if (sliderPosition == null) {
                break missingId;
            }

            id = R.id.textHeading;
            TextView textHeading = ViewBindings.findChildViewById(rootView, id);
            if (textHeading == null) {
                break missingId;
            }

            id = R.id.textQuote;
            TextView textQuote = ViewBindings.findChildViewById(rootView, id);
            if (textQuote == null) {
                break missingId;
            }

            id = R.id.textSkip;
            TextView textSkip = ViewBindings.findChildViewById(rootView, id);
            if (textSkip == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root is cast again here, so a
            // non-LinearLayout root throws ClassCastException at this point.
            return new StudentOnboardingSlideBinding((LinearLayout) rootView, btnNext, btnStarted,
                    imgSlides, sliderPosition, textHeading, textQuote, textSkip);
        }
        // Converts the stored int id into its resource name for the exception text, for example a
        // name ending in :id/btnStarted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
