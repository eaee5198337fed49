/*
 * Inflates the activity_enrollment layout and binds four required children of its ConstraintLayout
 * root: a WebView, a RecyclerView, a TextView and an included toolbar layout. bind looks them up
 * in a fixed order and stops at the first missing one. The toolbar child is handed to
 * LayoutToolbarBinding.bind, so this binding holds a nested binding for that part rather than a
 * raw view.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivityEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView authWebPage;

  @NonNull
  public final RecyclerView enrollmentRecycleView;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final LayoutToolbarBinding viewToolbarEnrollment;

  /**
   * Private so instances come only from bind, which has already confirmed that every child exists.
   */
  private ActivityEnrollmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final WebView authWebPage, @NonNull final RecyclerView enrollmentRecycleView,
      @NonNull final TextView tvFreeTrial, @NonNull final LayoutToolbarBinding viewToolbarEnrollment) {
    this.rootView = rootView;
    this.authWebPage = authWebPage;
    this.enrollmentRecycleView = enrollmentRecycleView;
    this.tvFreeTrial = tvFreeTrial;
    this.viewToolbarEnrollment = viewToolbarEnrollment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false here so the call returns the inflated ConstraintLayout itself, not parent.
    View root = inflater.inflate(R.layout.activity_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup so that a failure message names the id whose lookup just
    // failed.
    int id;
    final WebView authWebPage;
    id = R.id.authWebPage;
    authWebPage = ViewBindings.findChildViewById(rootView, id);
    if (authWebPage == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView enrollmentRecycleView;
    // The resource ids do not always match the field names; for example, enrollment_recycleView
    // backs enrollmentRecycleView.
    id = R.id.enrollment_recycleView;
    enrollmentRecycleView = ViewBindings.findChildViewById(rootView, id);
    if (enrollmentRecycleView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView tvFreeTrial;
    id = R.id.tv_free_trial;
    tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
    if (tvFreeTrial == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Looked up as a plain View and then wrapped by LayoutToolbarBinding.bind, which receives this
    // child as its root.
    final View viewToolbarEnrollment;
    id = R.id.view_toolbar_enrollment;
    viewToolbarEnrollment = ViewBindings.findChildViewById(rootView, id);
    if (viewToolbarEnrollment == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LayoutToolbarBinding binding_viewToolbarEnrollment = LayoutToolbarBinding.bind(viewToolbarEnrollment);
    // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityEnrollmentBinding((ConstraintLayout) rootView, authWebPage,
        enrollmentRecycleView, tvFreeTrial, binding_viewToolbarEnrollment);
  }
}
