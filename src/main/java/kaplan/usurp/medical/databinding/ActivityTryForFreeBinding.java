/*
 * Binds the views of the activity_try_for_free layout to typed fields, so callers reach the
 * sign-up form, the terms checkbox, the error rows and the back controls without repeated lookups.
 * A caller gets an instance from one of the inflate methods, which build the view tree and hand it
 * to bind, or by calling bind directly on a tree that already exists. bind resolves each child id
 * in turn and leaves the nullable fields null when their view is absent. It throws as soon as a
 * required view is missing and names that view's resource. The instance holds no other state, and
 * getRoot returns the RelativeLayout that was bound.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kaplan.usurp.medical.R;

/**
 * Instances come only from bind because the constructor is private, and the fields reference the
 * views inside the bound tree itself.
 */
public final class ActivityTryForFreeBinding implements ViewBinding {
  /**
   * The layout root; bind stores the same object here and in baseLayoutFA, so both fields refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeText;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout baseLayoutFA;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final CheckBox cbTermsAndCondition;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout llAccountExistsError;

  @NonNull
  public final LinearLayout llBack;

  /**
   * This field and signUpLl, textViewErrorText, tvError and tvPasswordError are looked up in bind
   * with no null check, so each is null when the bound tree has no view with its id; test them
   * before use.
   */
  @Nullable
  public final LinearLayout llPasswordError;

  @NonNull
  public final TextView loginText;

  @Nullable
  public final RelativeLayout signUpLl;

  @NonNull
  public final TextView termAnd;

  @NonNull
  public final TextView textViewAnd;

  @NonNull
  public final TextView textViewCondition;

  @Nullable
  public final TextView textViewErrorText;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermAnd;

  @NonNull
  public final TextInputLayout tryForFreeEmailLayout;

  @NonNull
  public final FrameLayout tryForFreeFrameLayout;

  @NonNull
  public final ImageView tryForFreeImageViewBack;

  @NonNull
  public final TextInputEditText tryForFreeInEmail;

  @NonNull
  public final TextInputEditText tryForFreeInPassword;

  @NonNull
  public final TextInputLayout tryForFreePasswordLayout;

  @NonNull
  public final TextView tryForFreeTextViewLoginBack;

  @NonNull
  public final TextView tvAccountExistsError;

  @Nullable
  public final TextView tvError;

  @Nullable
  public final TextView tvPasswordError;

