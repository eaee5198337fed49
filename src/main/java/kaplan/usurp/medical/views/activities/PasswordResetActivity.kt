/*
 * Supplies the password reset screen's button hook, in which both the back image and the
 * back-to-login text call onBackPressed.
 */
package kaplan.usurp.medical.views.activities

import kaplan.usurp.medical.databinding.ActivityPasswordResetBinding

class PasswordResetActivity : PasswordResetActivityBase() {

    private var bind: ActivityPasswordResetBinding? = null
    override fun buttonHandler(binding: ActivityPasswordResetBinding) {
        bind = binding

        bind!!.imageViewBack?.setOnClickListener {
            onBackPressed()
        }
        bind!!.textViewLoginBack?.setOnClickListener {
            onBackPressed()
        }
    }
}
