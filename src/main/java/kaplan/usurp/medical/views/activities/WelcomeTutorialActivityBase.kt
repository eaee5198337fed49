/*
 * Abstract launch activity that reads stored preferences and decides whether to show the welcome
 * screen, jump to the home screen or go to enrollment, leaving screen rendering to subclass hooks.
 * onCreate installs the splash screen and holds it for two seconds, builds the injection
 * component, reads preferences, and lets openActivity call renderWelcomeScreen or openLaunchScreen
 * before the login and enrollment checks may start another activity. Injection has to finish
 * before preferences are read, because initComponent creates mSharedPrefUtil and the view model.
 * onResume creates the in-app update helper that onActivityResult and onStop later forward to, and
 * onClick routes the two welcome buttons.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.InAppUpdateUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyUtilClass
import kaplan.usurp.medical.viewmodels.SplashViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

abstract class WelcomeTutorialActivityBase : AppCompatActivity(), View.OnClickListener {
    var applicationComponent: ApplicationComponent? = null
    
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    private var isFirstTimeLaunch: Boolean = false
    private var isLoggedIn: Boolean = false
    private lateinit var splashViewModel:SplashViewModel
    /**
     * The splash keep-on-screen condition reads this flag; the splash stays visible until the
     * delayed callback clears it.
     */
    var keepSplashOnScreen = true
    private lateinit var inAppUpdateUtil:InAppUpdateUtil
    /**
     * Splash hold time in milliseconds.
     */
    private val delay: Long = 2000
    private var firebaseAnalytics: FirebaseAnalytics? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    /**
     * Enrollment id read from preferences. onCreate compares it with the four-letter string
     * "null", not with a null reference.
     */
    private var getEnrollmentId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate for the splash screen API to
        // take effect.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition {keepSplashOnScreen}
        // The callback is posted on the main looper, so the flag is cleared on the UI thread 2000
        // ms later.
        Handler(Looper.getMainLooper()).postDelayed( { keepSplashOnScreen = false }, delay)

        super.onCreate(savedInstanceState)
        // This call must come first because it creates mSharedPrefUtil. Reading that lateinit
        // field earlier throws, and the exception is swallowed by getDataFromPreference's catch.
        initComponent()

        getDataFromPreference()

        val isEnrollmentLoaded = mSharedPrefUtil.getBoolean("enrollment_load_success",false)

        // This branch runs after the welcome screen has already been rendered. With a login, a
        // stored enrollment id and a successful enrollment load, it clears the cached quiz data,
        // marks a relaunch, loads taxonomy types and opens the home screen as a new task.
        if(isLoggedIn && getEnrollmentId != "null" && isEnrollmentLoaded ) {
            mSharedPrefUtil.putString("CQ_DATA","")
            mSharedPrefUtil.putString("relaunch", "RELAUNCH")
            val taxonomyUtil = TaxonomyUtilClass(createQuizViewModel, null, null, null, null, mSharedPrefUtil)
            taxonomyUtil.loadTaxonomyTypesFromDB(this)

            mSharedPrefUtil.removeKey("CURRENT_MENU")
            val homeScreen = Intent(this, HomeScreenActivity::class.java)
            homeScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            startActivity(homeScreen)
        }else if (isLoggedIn && getEnrollmentId == "null"){
            mSharedPrefUtil.putString("CQ_DATA","")
            mSharedPrefUtil.putBoolean("UserLoggedIn", true)
            startActivity(Intent(this, EnrollmentActivity::class.java))
        }
    }

    private fun getDataFromPreference() {
        try {

            // Both flags default to false when absent, so a fresh install reaches openActivity's
            // else branch and renders the welcome screen.
            isFirstTimeLaunch = mSharedPrefUtil.getBoolean("IsFirstTimeLaunch", false)
            isLoggedIn = mSharedPrefUtil.getBoolean("UserLoggedIn", false)
            getEnrollmentId = mSharedPrefUtil.getString("enrollment_id", null)

            openActivity()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-first launch and a logged-in first launch both render the welcome screen. Only a first
     * launch with no logged-in user skips it: for example, IsFirstTimeLaunch true with
     * UserLoggedIn false calls openLaunchScreen, which the subclass sends to WebLoginActivity.
     */
    private fun openActivity() {
        try {
            if (isFirstTimeLaunch) {
                if (isLoggedIn) {
                    renderWelcomeScreen()
                }else {
                    openLaunchScreen()
                }
            }else {
                renderWelcomeScreen()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initComponent() {

        try {
            // The component is built once per activity instance and reused if it is already set.
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            this.applicationComponent?.inject(this)
            mSharedPrefUtil = SharedPreferencesUtil(this)
            // The view model comes from the injected factory, so inject must succeed before this
            // line.
            splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            KaplanApplication.setCurrentActivity(this)

            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
            // The analytics instance is created lazily on the first resume and reused afterwards,
            // and a screen view is logged on every resume.
            GeneralUtil.LogFBScreenView(firebaseAnalytics, "Account Management")
            // The helper is recreated on every resume. onActivityResult and onStop use it, and if
            // it was never set, the lateinit access throws inside their try blocks.
            inAppUpdateUtil = InAppUpdateUtil(this, splashViewModel)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchTryForFreeScreen() {
       startActivity(Intent(this@WelcomeTutorialActivityBase, SelectFreeTrialActivity::class.java))
    }

    private fun LogFBEvent_SignUpInitiation() {
        try {
            val params = Bundle()
            GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Sign Up Screen", "sign_up_initiation", params, mSharedPrefUtil)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun openLaunchScreen()
    abstract fun renderWelcomeScreen()
    private fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder().createQuizModule(CreateQuizModule()).build()
    }
    abstract fun moveToHome()
    abstract fun setAdapter()
    /**
     * Both buttons set freshly_installed before navigating, and the try-for-free path logs a
     * sign-up event first. Clicks on any other view id are ignored.
     */
    override fun onClick(v: View?) {
        val resId = v?.id
        if (resId == R.id.button_login) {
            try {
                mSharedPrefUtil.putBoolean("freshly_installed", true)
                openLaunchScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (resId == R.id.try_for_free) {
            try {

                LogFBEvent_SignUpInitiation()
                mSharedPrefUtil.putBoolean("freshly_installed", true)
                launchTryForFreeScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Every activity result is forwarded to the update helper after the superclass has
            // handled it.
            inAppUpdateUtil.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            inAppUpdateUtil.onStop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun enableLoginButton() {

    }
}
