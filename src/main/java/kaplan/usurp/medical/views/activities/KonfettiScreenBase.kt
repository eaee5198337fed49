/*
 * Supplies the shared state and behaviour for the celebration screen. It builds the dependency
 * component to inject enrollmentViewModel, creates the preferences helper and reads the from and
 * total_question extras. It plays the sound and vibration once per fresh launch. Button taps and
 * back presses both route to the review screen when fromScreen is quizCompleted, and otherwise to
 * normal back navigation. Subclasses must call getDataFromBundle before addSound, onClick or
 * onBackPressed, because those read the mSharedPrefUtil, fromScreen and alreadyLoaded values it
 * sets.
 */
package kaplan.usurp.medical.views.activities

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

@Suppress("UNREACHABLE_CODE")
abstract class KonfettiScreenBase : AppCompatActivity(), View.OnClickListener {
    var applicationComponent: ApplicationComponent? = null

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel
    var fromScreen: String? = null
    lateinit var mSharedPrefUtil: SharedPreferencesUtil
    /**
     * Stays null unless onCreate ran with no saved state, so a recreated activity never replays
     * the sound; set to true once addSound completes.
     */
    private var alreadyLoaded: Boolean? = null
    /**
     * Defaults to 0 when the launch extras have no total_question; forwarded unchanged to the
     * review screen.
     */
    var questionCount = 0
    var isPlaySound: Boolean = false

    fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent
                .builder()
                .enrollmentModule(EnrollmentModule())
                .build()
    }

    fun getDataFromBundle(savedInstanceState: Bundle?) {
        try {
            // The component is created lazily and reused if already set, then injects
            // enrollmentViewModel.
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            if (applicationComponent != null)
                applicationComponent!!.inject(this)
            mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
            // Writes isFirstTimeShown as true on every call.
            mSharedPrefUtil.putBoolean("isFirstTimeShown", true)
            val bundle = this.intent.extras
            if (bundle != null) {
                fromScreen = bundle.getString("from")
                if (bundle.containsKey("total_question")) {
                    questionCount = bundle.getInt("total_question", 0)
                }
            }
            if (savedInstanceState == null) {
                alreadyLoaded = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addSound() {
        if (alreadyLoaded == false) {
            try {
                val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Play the celebration sound only when the ringer is in normal mode
                if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT
                        && audioManager.ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                    val afd = assets.openFd("audio/Kaplan_celebration.mp3")
                    val player = MediaPlayer()
                    player.setDataSource(afd.fileDescriptor, afd.startOffset,
                            afd.length)
                    player.prepare()
                    player.start()
                }
                // The one-second vibration runs whatever the ringer mode, unlike the sound above.
                val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                val effect = VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE)
                v.vibrate(effect)
                // Reached only if sound and vibration raised no exception; otherwise alreadyLoaded
                // stays false and a later call would try again.
                alreadyLoaded = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    abstract fun setConfettiDeckButtonForFlashCard()
    override fun onClick(view: View?) {
        // Other views, and the button outside quizCompleted, go through onBackPressed, which
        // checks quizCompleted again.
        when (view?.id) {
            R.id.but_go_to_dashboard -> if (fromScreen.equals("quizCompleted", true)) {
                goToReviewScreen()
            } else {
                onBackPressed()
            }
            else -> onBackPressed()
        }
    }

    private fun goToReviewScreen() {
        try {
            val bundle = Bundle()
            // Passes the current sequence id, testUi as true and the question count; finish
            // afterwards removes this screen so back from the review screen does not return here.
            bundle.putString("id", mSharedPrefUtil.getString("current_sequence_id", ""))
            bundle.putBoolean("testUi", true)
            bundle.putInt("total_question", this.questionCount)
            startActivity(
                    Intent(this, ReviewActivity::class.java)
                            .putExtras(bundle)
            )
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            if (fromScreen.equals("quizCompleted", true)) {
                goToReviewScreen()
            } else {
                super.onBackPressed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen as the application's current activity each time it resumes.
        KaplanApplication.setCurrentActivity(this)
    }
}
