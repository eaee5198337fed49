/*
 * Drives the sign-in, password-reset, free-trial and sign-up flows end to end under Robolectric.
 * Each test opens a screen, fills its fields through type, taps controls by their labels through
 * Screens, then uses follow to walk the activities the app starts until the expected one appears.
 * Results are checked in three places: error texts on TextInputLayouts, what the local server
 * answers afterwards through stub, and the values in the app's preferences file. open starts the
 * server before each screen it opens, so a test that begins at the splash calls
 * Screens.startServer itself.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.ForgotPasswordDialog
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.LoginActivity
import kaplan.usurp.medical.views.activities.PasswordResetActivity
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivity
import kaplan.usurp.medical.views.activities.StudentOnBoardingActivity
import kaplan.usurp.medical.views.activities.TermsAndConditionActivity
import kaplan.usurp.medical.views.activities.TryForFreeActivity
import kaplan.usurp.medical.views.activities.WebLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

/** E-mail sign-in, forgot password, the reset screen, free trials, try-for-free sign-up and the terms page. */
@RunWith(RobolectricTestRunner::class)
class SignUpAndEmailSignInTest {

    /** Starts a screen that nothing in this build starts, as Android would. */
    private fun open(cls: Class<out Activity>): Activity {
        // Runs before the activity is created, so a request the screen makes while starting finds
        // the server up.
        Screens.startServer()
        return Screens.start(Intent(RuntimeEnvironment.getApplication(), cls))
    }

