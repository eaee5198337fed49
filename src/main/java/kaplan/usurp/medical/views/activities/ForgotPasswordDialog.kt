/*
 * Concrete form of the reset-request activity; it only supplies the back-navigation hook.
 */
package kaplan.usurp.medical.views.activities

import kaplan.usurp.medical.databinding.DialogForgotPasswordBinding

/**
 * Both the back image and the "back to login" text return to the sign-in screen.
 */
class ForgotPasswordDialog : ForgotPasswordDialogBase() {

    /**
     * Called once from the base onCreate, after the binding is inflated and set as content.
     */
    override fun buttonHandler(binding: DialogForgotPasswordBinding) {
        binding.imageViewBack.setOnClickListener { onBackPressed() }
        binding.textViewLoginBack.setOnClickListener { onBackPressed() }
    }
}
