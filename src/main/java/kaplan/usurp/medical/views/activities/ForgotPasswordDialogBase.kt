/*
 * The reply is routed three ways: success with the sent flag replaces this screen, a network
 * failure shows a toast, and anything else puts an error on the e-mail field. onCreate must keep
 * its order: inflate and set the binding, inject the view model, wire the listeners, then call the
 * subclass hook, because submit and the hook both read the binding.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.DialogForgotPasswordBinding
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.LoginModule
import kaplan.usurp.medical.utils.afterTextChanged
import kaplan.usurp.medical.viewmodels.ForgotPasswordViewModel

/**
 * Asks for the account e-mail and sends the password-reset request; on success the "e-mail sent"
 * screen follows. Subclasses wire up their own back buttons.
 */
abstract class ForgotPasswordDialogBase : AppCompatActivity() {

    lateinit var binding: DialogForgotPasswordBinding

    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    abstract fun buttonHandler(binding: DialogForgotPasswordBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection runs before any listener can fire, so submit always finds
        // forgotPasswordViewModel set.
        DaggerApplicationComponent.builder().loginModule(LoginModule()).build().inject(this)
        // Any edit clears the field error left by a failed check or a failed request.
        binding.editTextEmail.afterTextChanged { binding.outlineEditTextEmail.error = null }
        binding.buttonSubmit.setOnClickListener { submit() }
        buttonHandler(binding)
    }

    private fun submit() {
        val email = binding.editTextEmail.text.toString().trim()
        if (!forgotPasswordViewModel.isValidEmail(email)) {
            binding.outlineEditTextEmail.error = getString(R.string.valid_email_address)
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // Disabling the button stops a second request while one is in flight; the callback
        // re-enables it on every outcome.
        binding.buttonSubmit.isEnabled = false
        forgotPasswordViewModel.getForgotPasswordResponse(email) { serviceResponse, response ->
            binding.progressBar.visibility = View.GONE
            binding.buttonSubmit.isEnabled = true
            // Both must hold: a successful call whose body is missing or has isEmailSent false
            // falls through to the later branches.
            if (serviceResponse.isSuccess && response?.isEmailSent == true) {
                startActivity(Intent(this, PasswordResetActivity::class.java))
                finish()
            } else if (serviceResponse.isNetworkError) {
                Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show()
            } else {
                binding.outlineEditTextEmail.error = getString(R.string.dialog_error_message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        KaplanApplication.setCurrentActivity(this)
    }
}
