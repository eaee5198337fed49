/*
 * Binds the select_free_trial_item layout, a LinearLayout root with a button, two plain views and
 * three text views. The inflate overloads build the layout and hand the root to bind. bind checks
 * the six children in order and constructs the binding only when all are present; otherwise it
 * throws, naming the first missing id. Its fields and ids match SelectEnrollmentItemBinding, so
 * both layouts must declare the same six ids with compatible view types.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class SelectFreeTrialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button launchButton;

  /**
   * Accepts any view class, since it is typed only as View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewExpiration;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView tvCourseNotSupported;

  /**
   * A plain View as well, looked up by view_top.
   */
  @NonNull
  public final View viewTop;

  private SelectFreeTrialItemBinding(@NonNull LinearLayout rootView, @NonNull Button launchButton,
      @NonNull View line, @NonNull TextView textViewExpiration,
      @NonNull TextView textViewProductName, @NonNull TextView tvCourseNotSupported,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.launchButton = launchButton;
    this.line = line;
    this.textViewExpiration = textViewExpiration;
    this.textViewProductName = textViewProductName;
    this.tvCourseNotSupported = tvCourseNotSupported;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFreeTrialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFreeTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root comes back; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.select_free_trial_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFreeTrialItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order is launch_button, line, textView_expiration, textView_product_name,
    // tv_course_not_supported, view_top. For example, if textView_expiration and view_top are both
    // absent, the third lookup breaks out and only textView_expiration is reported.
    missingId: {
      id = R.id.launch_button;
      Button launchButton = ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView_expiration;
      TextView textViewExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiration == null) {
        break missingId;
      }

      id = R.id.textView_product_name;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.tv_course_not_supported;
      TextView tvCourseNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNotSupported == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new SelectFreeTrialItemBinding((LinearLayout) rootView, launchButton, line,
          textViewExpiration, textViewProductName, tvCourseNotSupported, viewTop);
    }
    // Looks up the readable package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