    /**
     * setText fires any text watchers on the field, which is how the screens' validation and
     * enabled state get updated without typing each key.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Yields null when the layout shows no error; trim removes surrounding whitespace so the
     * result compares equal to the plain string resource.
     */
    private fun error(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()?.trim()

    /** Follows the screens the app starts until one of class [cls] shows. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var screen = from
        // Each pass moves from a screen to the one it started; if from is already of class cls, it
        // is returned without waiting.
        while (!cls.isInstance(screen)) {
            val last = screen
            // If no screen is started within the 60000 given to runUntil, check fails with
            // Screens.describe of the stuck screen as its message, so a broken flow shows where it
            // stopped.
            check(Screens.runUntil(60000) { shadowOf(last).peekNextStartedActivity() != null }) { Screens.describe(last) }
            screen = Screens.next(last)!!
            // An onboarding screen met on the way is dismissed by its Skip label unless onboarding
            // is itself the target; following to EnrollmentActivity through onboarding taps Skip,
            // then waits for the screen after it.
            if (screen is StudentOnBoardingActivity && !cls.isInstance(screen)) Screens.click(screen, "Skip")
        }
        return cls.cast(screen)
    }

    /** What the stand-in answers at [path]. */
    private fun stub(path: String) = URL("http://127.0.0.1:8765/$path").readText()

    /**
     * Leaves Log in untapped so a test can tick options or check validation first.
     */
    private fun login(email: String, password: String): Activity = open(LoginActivity::class.java).also {
        type(it, R.id.inEmail, email)
        type(it, R.id.inPassword, password)
    }

    /** The values the app keeps in its preferences file. */
    private fun storedValues() = RuntimeEnvironment.getApplication().getSharedPreferences("kaplan_pref_file", 0).all.values

    @Test
    fun emailSignInOpensTheEnrollmentListOfThatUser() {
        val login = login("ada@example.com", "ada-pass")
        // Ticking remember-login before the tap is what puts the e-mail among storedValues below.
        login.findViewById<CheckBox>(R.id.cb_rememberLogin).isChecked = true
        Screens.click(login, "Log in")
        val enrollments = follow(login, EnrollmentActivity::class.java)
        // The courses arrive after the screen shows, so the test polls for the course title rather
        // than checking once.
        assertTrue(Screens.runUntil { Screens.find(enrollments, "USMLE Step 1 Qbank") != null })
        // Remember me keeps the e-mail for the next sign-in, never the password.
        assertTrue(storedValues().contains("ada@example.com"))
        assertFalse(storedValues().contains("ada-pass"))
    }

    @Test
    fun malformedEmailOrEmptyPasswordKeepsLoginDisabled() {
        val login = login("ada@example", "ada-pass")
        // A missing Log in control is what the test takes as the button being disabled;
        // ada@example has an @ but still fails the address check.
        assertNull(Screens.find(login, "Log in"))
        assertEquals(login.getString(R.string.valid_email_address), error(login, R.id.emailLayout))
        type(login, R.id.inEmail, "ada@example.com")
        // Fixing the address while clearing the password shows an empty password keeps the control
        // off by itself.
        type(login, R.id.inPassword, "")
        assertNull(Screens.find(login, "Log in"))
    }

    @Test
    fun wrongPasswordShowsTheRefusalAndStays() {
        val login = login("ada@example.com", "not-ada-pass")
        Screens.click(login, "Log in")
        // The refusal text shows only after the server replies, hence the poll.
        assertTrue(Screens.runUntil { Screens.find(login, login.getString(R.string.error_msg)) != null })
        // No activity queued to start means the refused sign-in stayed on this screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun forgotPasswordIsSentForAKnownEmailAndRefusedForAnUnknownOne() {
        val login = open(LoginActivity::class.java)
        Screens.click(login, "Forgot password")
        val dialog = follow(login, ForgotPasswordDialog::class.java)
        type(dialog, R.id.editText_email, "nobody@example.com")
        Screens.click(dialog, "Submit")
        // An unknown address passes the format check, so this error comes from the server reply
        // and needs polling.
        assertTrue(Screens.runUntil { error(dialog, R.id.outline_editText_email) == dialog.getString(R.string.dialog_error_message) })
        type(dialog, R.id.editText_email, "ada@example.com")
        Screens.click(dialog, "Submit")
        // The same dialog, given a known address, moves on to the reset screen showing Email sent.
        assertNotNull(Screens.find(follow(dialog, PasswordResetActivity::class.java), "Email sent"))
    }

    @Test
    fun forgotPasswordRefusesAMalformedEmailBeforeAnyCall() {
        val dialog = open(ForgotPasswordDialog::class.java)
        type(dialog, R.id.editText_email, "ada@")
        Screens.click(dialog, "Submit")
        assertEquals(dialog.getString(R.string.valid_email_address), error(dialog, R.id.outline_editText_email))
        // The progress bar staying GONE is how the test tells that no request began after the
        // format check failed.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun passwordResetBackControlsGoBack() {
        // Each control gets a fresh reset screen, because the first click finishes the screen it
        // is on.
        for (id in listOf(R.id.button_back_to_login, R.id.imageView_back, R.id.textView_login_back)) {
            val reset = open(PasswordResetActivity::class.java)
            reset.findViewById<View>(id).performClick()
            assertTrue(reset.isFinishing)
        }
    }

    @Test
    fun signedInStudentTakesAFreeTrialOnToHome() {
        Screens.startServer()
        val splash = Screens.launch()
        // Lets 2100 of time pass so the splash has started its next screen before Screens.next
        // reads it.
        Screens.runFor(2100)
        val welcome = Screens.next(splash)!!
        welcome.findViewById<View>(R.id.button_login).performClick()
        val web = Screens.next(welcome) as WebLoginActivity
        // Signs in through the web page inside WebLoginActivity, not the native e-mail form.
        Screens.signIn(web.binding.authWebPageWelcomeScreen, "dora@example.com", "dora-pass")
        val enrollments = follow(web, EnrollmentActivity::class.java)
        Screens.runUntil { Screens.find(enrollments, "Launch") != null }
        Screens.click(enrollments, "Select Free Trial")
        val select = follow(enrollments, SelectFreeTrialActivity::class.java)
        assertNotNull(Screens.find(select, "USMLE Step 1 Qbank"))
        Screens.click(select, "Launch")
        follow(select, HomeScreenActivity::class.java)
        // The account answer for this student now lists the trial's product code, showing Launch
        // enrolled them on the server and not only on screen.
        assertTrue(stub("rest-services/accountManagement/myaccount?ktpaCookie=dora@example.com%7C%7C").contains("\"productCode\":\"USMLE1-QB\""))
    }

    /** The sign-up screen, reached as the welcome screen's try-for-free button would: the trial list, then Launch. */
    private fun signUpScreen(): TryForFreeActivity {
        val select = open(SelectFreeTrialActivity::class.java)
        Screens.click(select, "Launch")
        return follow(select, TryForFreeActivity::class.java)
    }

    private fun signUp(email: String, password: String, confirmation: String = password): TryForFreeActivity =
        signUpScreen().also {
            type(it, R.id.try_for_free_inEmail, email)
            type(it, R.id.try_for_free_inPassword, password)
            type(it, R.id.confirmPassword, confirmation)
            Screens.click(it, "I agree")
            Screens.click(it, "Sign Up")
        }

    @Test
    fun tryForFreeSignUpOpensHomeWhereBackOnlyOffersLogout() {
        // This device showed the onboarding tour before, so the new student goes straight to home.
        SharedPreferencesUtil(RuntimeEnvironment.getApplication()).putBoolean("isStudentOnboardingShown", true)
        // follow would skip onboarding anyway; the preference makes the path lead straight to
        // home.
        val home = follow(signUp("erin@example.com", "Erin-pass1"), HomeScreenActivity::class.java)
        assertEquals("tryForFree", home.intent.getStringExtra("From"))
        // The server now reports the new address as registered.
        assertTrue(stub("rest-services/studentRegistration/validateRegisteredUser?email=erin@example.com").contains("OK"))
        // The password typed at sign-up is not kept among the stored preference values.
        assertFalse(storedValues().contains("Erin-pass1"))
        home.onBackPressed()
        // Back shows a dialog with the logout message instead of leaving home, which is still not
        // finishing.
        assertEquals(home.getString(R.string.logout_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(home.isFinishing)
    }

    @Test
    fun signUpRefusesAMalformedEmail() {
        val signUp = signUp("erin@example", "Erin-pass1")
        // erin@example fails the address check, so the error lands on the e-mail layout.
        assertEquals(signUp.getString(R.string.valid_email_address), error(signUp, R.id.try_for_free_email_layout))
    }

    @Test
    fun signUpRefusesAWeakPassword() {
        val signUp = signUp("fay@example.com", "weakpass")
        // weakpass is refused where Erin-pass1 and Fay-pass1 pass, so the restriction text shows
        // on the password layout.
        assertEquals(signUp.getString(R.string.password_restriction), error(signUp, R.id.try_for_free_password_layout))
    }

    @Test
    fun signUpRefusesAConfirmationThatDiffers() {
        val signUp = signUp("fay@example.com", "Fay-pass1", "Fay-pass2")
        // The two passwords differ in their last digit only, and the mismatch text is shown on the
        // confirmation layout.
        assertEquals(signUp.getString(R.string.password_not_match), error(signUp, R.id.confirm_password_layout))
    }

    @Test
    fun signUpWithAnEmailThatHasAnAccountShowsItExists() {
        val signUp = signUp("ada@example.com", "Ada-pass1")
        assertTrue(Screens.runUntil { Screens.find(signUp, "An account with this email already exists") != null })
    }

    @Test
    fun termsLinkOpensTheTermsPage() {
        val signUp = signUpScreen()
        Screens.click(signUp, "Read the terms")
        val terms = follow(signUp, TermsAndConditionActivity::class.java)
        // lastLoadedUrl is the last address handed to the terms WebView, so this checks which page
        // the screen asked for.
        assertEquals("https://www.exam-prep.example/terms-and-condition", shadowOf(terms.findViewById<WebView>(R.id.tcWebView)).lastLoadedUrl)
    }
}