  private ActivityTryForFreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeText,
      @NonNull RelativeLayout baseLayoutFA, @NonNull Button buttonSignUp,
      @NonNull CheckBox cbTermsAndCondition, @NonNull TextInputEditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull LinearLayout llAccountExistsError, @NonNull LinearLayout llBack,
      @Nullable LinearLayout llPasswordError, @NonNull TextView loginText,
      @Nullable RelativeLayout signUpLl, @NonNull TextView termAnd, @NonNull TextView textViewAnd,
      @NonNull TextView textViewCondition, @Nullable TextView textViewErrorText,
      @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewTermAnd,
      @NonNull TextInputLayout tryForFreeEmailLayout, @NonNull FrameLayout tryForFreeFrameLayout,
      @NonNull ImageView tryForFreeImageViewBack, @NonNull TextInputEditText tryForFreeInEmail,
      @NonNull TextInputEditText tryForFreeInPassword,
      @NonNull TextInputLayout tryForFreePasswordLayout,
      @NonNull TextView tryForFreeTextViewLoginBack, @NonNull TextView tvAccountExistsError,
      @Nullable TextView tvError, @Nullable TextView tvPasswordError) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.baseLayoutFA = baseLayoutFA;
    this.buttonSignUp = buttonSignUp;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.llAccountExistsError = llAccountExistsError;
    this.llBack = llBack;
    this.llPasswordError = llPasswordError;
    this.loginText = loginText;
    this.signUpLl = signUpLl;
    this.termAnd = termAnd;
    this.textViewAnd = textViewAnd;
    this.textViewCondition = textViewCondition;
    this.textViewErrorText = textViewErrorText;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermAnd = textViewTermAnd;
    this.tryForFreeEmailLayout = tryForFreeEmailLayout;
    this.tryForFreeFrameLayout = tryForFreeFrameLayout;
    this.tryForFreeImageViewBack = tryForFreeImageViewBack;
    this.tryForFreeInEmail = tryForFreeInEmail;
    this.tryForFreeInPassword = tryForFreeInPassword;
    this.tryForFreePasswordLayout = tryForFreePasswordLayout;
    this.tryForFreeTextViewLoginBack = tryForFreeTextViewLoginBack;
    this.tvAccountExistsError = tvAccountExistsError;
    this.tvError = tvError;
    this.tvPasswordError = tvPasswordError;
  }

  /**
   * Returns the bound root, which is the same object as baseLayoutFA.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so there is no container from which the root
   * could get layout parameters.
   */
  @NonNull
  public static ActivityTryForFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryForFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so the returned view is the layout's own root rather than
    // the parent, which is what bind expects; the parent still supplies layout parameters for that
    // root.
    @NonNull View root = inflater.inflate(R.layout.activity_try_for_free, parent, false);
    // If attachToParent is true while parent is null, addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing, or
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityTryForFreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Because id is set just before each lookup, the code after this block knows which lookup
    // failed; for example, if button_sign_up is absent, id still holds R.id.button_sign_up when
    // the break runs.
    missingId: {
      id = R.id.agree_text;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // This cast runs only after agree_text has been found, so a tree missing agree_text reports
      // that NullPointerException before any ClassCastException from a non-RelativeLayout root.
      RelativeLayout baseLayoutFA = (RelativeLayout) rootView;

      id = R.id.button_sign_up;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_condition;
      CheckBox cbTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ll_account_exists_error;
      LinearLayout llAccountExistsError = ViewBindings.findChildViewById(rootView, id);
      if (llAccountExistsError == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // An optional view has no break, so a missing ll_password_error leaves the local null, and
      // id is overwritten by the next assignment before any failure can be reported.
      id = R.id.ll_password_error;
      LinearLayout llPasswordError = ViewBindings.findChildViewById(rootView, id);

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.sign_up_ll;
      RelativeLayout signUpLl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.term_and;
      TextView termAnd = ViewBindings.findChildViewById(rootView, id);
      if (termAnd == null) {
        break missingId;
      }

      id = R.id.textView_and;
      TextView textViewAnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnd == null) {
        break missingId;
      }

      id = R.id.textView_condition;
      TextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.textView_error_text;
      TextView textViewErrorText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView_privacy_policy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView_term_and;
      TextView textViewTermAnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermAnd == null) {
        break missingId;
      }

      id = R.id.try_for_free_email_layout;
      TextInputLayout tryForFreeEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreeEmailLayout == null) {
        break missingId;
      }

      id = R.id.tryForFreeFrameLayout;
      FrameLayout tryForFreeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreeFrameLayout == null) {
        break missingId;
      }

      id = R.id.try_for_free_imageView_back;
      ImageView tryForFreeImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreeImageViewBack == null) {
        break missingId;
      }

      id = R.id.try_for_free_inEmail;
      TextInputEditText tryForFreeInEmail = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreeInEmail == null) {
        break missingId;
      }

      id = R.id.try_for_free_inPassword;
      TextInputEditText tryForFreeInPassword = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreeInPassword == null) {
        break missingId;
      }

      id = R.id.try_for_free_password_layout;
      TextInputLayout tryForFreePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreePasswordLayout == null) {
        break missingId;
      }

      id = R.id.try_for_free_textView_login_back;
      TextView tryForFreeTextViewLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (tryForFreeTextViewLoginBack == null) {
        break missingId;
      }

      id = R.id.tv_account_exists_error;
      TextView tvAccountExistsError = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountExistsError == null) {
        break missingId;
      }

      // tv_error and tv_password_error are the last two lookups and both are optional, so once
      // tv_account_exists_error is found, construction below cannot fail on a missing view.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);

      // rootView is cast again here rather than reusing baseLayoutFA; both give the same object.
      return new ActivityTryForFreeBinding((RelativeLayout) rootView, agreeText, baseLayoutFA,
          buttonSignUp, cbTermsAndCondition, confirmPassword, confirmPasswordLayout,
          llAccountExistsError, llBack, llPasswordError, loginText, signUpLl, termAnd, textViewAnd,
          textViewCondition, textViewErrorText, textViewPrivacyPolicy, textViewTermAnd,
          tryForFreeEmailLayout, tryForFreeFrameLayout, tryForFreeImageViewBack, tryForFreeInEmail,
          tryForFreeInPassword, tryForFreePasswordLayout, tryForFreeTextViewLoginBack,
          tvAccountExistsError, tvError, tvPasswordError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, that is, only when a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
