/*
 * Wraps the select-free-trial layout: inflate builds the view tree from
 * R.layout.activity_select_free_trial and passes it to bind. bind looks up a RecyclerView and an
 * included toolbar by id and stores them, with the root, in final fields. Both inflate overloads
 * end in bind, so they share the same lookups and failure rules.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivitySelectFreeTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectFreeCoursesRecyclerView;

  @NonNull
  public final LayoutToolbarBinding viewToolbarSelectFreeTrail;

  private ActivitySelectFreeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectFreeCoursesRecyclerView,
      @NonNull LayoutToolbarBinding viewToolbarSelectFreeTrail) {
    this.rootView = rootView;
    this.selectFreeCoursesRecyclerView = selectFreeCoursesRecyclerView;
    this.viewToolbarSelectFreeTrail = viewToolbarSelectFreeTrail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the parent's layout params
    // without adding the view. Adding happens on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFreeTrialBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup being tried, so when a break leaves the block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.selectFreeCourses_recyclerView;
      RecyclerView selectFreeCoursesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectFreeCoursesRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_toolbar_select_free_trail;
      View viewToolbarSelectFreeTrail = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSelectFreeTrail == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_viewToolbarSelectFreeTrail = LayoutToolbarBinding.bind(viewToolbarSelectFreeTrail);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectFreeTrialBinding((ConstraintLayout) rootView,
          selectFreeCoursesRecyclerView, binding_viewToolbarSelectFreeTrail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
