/*
 * Exposes the three required children of the open_assignment layout, a RecyclerView and two
 * TextViews, under a RelativeLayout root. Both inflate overloads end in bind. bind checks
 * rv_open_assignments, tv_no_open_assignment and tv_time_remaining in that order and builds the
 * binding only after all three are found.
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

public final class OpenAssignmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOpenAssignments;

  @NonNull
  public final TextView tvNoOpenAssignment;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * All fields are final and set once here; bind hands over the views in the same order the fields
   * are declared.
   */
  private OpenAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOpenAssignments, @NonNull TextView tvNoOpenAssignment,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.rvOpenAssignments = rvOpenAssignments;
    this.tvNoOpenAssignment = tvNoOpenAssignment;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params for the root. Attaching is a
    // separate step, so bind still receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.open_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAssignmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // A break from any check leaves this block with id set to the failing view's ID, skipping the
    // return.
    missingId: {
      id = R.id.rv_open_assignments;
      RecyclerView rvOpenAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenAssignments == null) {
        break missingId;
      }

      id = R.id.tv_no_open_assignment;
      TextView tvNoOpenAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpenAssignment == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      return new OpenAssignmentBinding((RelativeLayout) rootView, rvOpenAssignments,
          tvNoOpenAssignment, tvTimeRemaining);
    }
    // Example: with every view present except tv_time_remaining, the first two checks pass and the
    // third breaks. getResourceName then turns that ID into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
