/*
 * Wraps the network_alert layout, whose root is a LinearLayout holding one required TextView.
 * Either inflate overload funnels into bind, which resolves the TextView by ID. bind then either
 * returns the binding or throws with that view's resource name.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class NetworkAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resumeQuizTv;

  private NetworkAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView resumeQuizTv) {
    this.rootView = rootView;
    this.resumeQuizTv = resumeQuizTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent, so the root's layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.resume_quiz_tv;
      TextView resumeQuizTv = ViewBindings.findChildViewById(rootView, id);
      if (resumeQuizTv == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new NetworkAlertBinding((LinearLayout) rootView, resumeQuizTv);
    }
    // Only resume_quiz_tv can be missing here, so the message can only name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
