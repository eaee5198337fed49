/*
 * Binds the select_enrollment_item layout, a LinearLayout root with a button, two plain views and
 * three text views. The inflate overloads build the layout and pass its root to bind. bind looks
 * up the six children in a fixed order and either builds the binding or throws, naming the first
 * missing id. SelectFreeTrialItemBinding declares the same fields and ids but inflates a different
 * layout.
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

public final class SelectEnrollmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button launchButton;

  /**
   * Typed only as View, so any view class with this id is accepted.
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
   * Also a plain View, found by the view_top id.
   */
  @NonNull
  public final View viewTop;

  private SelectEnrollmentItemBinding(@NonNull LinearLayout rootView, @NonNull Button launchButton,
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
  public static SelectEnrollmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEnrollmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than parent; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.select_enrollment_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEnrollmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run launch_button, line, textView_expiration, textView_product_name,
    // tv_course_not_supported, view_top. For example, a layout lacking the launch_button id fails
    // on the first lookup, and the message names launch_button whatever else is missing.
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

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new SelectEnrollmentItemBinding((LinearLayout) rootView, launchButton, line,
          textViewExpiration, textViewProductName, tvCourseNotSupported, viewTop);
    }
    // getResourceName turns the failed id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
