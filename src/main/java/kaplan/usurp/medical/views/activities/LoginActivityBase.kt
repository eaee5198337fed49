/*
 * Runs the login screen. On creation it reads stored login state from shared preferences and may
 * start the home or enrollment screen at once, then sets up the form anyway. Text watchers on the
 * email and password fields decide whether the login button is enabled and attach its click
 * handler. A click runs two calls in order through the injected view model: a registered-user
 * lookup, then a details fetch with the password. Each outcome either moves to enrollment or
 * restores input and shows an error through abstract hooks that subclasses implement, while the
 * loader dialog and input blocking wrap the network calls.
 */
package kaplan.usurp.medical.views.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ActivityLoginBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.LoginModule
import kaplan.usurp.medical.utils.AlertDialogView
import kaplan.usurp.medical.utils.afterTextChanged
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.toEditable
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.utils.hideKeyboard
import kaplan.usurp.medical.utils.FieldValidationUtility
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.LoginViewModel

/**
 * Subclasses supply only the display hooks; this class decides when each one is called and keeps
 * all login state in shared preferences.
 */
abstract class LoginActivityBase : AppCompatActivity() {
    /**
     * Compared against the literal string "null", not Kotlin null, so a missing preference (null)
     * counts as a real id and can take the home-screen branch in init.
     */
    private var getEnrollmentId: String? = null
    /**
     * Read from preferences and set to true after a successful details fetch; it hides the back
     * row in initViews and makes back press close the whole task.
     */
    private var isFirstTimeLaunch = false
    private var isLoggedIn = false

    lateinit var binding: ActivityLoginBinding

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var doesDeviceTitled = false
    /**
     * Saved under "isKeyBoardOpen" in onSaveInstanceState and read back in onCreate to pick the
     * soft-input mode.
     */
    private var isKeyBoardOpen = false

    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    /**
     * Built only if still null when onCreate runs, so a component assigned before that is reused
     * instead of a new one.
     */
    var applicationComponent: ApplicationComponent? = null

    /**
     * Filled by applicationComponent.inject(this) in onCreate; the listeners set up in init call
     * it, so injection must come first.
     */
    @Inject
    lateinit var loginViewModel: LoginViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            super.onConfigurationChanged(newConfig)
            // Only landscape sets this true; every other orientation value resets it to false.
            doesDeviceTitled = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Display hooks for subclasses. Note that loginButtonDisable already runs inside
     * initPreference, before remember-me text is restored.
     */
    abstract fun emailErrorMessageShow()

    abstract fun makeEditTextErrorRemove()

    abstract fun loginButtonDisable()

    /**
     * Called last in onCreate, after init has attached its own listeners to the same binding.
     */
    abstract fun buttonHandle(binding: ActivityLoginBinding)

    abstract fun showIncorrectLoginError()

    abstract fun showMultipleFailedLoginError()

    abstract fun loginButtonEnable()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The binding must exist before init, since init and the hooks all reach views through
            // it.
            binding = ActivityLoginBinding.inflate(layoutInflater)
            val loginViewBinding = binding.root
            setContentView(loginViewBinding)
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            applicationComponent?.inject(this)

