/*
 * Base class for the password reset screen. onCreate inflates the layout, sets the email-sent
 * text's typeface, wires the back-to-login button to onBackPressed, and then passes the binding to
 * the subclass's buttonHandler. Any exception during this setup is printed and the remaining steps
 * are skipped. onResume records this activity as KaplanApplication's current one.
 */
package kaplan.usurp.medical.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.databinding.ActivityPasswordResetBinding
import kaplan.usurp.medical.utils.TextFormat

abstract class PasswordResetActivityBase : AppCompatActivity() {

    private lateinit var binding: ActivityPasswordResetBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPasswordResetBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.textViewEmailSent.typeface = TextFormat.setFranklinTypeFace(this)

            binding.buttonBackToLogin.setOnClickListener {
                goToLoginScreen()
            }
            buttonHandler(binding)
        } catch (e: Exception) {
                e.printStackTrace()
        }
    }

    abstract fun buttonHandler(binding: ActivityPasswordResetBinding)



    private fun goToLoginScreen() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        KaplanApplication.setCurrentActivity(this)
    }

}
