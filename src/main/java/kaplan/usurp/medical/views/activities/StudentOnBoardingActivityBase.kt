/*
 * Runs the onboarding flow shared by builds: a welcome layout shows for three seconds, then the
 * slide pager takes over. The status field records which of the two is visible, so the state
 * survives recreation. Subclasses fill the slides through setSlidePageAdapter during onCreate, and
 * an empty list skips straight to HomeScreenActivity. Button handlers advance the pager or finish
 * onboarding by writing preference flags and opening the home screen, and two methods log the
 * pager position to Firebase Analytics.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.OnBoardingSliderAdapter
import kaplan.usurp.medical.databinding.ActivityStudentOnBoardingBinding
import kaplan.usurp.medical.model.OnboardingScreenItems
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

abstract class StudentOnBoardingActivityBase : AppCompatActivity() {
    /**
     * Holds 0 while the welcome layout is showing and 1 once the pager has been revealed.
     */
    private var status = 0
    lateinit var mSharedPrefUtil: SharedPreferencesUtil
    lateinit var binding: ActivityStudentOnBoardingBinding
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var slideViewPagerAdapter: OnBoardingSliderAdapter? = null

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityStudentOnBoardingBinding.inflate(layoutInflater)
            setContentView(binding.root)
            mSharedPrefUtil = SharedPreferencesUtil(this)
            setAppNameTextOnOnboarding()
            // A restored status of 1 shows the pager at once; any other value restarts the
            // three-second welcome.
            if (savedInstanceState != null) {
                status = savedInstanceState.getInt("status", 0)
                if (status == 1) {
                    binding.pager.visibility = View.VISIBLE
                    binding.welcomeLayout.rlwelcome.visibility = View.GONE
                } else {
                    binding.pager.visibility = View.GONE
                    binding.welcomeLayout.rlwelcome.visibility = View.VISIBLE
                    Handler().postDelayed({ moveFromSplash() }, 3000)
                }
            } else {
                binding.pager.visibility = View.GONE
                binding.welcomeLayout.rlwelcome.visibility = View.VISIBLE
                Handler().postDelayed({ moveFromSplash() }, 3000)
            }

            // The build fills the slides; with none the activity hands off to HomeScreenActivity.
            val slideList = ArrayList<OnboardingScreenItems>()
            // setSlidePageAdapter runs after the visibility setup, so the delayed moveFromSplash
            // is already posted even when the list turns out empty.
            setSlidePageAdapter(slideList)
            if (slideList.isEmpty()) {
                // finishAndRemoveTask only schedules the finish, so the flag writes and the home
                // screen launch below still run.
                finishAndRemoveTask()
                mSharedPrefUtil.putBoolean(
                    "config_change_in_createquiz",
                    true
                )
                mSharedPrefUtil.putBoolean("insideApp", true)
                startActivity(Intent(this, HomeScreenActivity::class.java))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun moveFromSplash() {
        try {
            // Setting status here makes a later recreation restore the pager instead of replaying
            // the welcome.
            status = 1
            binding.pager.visibility = View.VISIBLE
            binding.welcomeLayout.rlwelcome.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Throws(IOException::class)
    abstract fun setSlidePageAdapter(slideList: ArrayList<OnboardingScreenItems>)
    open fun setAppNameTextOnOnboarding() {
        // No app name text by default
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // This value is read back under the same key in onCreate.
            outState.putInt("status", status)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onNextClicked() {
        try {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onGetStartedClicked() {
        try {
            //mark prefs that we have shown onboarding screen
            finishAndRemoveTask()
            // isStudentOnboardingShown records that onboarding has been completed; the other two
            // flags match those set when the slide list is empty.
            mSharedPrefUtil.putBoolean("isStudentOnboardingShown", true)
            mSharedPrefUtil.putBoolean(
                "config_change_in_createquiz",
                true
            )
            mSharedPrefUtil.putBoolean("insideApp", true)
            // Both branches open HomeScreenActivity; the try-for-free path also calls finish.
            if (mSharedPrefUtil.getBoolean("isFromTryForFree", false)) {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, HomeScreenActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            KaplanApplication.setCurrentActivity(this)
            GeneralUtil.setStatusBarColorWithColor(this@StudentOnBoardingActivityBase, R.color.colorWhite)
            // The analytics instance is fetched once and kept, so the log methods below pass null
            // until onResume has run.
            if (firebaseAnalytics == null) firebaseAnalytics =
                FirebaseAnalytics.getInstance(this@StudentOnBoardingActivityBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun LogFBEvent_SkipTour() {
        try {
            val bundle = Bundle()
            // Screen_viewed is the zero-based pager index at the moment the event is logged.
            bundle.putInt("Screen_viewed", binding.pager.currentItem)
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Onboarding Screen",
                "skip_tour",
                bundle, mSharedPrefUtil
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun LogFBEvent_ContinueTour() {
        try {
            val bundle = Bundle()
            bundle.putInt("Screen_viewed", binding.pager.currentItem)
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Onboarding Screen",
                "continue_tour",
                bundle, mSharedPrefUtil
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
