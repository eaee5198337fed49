/*
 * Wraps an inflated upcoming_assignment layout so callers reach its list and its empty-state text
 * as typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds both required children, casts the root to RelativeLayout and
 * stores all three references. A missing child stops construction with an exception naming the
 * absent id. The binding keeps nothing beyond these final references.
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

public final class UpcomingAssignmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvUpcomingAssignments;

  @NonNull
  public final TextView tvNoUpcomingAssignment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UpcomingAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvUpcomingAssignments, @NonNull TextView tvNoUpcomingAssignment) {
    this.rootView = rootView;
    this.rvUpcomingAssignments = rvUpcomingAssignments;
    this.tvNoUpcomingAssignment = tvNoUpcomingAssignment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingAssignmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_upcoming_assignments;
      RecyclerView rvUpcomingAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingAssignments == null) {
        break missingId;
      }

      id = R.id.tv_no_upcoming_assignment;
      TextView tvNoUpcomingAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpcomingAssignment == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      return new UpcomingAssignmentBinding((RelativeLayout) rootView, rvUpcomingAssignments,
          tvNoUpcomingAssignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
