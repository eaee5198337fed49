/*
 * Binds the pause-assignment layout, whose LinearLayout root holds one required button. inflate
 * turns the layout resource into views and hands the root to bind. bind finds the button by ID and
 * then either wraps both views or throws naming the missing ID.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivityPauseAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReturnToExam;

  private ActivityPauseAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReturnToExam) {
    this.rootView = rootView;
    this.btnReturnToExam = btnReturnToExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPauseAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPauseAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pause_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPauseAssignmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_return_to_exam;
      Button btnReturnToExam = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToExam == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another class throws
      // ClassCastException here, after the button lookup has already succeeded.
      return new ActivityPauseAssignmentBinding((LinearLayout) rootView, btnReturnToExam);
    }
    // Only btn_return_to_exam is looked up, so a message from this line always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
