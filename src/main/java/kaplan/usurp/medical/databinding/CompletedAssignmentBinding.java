/*
 * Binds a layout rooted at a RelativeLayout to a RecyclerView and a text view. inflate produces
 * the tree and hands its root to bind. bind resolves both children by ID and builds the binding
 * only when both exist; otherwise it throws naming the first missing ID.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class CompletedAssignmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCompletedAssignments;

  /**
   * The list and this text view are always both bound. Nothing here sets either one's visibility
   * or contents.
   */
  @NonNull
  public final TextView tvNoCompletedAssignment;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private CompletedAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCompletedAssignments, @NonNull TextView tvNoCompletedAssignment) {
    this.rootView = rootView;
    this.rvCompletedAssignments = rvCompletedAssignments;
    this.tvNoCompletedAssignment = tvNoCompletedAssignment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the RelativeLayout root is returned. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.completed_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedAssignmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // rv_completed_assignments is checked first. If it and tv_no_completed_assignment are both
    // missing, only rv_completed_assignments is named.
    missingId: {
      id = R.id.rv_completed_assignments;
      RecyclerView rvCompletedAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletedAssignments == null) {
        break missingId;
      }

      id = R.id.tv_no_completed_assignment;
      TextView tvNoCompletedAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCompletedAssignment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new CompletedAssignmentBinding((RelativeLayout) rootView, rvCompletedAssignments,
          tvNoCompletedAssignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
