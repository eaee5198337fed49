/*
 * Binds the student onboarding layout: inflate builds it, then bind finds a ViewPager and an
 * included welcome layout under the RelativeLayout root. The included layout is wrapped in its own
 * StudentOnboardingWelcomeBinding. The pager is looked up first, so when both views are absent the
 * error names the pager.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kaplan.usurp.medical.R;

public final class ActivityStudentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final StudentOnboardingWelcomeBinding welcomeLayout;

  private ActivityStudentOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager pager, @NonNull StudentOnboardingWelcomeBinding welcomeLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOnBoardingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break carries the id of the missing view into the error
    // message below.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      View welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its view was found, so a missing include stops
      // here and null is never passed to the nested bind.
      StudentOnboardingWelcomeBinding binding_welcomeLayout = StudentOnboardingWelcomeBinding.bind(welcomeLayout);

      return new ActivityStudentOnBoardingBinding((RelativeLayout) rootView, pager,
          binding_welcomeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing pager yields a message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
