/*
 * Fills in the TryForFreeActivityBase hooks for the sign-up screen. It stores the sequence recipe
 * URI from the product configuration and enables or disables the sign-up button. It also shows
 * field errors that start with an inline error icon and reveals the existing-account message. The
 * status bar hooks do nothing.
 */
package kaplan.usurp.medical.views.activities

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.utils.disableButton
import kaplan.usurp.medical.utils.enableButton

class TryForFreeActivity : TryForFreeActivityBase() {

    /**
     * --------------------------------
     * TryForFreeActivityBase
     * ---------------------------------
     */

    override fun saveSequenceRecipe(productConfigResponse: ProductConfiguration?) {
        // let yields the nested uri, and also writes its string form under sequence_recipe_uri.
        productConfigResponse?.let {
            it.usurpqbank?.sequence_recipe_uri?.uri
        }.also {
            mSharedPrefUtil.putString("sequence_recipe_uri", it.toString())
        }
    }

    override fun openWebLoginActivityBasedOnBuild() {
        // In this build, the web-login step fetches the product configuration.
        getProductConfig()
    }

    override fun loginButtonEnable() {
        binding.buttonSignUp.enableButton()
    }

    override fun loginButtonDisable() {
        binding.buttonSignUp.disableButton()
    }

    override fun hideErrorMessages() {
        // Turning error display off as well as clearing the text removes the error area from the
        // layout.
        binding.tryForFreeEmailLayout.error = null
        binding.tryForFreeEmailLayout.isErrorEnabled = false
    }

    override fun setErrorMessageForPass(msg: String, fromPassword: Boolean) {
        try {
            // The icon span replaces the first of the four leading spaces. For example, "    Too
            // short" shows the icon, three spaces and then the text.
            val errorMsg = "    $msg"
            val dm = SpannableString(errorMsg)
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_error)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            dm.setSpan(
                drawable?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) },
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // true targets the password field and false targets the confirm-password field.
            if (fromPassword) {
                binding.tryForFreePasswordLayout.error = dm
            } else {
                binding.confirmPasswordLayout.error = dm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun emailErrorMessageShow(msg: String, isEmailError: Boolean) {
        try {
            val errorMsg = "    $msg"
            val dm = SpannableString(errorMsg)
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_error)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            dm.setSpan(
                drawable?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) },
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            // With false, no field is changed.
            if (isEmailError)
                binding.tryForFreeEmailLayout.error = dm
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun existingAccountError() {
        // Nothing in this class hides the message again.
        binding.llAccountExistsError.visibility = View.VISIBLE
    }

    override fun setStatusBarColor() {

    }

    override fun setSystemAppearanceColor() {

    }
}
