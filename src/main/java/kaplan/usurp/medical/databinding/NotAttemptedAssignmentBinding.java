/*
 * Binds the not_attempted_assignment layout: a RelativeLayout root with a RecyclerView and a
 * TextView that must both be present. inflate creates the tree and calls bind, which checks the
 * list first and then the text view. A failed check skips the constructor and ends in a
 * NullPointerException naming the missing ID.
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

public final class NotAttemptedAssignmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNoAttemptedAssignments;

  @NonNull
  public final TextView tvNoNotAttemptedAssignment;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only children it has
   * confirmed are non-null.
   */
  private NotAttemptedAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvNoAttemptedAssignments,
      @NonNull TextView tvNoNotAttemptedAssignment) {
    this.rootView = rootView;
    this.rvNoAttemptedAssignments = rvNoAttemptedAssignments;
    this.tvNoNotAttemptedAssignment = tvNoNotAttemptedAssignment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotAttemptedAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotAttemptedAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.not_attempted_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotAttemptedAssignmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.rv_no_attempted_assignments;
      RecyclerView rvNoAttemptedAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvNoAttemptedAssignments == null) {
        break missingId;
      }

      // Overwriting id before each lookup keeps it equal to the view being checked, which is what
      // the error path reads.
      id = R.id.tv_no_not_attempted_assignment;
      TextView tvNoNotAttemptedAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotAttemptedAssignment == null) {
        break missingId;
      }

      return new NotAttemptedAssignmentBinding((RelativeLayout) rootView,
          rvNoAttemptedAssignments, tvNoNotAttemptedAssignment);
    }
    // Example: if the list is found but tv_no_not_attempted_assignment is not, the message reports
    // that second ID. If the list is missing, the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
