/*
 * Login screen hooks that act on the view binding. They show or clear an email error prefixed with
 * an icon and enable or disable the login button. They also switch the failure banner between two
 * states. One is a retryable message with try-again and reset links. The other is a
 * multiple-failure message with both links hidden.
 */
package kaplan.usurp.medical.views.activities

import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ActivityLoginBinding
import kaplan.usurp.medical.utils.disableButton
import kaplan.usurp.medical.utils.enableButton

class LoginActivity : LoginActivityBase() {
    override fun emailErrorMessageShow() {
        try {
            // setting the error with an icon to textInputLayout
            val string = SpannableString("    "+getString(R.string.valid_email_address))
            var drawable = ContextCompat.getDrawable(this, R.drawable.ic_error)
            // Bounds start one pixel down, so the drawn height is one less than the intrinsic
            // height; for example, a 24 pixel icon draws 23 pixels tall.
            drawable?.setBounds(0, 1, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = drawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER) }
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span, while
            // text inserted at its end does not.
            string.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.emailLayout.error = string

            //login button disable
            binding.buttonLoginScreen.disableButton()
        } catch (exception: Exception) {
            // Any exception is printed and swallowed; if it is thrown before disableButton, the
            // button keeps its previous state.
            exception.printStackTrace()
        }
    }

    override fun loginButtonEnable() {
        binding.buttonLoginScreen.enableButton()
    }

    override fun loginButtonDisable() {
        binding.buttonLoginScreen.disableButton()
    }

    override fun buttonHandle(binding: ActivityLoginBinding) {
    }

    /**
     * Shows the error block with retry and reset links.
     */
    override fun showIncorrectLoginError() {
        binding.llErrorMsg.visibility = View.VISIBLE
        binding.tvTryAgain.visibility = View.VISIBLE
        binding.tvResetPassword.visibility = View.VISIBLE
        binding.tvLoginFailed.text = getString(R.string.error_msg)
    }

    override fun showMultipleFailedLoginError() {
        // Try-again and reset links are hidden, so only the multiple-failure text remains visible
        // in the banner.
        binding.llErrorMsg.visibility = View.VISIBLE
        binding.tvTryAgain.visibility = View.GONE
        binding.tvResetPassword.visibility = View.GONE
        binding.tvLoginFailed.text = getString(R.string.multiple_time_error_msg)
    }

    override fun makeEditTextErrorRemove() {
        // Clearing the text alone leaves error mode on; turning it off as well collapses the error
        // view.
        binding.emailLayout.error = null
        binding.emailLayout.isErrorEnabled = false
    }
}
