/*
 * Robolectric tests that walk the sign-in flow: a known user reaching the home screen through the
 * enrollment list, a signed-in user kept on a restart, and a redirect without a code restarting
 * web sign-in. Screens are driven through the shared `Screens` helper. The restart case imitates a
 * new process by clearing the database singleton's static fields by reflection, so the app must
 * reopen the file that is already on disk.
 */
package kaplan.usurp.medical

import android.content.Intent
import android.net.Uri
import kaplan.usurp.medical.database.KaplanDataBase
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.WebLoginActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInToHomeTest {

    @Test
    fun knownUserSignsInAndLaunchesTheActiveCourseToHome() {
        val screens = mutableListOf<String>()
        // The callback records each screen's simple class name, so a failed assertion prints the
        // whole path that was taken.
        val home = Screens.signInToHome("ada@example.com", "ada-pass") { screens += it.javaClass.simpleName }
        assertTrue(screens.toString(), home is HomeScreenActivity)
        assertTrue(screens.contains(EnrollmentActivity::class.java.simpleName))
        // The drawer's entries are passed as the failure message, so a missing "Create Quiz" shows
        // what the drawer did hold.
        assertTrue(Screens.drawer(home as HomeScreenActivity).toString(), Screens.drawer(home).contains("Create Quiz"))
    }

    @Test
    fun signedInUserStaysSignedInWhenTheAppStartsAgain() {
        // A new process: the database singleton and its created-now flag start afresh.
        fun newProcess() = listOf("instance" to null, "onCreateGetsCalled" to false).forEach { (name, value) ->
            KaplanDataBase::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // Clearing the fields first keeps a database opened by an earlier test in the same JVM
        // from being reused by this sign-in.
        newProcess()
        val home = Screens.signInToHome("ada@example.com", "ada-pass")
        assertTrue(home is HomeScreenActivity)
        // The app's next start opens the database file that is already there.
        KaplanApplication.getDatabase().close()
        // The database is closed before the fields are reset, so the next `getDatabase` builds a
        // new instance over the existing file.
        newProcess()
        // Asking for the writable database forces that file open now, before the welcome screen
        // starts.
        KaplanApplication.getDatabase().openHelper.writableDatabase
        val welcome = Screens.start(Intent(home, WelcomeTutorialActivity::class.java))
        // The safe calls turn "nothing started" into a failed equality with null rather than an
        // exception.
        assertEquals(HomeScreenActivity::class.java.name, shadowOf(welcome).nextStartedActivity?.component?.className)
    }

    @Test
    fun redirectWithoutCodeRestartsSignIn() {
        Screens.startServer()
        val signIn = Screens.start(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebLoginActivity::class.java)) as WebLoginActivity
        val web = signIn.binding.authWebPageWelcomeScreen
        // The state value is read from the URL the web view last loaded, so the redirect below
        // differs from a real one only in having an error and no code.
        val state = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("state")
        Screens.follow(web, "atomforstudents://authenticate?error=access_denied&state=$state")
        assertEquals(WebLoginActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
    }
}
