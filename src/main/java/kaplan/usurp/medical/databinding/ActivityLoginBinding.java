/*
 * Holds typed references to the views of the sign-in layout, so callers avoid repeated lookups. An
 * instance comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind on a view that is already inflated. bind looks up each view by id beneath the root and
 * requires all of them except baseLayout. It fails with the resource name of the first one
 * missing.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kaplan.usurp.medical.R;

/**
 * Binding for R.layout.activity_login, the e-mail and password sign-in screen; the landscape
 * variant has no baseLayout, so that field may be null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ScrollView in bind; it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind stores whatever the lookup returns here, without the null check the other views get.
   */
  @Nullable
  public final LinearLayout baseLayout;

  @NonNull
  public final Button buttonLoginScreen;

  @NonNull
  public final CheckBox cbRememberLogin;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextInputEditText inEmail;

  @NonNull
  public final EditText inPassword;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llErrorMsg;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewLoginBack;

  @NonNull
  public final TextView tvLoginFailed;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvTryAgain;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @Nullable LinearLayout baseLayout,
      @NonNull Button buttonLoginScreen, @NonNull CheckBox cbRememberLogin,
      @NonNull TextInputLayout emailLayout, @NonNull ImageView imageViewBack,
      @NonNull TextInputEditText inEmail, @NonNull EditText inPassword,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llErrorMsg,
      @NonNull TextView textViewForgotPassword, @NonNull TextView textViewLoginBack,
      @NonNull TextView tvLoginFailed, @NonNull TextView tvResetPassword,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.buttonLoginScreen = buttonLoginScreen;
    this.cbRememberLogin = cbRememberLogin;
    this.emailLayout = emailLayout;
    this.imageViewBack = imageViewBack;
    this.inEmail = inEmail;
    this.inPassword = inPassword;
    this.llBack = llBack;
    this.llErrorMsg = llErrorMsg;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewLoginBack = textViewLoginBack;
    this.tvLoginFailed = tvLoginFailed;
    this.tvResetPassword = tvResetPassword;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // parent still supplies layout params. The root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing is named in the exception.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the view being
    // sought, so the code after the block knows which lookup failed. Success returns from inside
    // the block.
    missingId: {
      // baseLayout is looked up but never checked, and id is overwritten straight after, so its
      // absence cannot trigger the error.
      id = R.id.baseLayout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonLoginScreen;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than with the missing-view message.
      Button buttonLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginScreen == null) {
        break missingId;
      }

      id = R.id.cb_rememberLogin;
      CheckBox cbRememberLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberLogin == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.inEmail;
      TextInputEditText inEmail = ViewBindings.findChildViewById(rootView, id);
      if (inEmail == null) {
        break missingId;
      }

      id = R.id.inPassword;
      EditText inPassword = ViewBindings.findChildViewById(rootView, id);
      if (inPassword == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llErrorMsg;
      LinearLayout llErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMsg == null) {
        break missingId;
      }

      id = R.id.textView_forgot_password;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.textView_login_back;
      TextView textViewLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginBack == null) {
        break missingId;
      }

      id = R.id.tvLoginFailed;
      TextView tvLoginFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFailed == null) {
        break missingId;
      }

      id = R.id.tvResetPassword;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the top view is not a ScrollView, even when every
      // child was found.
      return new ActivityLoginBinding((ScrollView) rootView, baseLayout, buttonLoginScreen,
          cbRememberLogin, emailLayout, imageViewBack, inEmail, inPassword, llBack, llErrorMsg,
          textViewForgotPassword, textViewLoginBack, tvLoginFailed, tvResetPassword, tvTryAgain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
