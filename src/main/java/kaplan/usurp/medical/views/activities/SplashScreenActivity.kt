/*
 * Shows the splash layout edge to edge for two seconds, then opens WelcomeTutorialActivity and
 * finishes itself.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import kaplan.usurp.medical.R

class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContentView(R.layout.activity_splash_screen)

        // The system bar background flag must be set for the transparent statusBarColor to be
        // drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        splashRedirect()
    }

    private fun splashRedirect() {
        // Posting to the main looper runs the navigation on the UI thread 2000 ms later, and
        // finish keeps the splash out of the back stack.
        Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(
                    this@SplashScreenActivity,
                    WelcomeTutorialActivity::class.java
                ) )
                finish()
            },2000L)
    }
}
