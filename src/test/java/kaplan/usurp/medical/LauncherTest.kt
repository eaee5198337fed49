/*
 * Drives the app's first screens under Robolectric, once with a fresh install and once with a
 * stored sign-in. The first test launches the entry screen and steps the clock to find when it
 * hands over to the welcome tutorial. It then checks the tutorial's pages and where its sign-in
 * button leads. The second test writes preferences before starting the tutorial directly, so those
 * values must be stored before the screen starts.
 */
package kaplan.usurp.medical

import org.robolectric.RuntimeEnvironment
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.SplashScreenActivity
import kaplan.usurp.medical.views.activities.WebLoginActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherShowsSplashThenWelcomeThenSignIn() {
        val splash = Screens.launch()
        assertTrue(splash is SplashScreenActivity)
        // 1900 ms and then 200 more bracket the hand-over: nothing has been started by 1900 ms,
        // but a screen has by 2100 ms.
        Screens.runFor(1900)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        Screens.runFor(200)
        val welcome = Screens.next(splash)!!
        assertTrue(welcome is WelcomeTutorialActivity)
        assertTrue(splash.isFinishing)
        // Each of the three welcome pages shows its own placeholder art.
        val pager = welcome.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // The pager also keeps neighbouring pages as children, so colours repeat from step to
        // step; the set of distinct colours must still come to exactly three.
        val art = (0 until 3).flatMap { page ->
            pager.currentItem = page
            Screens.runFor(500)
            (0 until pager.childCount).map { ((pager.getChildAt(it) as android.view.ViewGroup).getChildAt(0).background as android.graphics.drawable.ColorDrawable).color }
        }
        assertEquals(3, art.toSet().size)

        welcome.findViewById<android.view.View>(R.id.button_login).performClick()
        assertEquals(WebLoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInUserWithoutEnrollmentGoesToEnrollment() {
        SharedPreferencesUtil(RuntimeEnvironment.getApplication()).apply {
            // The enrollment id is stored as the string "null", not left missing; with the
            // signed-in flag set, the tutorial must forward straight to enrollment.
            putBoolean("UserLoggedIn", true)
            putString("enrollment_id", "null")
        }
        val welcome = Screens.start(android.content.Intent(RuntimeEnvironment.getApplication(), WelcomeTutorialActivity::class.java))
        assertEquals(EnrollmentActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
