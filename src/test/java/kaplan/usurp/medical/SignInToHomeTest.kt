package kaplan.usurp.medical

import android.net.Uri
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.WebLoginActivity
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
        val home = Screens.signInToHome("ada@example.com", "ada-pass") { screens += it.javaClass.simpleName }
        assertTrue(screens.toString(), home is HomeScreenActivity)
        assertTrue(screens.contains(EnrollmentActivity::class.java.simpleName))
        assertTrue(Screens.drawer(home).toString(), Screens.drawer(home).contains("Create Quiz"))
    }

    @Test
    fun redirectWithoutCodeRestartsSignIn() {
        Screens.startServer()
        val signIn = Screens.start(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebLoginActivity::class.java)) as WebLoginActivity
        val web = signIn.binding.authWebPageWelcomeScreen
        val state = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("state")
        Screens.follow(web, "atomforstudents://authenticate?error=access_denied&state=$state")
        assertEquals(WebLoginActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
    }
}
