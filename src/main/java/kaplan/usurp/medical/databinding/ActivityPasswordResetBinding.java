/*
 * Binds the password-reset layout, holding the root, a back button, a back image and three text
 * views as final fields. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind checks the IDs in a fixed order and constructs the holder only once every one has
 * been found. The root is kept as a plain View with no cast, so bind accepts a root of any view
 * class.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonBackToLogin;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewEmailMsg;

  @NonNull
  public final TextView textViewEmailSent;

  @NonNull
  public final TextView textViewLoginBack;

  private ActivityPasswordResetBinding(@NonNull View rootView,
      @NonNull Button buttonBackToLogin, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewEmailMsg, @NonNull TextView textViewEmailSent,
      @NonNull TextView textViewLoginBack) {
    this.rootView = rootView;
    this.buttonBackToLogin = buttonBackToLogin;
    this.imageViewBack = imageViewBack;
    this.textViewEmailMsg = textViewEmailMsg;
    this.textViewEmailSent = textViewEmailSent;
    this.textViewLoginBack = textViewLoginBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachToParent is applied separately.
    // Passing false keeps the returned view as the inflated root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_back_to_login;
      // The local's declared type fixes the generic return type of findChildViewById. A view with
      // this ID that is not a Button therefore throws ClassCastException here instead of giving
      // null.
      Button buttonBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToLogin == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textView_email_msg;
      TextView textViewEmailMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailMsg == null) {
        break missingId;
      }

      id = R.id.textView_email_sent;
      TextView textViewEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailSent == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor call means all the lookups above
      // succeeded.
      id = R.id.textView_login_back;
      TextView textViewLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginBack == null) {
        break missingId;
      }

      return new ActivityPasswordResetBinding(rootView, buttonBackToLogin, imageViewBack,
          textViewEmailMsg, textViewEmailSent, textViewLoginBack);
    }
    // Lookups run in the order written. When several IDs are missing, only the first is named,
    // starting with button_back_to_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
