/*
 * Holds typed references to the views of the dialog_forgot_password layout, so callers reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds the layout and
 * passes its root to bind, or through bind on a root that already exists. bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent, naming that ID
 * in a NullPointerException. Only when every child is found does it call the private constructor,
 * which sets each final field once.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kaplan.usurp.medical.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  /**
   * Same object as baseLayoutFP: bind casts the one root view and passes it for both parameters,
   * so changes made through either reference reach the same layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by ID, so it cannot cause the missing-view exception. It is the root itself,
   * and a root that is not a RelativeLayout fails with ClassCastException in bind instead.
   */
  @NonNull
  public final RelativeLayout baseLayoutFP;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextInputLayout outlineEditTextEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pwInfo;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewLoginBack;

  private DialogForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayoutFP, @NonNull Button buttonSubmit,
      @NonNull TextInputEditText editTextEmail, @NonNull ImageView imageViewBack,
      @NonNull TextInputLayout outlineEditTextEmail, @NonNull ProgressBar progressBar,
      @NonNull TextView pwInfo, @NonNull TextView textViewForgotPassword,
      @NonNull TextView textViewLoginBack) {
    this.rootView = rootView;
    this.baseLayoutFP = baseLayoutFP;
    this.buttonSubmit = buttonSubmit;
    this.editTextEmail = editTextEmail;
    this.imageViewBack = imageViewBack;
    this.outlineEditTextEmail = outlineEditTextEmail;
    this.progressBar = progressBar;
    this.pwInfo = pwInfo;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewLoginBack = textViewLoginBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to build
    // LayoutParams from. Use the three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value returned is always the layout root,
    // which bind expects. Attaching is done by hand below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was just tried.
    missingId: {
      RelativeLayout baseLayoutFP = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // button_submit and pw_info are absent, the exception names button_submit.
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editText_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.outline_editText_email;
      TextInputLayout outlineEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (outlineEditTextEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pw_info;
      TextView pwInfo = ViewBindings.findChildViewById(rootView, id);
      if (pwInfo == null) {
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

      return new DialogForgotPasswordBinding((RelativeLayout) rootView, baseLayoutFP, buttonSubmit,
          editTextEmail, imageViewBack, outlineEditTextEmail, progressBar, pwInfo,
          textViewForgotPassword, textViewLoginBack);
    }
    // getResourceName gives the full package:type/entry form, so a missing button_submit yields a
    // message ending in id/button_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
