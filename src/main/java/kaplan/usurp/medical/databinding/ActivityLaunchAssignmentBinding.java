/*
 * Inflates the activity_launch_assignment layout and binds twelve views of its LinearLayout root:
 * three buttons, three LinearLayout rows, a FrameLayout, an ImageView, three TextViews, and main.
 * main is not looked up; it is the root itself, so main and getRoot return the same object. bind
 * resolves the other eleven by id in declaration order and throws on the first one absent, so a
 * binding exists only when every field is non-null.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

/**
 * Holds direct references to the views so callers can skip repeated lookups; every field is final
 * and set once by the private constructor.
 */
public final class ActivityLaunchAssignmentBinding implements ViewBinding {
  /**
   * Same object as main; kept separately to back getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final Button btnLaunchNewAttempt;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final LinearLayout llAssignmentStatus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llReAttempt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout mainFrameLY;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView tvAssignmentTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView viewAssignment;

  /**
   * Private so instances come only from bind. Argument order must match the field assignments
   * below, and main and rootView receive the same view.
   */
  private ActivityLaunchAssignmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnLaunch, @NonNull final Button btnLaunchNewAttempt,
      @NonNull final Button btnReview, @NonNull final LinearLayout llAssignmentStatus,
      @NonNull final LinearLayout llBack, @NonNull final LinearLayout llReAttempt,
      @NonNull final LinearLayout main, @NonNull final FrameLayout mainFrameLY,
      @NonNull final ImageView statusImg, @NonNull final TextView tvAssignmentTitle,
      @NonNull final TextView tvDescription, @NonNull final TextView viewAssignment) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.btnLaunchNewAttempt = btnLaunchNewAttempt;
    this.btnReview = btnReview;
    this.llAssignmentStatus = llAssignmentStatus;
    this.llBack = llBack;
    this.llReAttempt = llReAttempt;
    this.main = main;
    this.mainFrameLY = mainFrameLY;
    this.statusImg = statusImg;
    this.tvAssignmentTitle = tvAssignmentTitle;
    this.tvDescription = tvDescription;
    this.viewAssignment = viewAssignment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAssignmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchAssignmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root that bind casts; with
    // attachToParent true, the view is added to parent after inflation.
    View root = inflater.inflate(R.layout.activity_launch_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAssignmentBinding bind(@NonNull final View rootView) {
    // id is not final because it is reused for each of the eleven lookups; its value at failure
    // time names the missing view in the exception message.
    int id;
    final Button btnLaunch;
    id = R.id.btnLaunch;
    // findChildViewById searches the root's descendants, and its generic result is cast to Button
    // on assignment, so a view with this id but another type throws ClassCastException.
    btnLaunch = ViewBindings.findChildViewById(rootView, id);
    if (btnLaunch == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Button btnLaunchNewAttempt;
    id = R.id.btnLaunchNewAttempt;
    btnLaunchNewAttempt = ViewBindings.findChildViewById(rootView, id);
    if (btnLaunchNewAttempt == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Button btnReview;
    id = R.id.btnReview;
    btnReview = ViewBindings.findChildViewById(rootView, id);
    if (btnReview == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout llAssignmentStatus;
    id = R.id.llAssignmentStatus;
    llAssignmentStatus = ViewBindings.findChildViewById(rootView, id);
    if (llAssignmentStatus == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout llBack;
    id = R.id.llBack;
    llBack = ViewBindings.findChildViewById(rootView, id);
    if (llBack == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayout llReAttempt;
    id = R.id.llReAttempt;
    llReAttempt = ViewBindings.findChildViewById(rootView, id);
    if (llReAttempt == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // main is taken from the root by cast rather than by id lookup, so it never triggers the
    // missing-view error; it throws ClassCastException only if the root is not a LinearLayout.
    final LinearLayout main = (LinearLayout) rootView;
    final FrameLayout mainFrameLY;
    // Lookups continue after main in the same field order. If an earlier id were missing, bind
    // would already have thrown, and none of the later views would be searched.
    id = R.id.mainFrameLY;
    mainFrameLY = ViewBindings.findChildViewById(rootView, id);
    if (mainFrameLY == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageView statusImg;
    id = R.id.statusImg;
    statusImg = ViewBindings.findChildViewById(rootView, id);
    if (statusImg == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView tvAssignmentTitle;
    id = R.id.tvAssignmentTitle;
    tvAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvAssignmentTitle == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView tvDescription;
    id = R.id.tvDescription;
    tvDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvDescription == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView viewAssignment;
    id = R.id.viewAssignment;
    viewAssignment = ViewBindings.findChildViewById(rootView, id);
    if (viewAssignment == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Constructor arguments follow field order, with the root cast again for rootView, so main and
    // rootView end up pointing to one view.
    return new ActivityLaunchAssignmentBinding((LinearLayout) rootView, btnLaunch,
        btnLaunchNewAttempt, btnReview, llAssignmentStatus, llBack, llReAttempt, main, mainFrameLY,
        statusImg, tvAssignmentTitle, tvDescription, viewAssignment);
  }
}
