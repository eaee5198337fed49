package kaplan.usurp.medical

import kaplan.usurp.medical.views.activities.WebLoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: the stand-in server, then the app from its manifest's launcher under
 * Robolectric, printing each screen it reaches. Signs in as -Dstart.user / -Dstart.password
 * (a user of stubs/server/seed.json). Not one of the tests: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun run() {
        Screens.startServer()
        val splash = Screens.launch()
        println(Screens.describe(splash))
        Screens.runFor(2100)
        val welcome = Screens.next(splash)!!
        println(Screens.describe(welcome))

        welcome.findViewById<android.view.View>(R.id.button_login).performClick()
        val signIn = Screens.next(welcome) as WebLoginActivity
        println(Screens.describe(signIn) + "\n  (page: ${shadowOf(signIn.binding.authWebPageWelcomeScreen).lastLoadedUrl})")

        val user = System.getProperty("start.user", "ada@example.com")
        println("-- signing in as $user")
        Screens.signIn(signIn.binding.authWebPageWelcomeScreen, user, System.getProperty("start.password", "ada-pass"))
        Screens.runUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        val enrollment = Screens.next(signIn)!!
        Screens.runUntil(5000) { false }
        println(Screens.describe(enrollment))
    }
}
