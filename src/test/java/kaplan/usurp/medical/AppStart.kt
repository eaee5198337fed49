/*
 * Drives a full sign-in under Robolectric and prints what it sees, for a person to read rather
 * than to assert on.
 */
package kaplan.usurp.medical

import kaplan.usurp.medical.views.activities.HomeScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start: the stand-in server, then the app from its manifest's launcher under
 * Robolectric, printing each screen it reaches on the way to the home screen. Signs in as
 * -Dstart.user / -Dstart.password (a user of stubs/server/seed.json). Not one of the tests: run it
 * with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {

    @Test
    fun run() {
        // Either property falls back to the seeded user and password when not given.
        val user = System.getProperty("start.user", "ada@example.com")
        val home = Screens.signInToHome(user, System.getProperty("start.password", "ada-pass")) {
            println(Screens.describe(it))
        }
        // The drawer is printed only when sign-in ended on the home screen.
        if (home is HomeScreenActivity) println("  drawer: " + Screens.drawer(home).joinToString(", "))
    }
}