            // Restores the keyboard as shown after recreation only when the saved flag was true; a
            // fresh start or missing key keeps it hidden.
            if (savedInstanceState != null && savedInstanceState.getBoolean("isKeyBoardOpen", false)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
            // Everything here sits in one try, so an exception part-way leaves the screen half set
            // up with only a printed stack trace.
            init()
            buttonHandle(binding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            KaplanApplication.setCurrentActivity(this)
            // The analytics instance is created here, not in onCreate, so LogFBEvent_Login depends
            // on onResume having run first.
            if (firebaseAnalytics == null) firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            GeneralUtil.LogFBScreenView(firebaseAnalytics, "Account Management")
            binding.inEmail.clearFocus()
            // Releases any input block left by an earlier login attempt whenever the screen
            // returns to the foreground.
            unblockInput(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder().loginModule(LoginModule()).build()
    }

    /**
     * Routing examples: logged in, id "abc", load flag true goes home; logged in with id "null"
     * opens enrollment whatever the flag; logged in, id "abc", flag false stays here. Starting
     * another screen does not stop the rest of this method, so the form is still set up.
     */
    private fun init() {
        initPreference()
        val enrollmentLoadCompleteFlag = mSharedPrefUtil.getBoolean("enrollment_load_success", false)
        // previously logged in or not
        if (isLoggedIn && getEnrollmentId != "null" && enrollmentLoadCompleteFlag) {
            goToHomeScreen()
        } else if (isLoggedIn && getEnrollmentId == "null") {
            openEnrollmentScreen()
        }

        initViews()

        val isRemember =
            mSharedPrefUtil.getBoolean("KEY_SHOULD_REMEMBER_ME", false)
        // ErrorHeader is set by showIncorrectErrorMessage and cleared only by
        // goToEnrollmentScreen, so the incorrect-login error comes back on every launch until a
        // login succeeds.
        var hasWrongLogin =
            mSharedPrefUtil.getBoolean("ErrorHeader", false)
        if (hasWrongLogin) {
            showIncorrectErrorMessage()
        }
        if (isRemember) {
            val userName = mSharedPrefUtil.getString(
                "user_name",
                null
            )
            binding.inEmail.text = userName.toEditable()
            binding.cbRememberLogin.isChecked = true
        } else {
            binding.cbRememberLogin.isChecked = false
        }

        binding.textViewForgotPassword.setOnClickListener { goToForgotPasswordScreen() }

        // Each toggle passes the current field text and the preferences to the view model;
        // clickLogin makes the same call again before logging in.
        binding.cbRememberLogin.setOnCheckedChangeListener { _, isChecked ->
            loginViewModel.onRememberMeCheckBoxCheckedChange(
                isChecked,
                binding.inEmail.text.toString(),
                binding.inPassword.text.toString(),
                mSharedPrefUtil
            )
        }

        // validate text fields
        binding.inEmail.afterTextChanged { userNameStr: String ->
            if (FieldValidationUtility.isTextEmpty(binding.inPassword.text.toString()) and loginViewModel.isValidEmail(
                    userNameStr
                )
            ) {
                // Valid email but empty password: the button stays off and any email error is
                // cleared.
                loginButtonDisable()
                makeEditTextErrorRemove()
            } else if (userNameStr.isEmpty()) {
                // An empty email disables the button without showing an error.
                loginButtonDisable()
            } else {
                // A non-empty email that isValidEmail rejects disables the button and shows the
                // email error.
                if ((FieldValidationUtility.isTextEmpty(userNameStr) or (!loginViewModel.isValidEmail(userNameStr)))) {
                    loginButtonDisable()
                    emailErrorMessageShow()
                } else {
                    makeEditTextErrorRemove()
                    loginButtonEnable()
                    // setOnClickListener replaces the previous listener, so repeated typing never
                    // stacks duplicate login handlers.
                    binding.buttonLoginScreen.setOnClickListener { clickLogin() }
                }
            }
        }
        // Enables the button only when both fields are non-empty and the email passes
        // isValidEmail; unlike the email watcher, it never calls the error hooks.
        binding.inPassword.afterTextChanged { passwordStr: String ->
            if (FieldValidationUtility.isTextEmpty(binding.inEmail.text.toString()) or FieldValidationUtility.isTextEmpty(passwordStr) or (!loginViewModel.isValidEmail(
                    binding.inEmail.text.toString()
                ))
            ) {
                loginButtonDisable()
            } else {
                loginButtonEnable()
                binding.buttonLoginScreen.setOnClickListener { clickLogin() }
            }
        }

        binding.imageViewBack.setOnClickListener { onBackPressed() }
        binding.textViewLoginBack.setOnClickListener { onBackPressed() }

        // hide keyboard on clicking form background
        binding.baseLayout?.setOnTouchListener { view: View, _: MotionEvent? ->
            if (currentFocus != null) {
                // Returning false below leaves the touch unconsumed, so the layout still receives
                // it after the keyboard is hidden.
                hideKeyboard(this, view)
            }
            false
        }

    }

    // initialize views
    private fun initViews() {
        try {
            if (isFirstTimeLaunch) {
                // INVISIBLE keeps the back row's space in the layout, so the form does not shift
                // on first launch.
                binding.llBack.visibility = View.INVISIBLE
            } else {
                binding.llBack.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The clear-task and new-task flags empty the back stack, so back from enrollment cannot
     * return to this screen.
     */
    private fun openEnrollmentScreen() {
        try {
            safeHideLoader()
            mSharedPrefUtil.putString(
                "CQ_DATA",
                ""
            )
            val intent = Intent(this@LoginActivityBase, EnrollmentActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPreference() {
        try {
            // If this throws, mSharedPrefUtil stays uninitialized and its next use in init throws,
            // which ends up in onCreate's catch.
            mSharedPrefUtil = SharedPreferencesUtil(this)
            loginButtonDisable()
            isFirstTimeLaunch =
                mSharedPrefUtil.getBoolean("IsFirstTimeLaunch", false)
            isLoggedIn = mSharedPrefUtil.getBoolean("UserLoggedIn", false)
            getEnrollmentId = mSharedPrefUtil.getString(
                "enrollment_id",
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToForgotPasswordScreen() {
        try {
            val forgotPasswordIntent = Intent(this@LoginActivityBase, ForgotPasswordDialog::class.java)
            // Started without flags, so this screen stays beneath the forgot-password one.
            startActivity(forgotPasswordIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // goes to home screen
    private fun goToHomeScreen() {
        try {
            mSharedPrefUtil.putString(
                "CQ_DATA",
                ""
            )
            // Writes a "relaunch" marker before clearing the task and opening the home screen.
            mSharedPrefUtil.putString("relaunch", "RELAUNCH")
            val intent = Intent(this@LoginActivityBase, HomeScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clickLogin() {
        try {
            // The request uses the trimmed email, while the remember-me call below gets the raw
            // field text.
            val userName = binding.inEmail.text.toString().trim()
            val password = binding.inPassword.text.toString()
            // A throwaway View stands in when nothing has focus, so hideKeyboard always gets a
            // non-null view.
            hideKeyboard(this, currentFocus ?: View(this))
            val isChecked = binding.cbRememberLogin.isChecked
            loginViewModel.onRememberMeCheckBoxCheckedChange(
                isChecked,
                binding.inEmail.text.toString(),
                binding.inPassword.text.toString(),
                mSharedPrefUtil
            )
            loadData(userName, password)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loader and input block go up before the asynchronous lookup; each failure branch of the
     * callback must release both.
     */
    private fun loadData(userName: String, password: String) {
        makeEditTextErrorRemove()
        CustomLoaderDialog.showLoader(
            this@LoginActivityBase,
            resources.getString(R.string.logging_in)
        )
        blockInput(this)

        loginViewModel.getRegisteredUser(userName) { serviceResponse, resp ->
            if (resp != null) {
                // Moves on only when the user is valid and the service call succeeded; either one
                // failing shows the network dialog or the incorrect-login error.
                if (resp.isValidUser() && serviceResponse.isSuccess) {
                    try {
                        LogFBEvent_Login()
                        mSharedPrefUtil.putString("localVersionCode", "37")
                        getLoggedInUserDetails(userName, password)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        safeHideLoader()
                        unblockInput(this@LoginActivityBase)
                        if (serviceResponse.isNetworkError) {
                            showAlertDialog()
                        } else {
                            showIncorrectErrorMessage()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    safeHideLoader()
                    unblockInput(this@LoginActivityBase)
                    // A null response that is not a network error releases the screen without
                    // showing any message.
                    if (serviceResponse.isNetworkError) {
                        showAlertDialog()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // get logged in user details
    private fun getLoggedInUserDetails(userName: String, password: String) {
        // Success marks IsFirstTimeLaunch and opens enrollment, isError shows the
        // multiple-failures error, and any other result counts as incorrect credentials; only that
        // last path saves ErrorHeader.
        loginViewModel.getLoggedInUserDetails(
            userName,
            password
        ) { registeredUserServiceResponse, _ ->
            if (registeredUserServiceResponse.isSuccess) {
                mSharedPrefUtil.putBoolean("IsFirstTimeLaunch", true)
                goToEnrollmentScreen(userName)
            } else if (registeredUserServiceResponse.isError) {
                showMultipleFailedErrorMessage()
            } else {
                showIncorrectErrorMessage()
            }
        }
    }

    private fun showIncorrectErrorMessage() {
        try {
            // Saved so init shows the error again on the next launch; the button is disabled
            // below, so the user must edit a field to enable it again.
            mSharedPrefUtil.putBoolean("ErrorHeader", true)
            safeHideLoader()
            unblockInput(this)
            loginButtonDisable()
            setStatusBarColor()
            showIncorrectLoginError()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Login callbacks can arrive after the activity is finishing or destroyed; the check skips
     * hiding the dialog in that case.
     */
    fun safeHideLoader() {
        if (!isFinishing && !isDestroyed) {
            CustomLoaderDialog.hideLoader()
        }
    }

    private fun showMultipleFailedErrorMessage() {
        try {
            safeHideLoader()
            unblockInput(this)
            loginButtonDisable()
            setStatusBarColor()
            showMultipleFailedLoginError()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The translucent flag must be cleared and system-bar drawing enabled for statusBarColor to
     * take effect; the bar turns the error background colour.
     */
    private fun setStatusBarColor() {
        try {
            val window: Window = this.window
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.errorBackgroundColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showAlertDialog() {
        try {
            val title = getString(R.string.no_internet_title_message)
            val message = getString(R.string.no_internet_message)
            AlertDialogView.showAlertDialog(
                this, title, message, getString(R.string.ok), null
            ) { dialog: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.cancel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            outState.putBoolean("isKeyBoardOpen", isKeyBoardOpen)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToEnrollmentScreen(userName: String) {
        try {
            // Clears the stored error and marks the user logged in with this name, so the next
            // launch routes past the form through init.
            mSharedPrefUtil.putBoolean("ErrorHeader", false)
            // Input is not unblocked on this path; the clear-task flags below remove this screen
            // instead.
            safeHideLoader()
            val intent: Intent
            mSharedPrefUtil.putString(
                "CQ_DATA",
                ""
            )
            mSharedPrefUtil.putBoolean("UserLoggedIn", true)
            mSharedPrefUtil.putString(
                "user_name",
                userName
            )
            intent = Intent(this@LoginActivityBase, EnrollmentActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun LogFBEvent_Login() {
        try {
            val bundle = Bundle()
            bundle.putString("Success", "success")
            // Passes the field set in onResume; before onResume it would still be null.
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Account Management",
                "login",
                bundle,
                mSharedPrefUtil
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onBackPressed() {
        // super runs first and finishes the screen as usual; the preference reads that follow only
        // decide how much else is closed.
        super.onBackPressed()
        // Fetching the stored data
        // from the SharedPreference
        isFirstTimeLaunch =
            mSharedPrefUtil.getBoolean("IsFirstTimeLaunch", false)
        isLoggedIn = mSharedPrefUtil.getBoolean("UserLoggedIn", false)
        if (isFirstTimeLaunch) {
            // On first launch, every activity in this task's affinity is closed.
            finishAffinity()
        } else {
            // Otherwise all stored preferences are wiped, including login state and the remembered
            // user name, before this screen finishes.
            mSharedPrefUtil.removeAll()
            finish()
        }
    }
}
