/*
 * Tests the home screen of a course whose study plan assigns work: first-run onboarding, drawer
 * entries, landing tiles, the Account course list, Help, and both answers to Log Out. Each test
 * signs in afresh. The helpers read the visible texts of list rows, drain the started intents to
 * find the next home screen or the last page sent to another app, and return the landing fragment.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.StudentOnBoardingActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragment
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragment
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardFragment
import kaplan.usurp.medical.views.leftnavmenus.help.HelpFragment
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragment
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragment
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Home jobs of the course "USMLE Step 1 Qbank Plus" (dee in stubs/server/seed.json), whose study plan
 * assigns work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeJobsTest {

    private fun signIn() = Screens.signInToHome("dee@example.com", "dee-pass") as HomeScreenActivity

    /** The row of a list (enrollment list, home tiles) that shows [text]. */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { row -> texts(row).contains(text) }

    /**
     * Collects only visible TextViews, trimmed, and recurses into every ViewGroup whatever that
     * group's own visibility.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString().trim()) else listOf()

    /** Runs until [from] starts the home screen (other Intents, such as the permission request, pass) and creates it. */
    private fun nextHome(from: Activity): HomeScreenActivity? {
        var home: Intent? = null
        Screens.runUntil(30000) {
            // generateSequence pops started intents one by one until it reaches null; firstOrNull
            // stops at the first home intent and discards any before it, such as a permission
            // request.
            home = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == HomeScreenActivity::class.java.name }
            home != null
        }
        // Returns null after thirty seconds without a home intent; otherwise the home screen is
        // created from that intent.
        return home?.let { Screens.start(it) as HomeScreenActivity }
    }

    /** The address of the page [from] opened last in another app (an ACTION_VIEW Intent). */
    private fun viewed(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }?.dataString

    /**
     * Throws ClassCastException when the frame holds any other fragment.
     */
    private fun landing(home: HomeScreenActivity) = home.supportFragmentManager.findFragmentById(R.id.frame_container) as LandingFragment

    @Test
    fun onboardingShowsTheCourseSlidesTheFirstTimeOnly() {
        val headings = mutableSetOf<String>()
        var slides = 0
        // The pager keeps only some pages as children, so headings are gathered into a set while
        // stepping with Next until the last slide's Started button shows, with a short run after
        // each step.
        val home = Screens.signInToHome("dee@example.com", "dee-pass") { screen ->
            if (screen is StudentOnBoardingActivity) while (true) {
                val pager = screen.binding.pager
                slides = pager.adapter!!.count
                for (i in 0 until pager.childCount) headings += pager.getChildAt(i).findViewById<TextView>(R.id.textHeading).text.toString()
                if (Screens.find(screen, "Started") != null) break
                Screens.click(screen, "Next")
                Screens.runFor(100)
            }
        } as HomeScreenActivity
        // Five slides, each with its own heading.
        assertEquals(setOf("Video Library", "3D Animation", "Question Bank", "Performance", "Assignments"), headings)
        assertEquals(5, slides)

        Screens.tapDrawer(home, "Account")
        val list = home.findViewById<RecyclerView>(R.id.enrollment_recycleView)
        Screens.runUntil { row(list, "USMLE Step 1 Qbank Plus") != null }
        row(list, "USMLE Step 1 Qbank Plus")!!.findViewById<View>(R.id.launch_button).performClick()
        // Launching the same course again must go straight home; an onboarding screen instead
        // would leave nextHome null.
        assertTrue(nextHome(home) is HomeScreenActivity)
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        val home = signIn()
        // This is the full drawer of a course with assignments; a course without them gets the
        // shorter list checked further down.
        assertEquals(listOf("Home", "Assignments", "Video Library", "3D Animation", "Create Quiz", "Quiz History", "Performance",
            "Flashcards", "Account", "Help", "Log Out"), Screens.drawer(home))
        // Assignments is tapped first so that its two sub-entries can be reached.
        Screens.tapDrawer(home, "Assignments")
        // tapDrawer returns the fragment that the entry shows, and the entry name serves as the
        // failure message.
        mapOf("Available Assignments" to AvailableAssignmentFragment::class, "Assignment History" to AssignmentHistoryFragment::class,
            "Video Library" to VideoLibraryFragment::class, "3D Animation" to Animation3dFragment::class,
            "Create Quiz" to CreateQuizFragment::class, "Quiz History" to QuizHistoryFragment::class,
            "Performance" to QuizPerformanceFragment::class, "Flashcards" to FlashcardFragment::class, "Help" to HelpFragment::class,
            "Home" to LandingFragment::class, "Account" to SettingsFragment::class
        ).forEach { (entry, screen) -> assertTrue(entry, screen.isInstance(Screens.tapDrawer(home, entry))) }

        // Nothing in this build writes the canvas-video flag; set as such a course would have it.
        SharedPreferencesUtil(home).putBoolean("IS_CANVAS_VIDEO_PRODUCT", true)
        Screens.tapDrawer(home, "Video Library")
        // With the flag set, Video Library sends the user to a store page instead of its own
        // screen.
        assertEquals("market://details?id=com.instructure.candroid", viewed(home))
    }

    @Test
    fun landingTilesOpenTheirScreensAndShowTheAssignmentCount() {
        val home = signIn()
        val tiles = landing(home).binding.recyclerviewHomeScreen
        Screens.runUntil { row(tiles, "Assignment Center") != null }
        // The Assignment Center tile shows the count of open assignments, two for this user.
        assertTrue(texts(row(tiles, "Assignment Center")!!).contains("2"))

        mapOf("Video Library" to VideoLibraryFragment::class, "Assignment Center" to AvailableAssignmentFragment::class,
            "3D Animation" to Animation3dFragment::class, "Create Quiz" to CreateQuizFragment::class,
            "Performance" to QuizPerformanceFragment::class, "Quiz History" to QuizHistoryFragment::class
        ).forEach { (tile, screen) ->
            Screens.tapDrawer(home, "Home")
            val tiles = landing(home).binding.recyclerviewHomeScreen
            Screens.runUntil { row(tiles, tile) != null }
            // The tap goes to the row's item_type view rather than to the row itself.
            row(tiles, tile)!!.findViewById<View>(R.id.item_type).performClick()
            Screens.runFor(100)
            assertTrue(tile, screen.isInstance(home.supportFragmentManager.findFragmentById(R.id.frame_container)))
        }
    }

    @Test
    fun accountListsTheCoursesAndLaunchesAnotherOne() {
        val home = signIn()
        Screens.tapDrawer(home, "Account")
        val list = home.findViewById<RecyclerView>(R.id.enrollment_recycleView)
        Screens.runUntil { row(list, "NCLEX-RN Qbank") != null }
        val launch = { course: String -> row(list, course)!!.findViewById<View>(R.id.launch_button) }
        // Launch is enabled for two courses, disabled for a third and hidden for the last.
        assertTrue(launch("USMLE Step 1 Qbank Plus").isEnabled && launch("USMLE Step 2 CK Qbank").isEnabled)
        assertFalse(launch("USMLE Step 3 Qbank").isEnabled)
        assertEquals(View.GONE, launch("NCLEX-RN Qbank").visibility)

        launch("Medical Live Online").performClick()
        // This course's Launch opens a store page instead of another home screen.
        assertEquals("market://details?id=com.instructure.candroid", viewed(home))

        launch("USMLE Step 2 CK Qbank").performClick()
        val next = nextHome(home)!!
        // The new home screen shows the other course's shorter drawer, and its enrollment id and
        // recipe address replace the old ones in the preferences.
        assertEquals(listOf("Home", "Create Quiz", "Quiz History", "Performance", "Account", "Help", "Log Out"), Screens.drawer(next))
        val prefs = SharedPreferencesUtil(next)
        assertEquals("5332", prefs.getString("enrollment_id", null))
        assertEquals("atom://content/usmle2-qbank", prefs.getString("sequence_recipe_uri", null))
    }

    @Test
    fun helpShowsThePageTheProductCodesName() {
        val help = Screens.tapDrawer(signIn(), "Help") as HelpFragment
        // Help loads its page from the local stub server.
        assertEquals("http://127.0.0.1:8765/help", shadowOf(help.requireView().findViewById<WebView>(R.id.help_webview)).lastLoadedUrl)
    }

    @Test
    fun logOutYesClearsTheSessionAndShowsWelcome() {
        val home = signIn()
        Screens.tapDrawer(home, "Log Out")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to log out?", shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.runFor(100)
        val prefs = SharedPreferencesUtil(home)
        assertFalse(prefs.getBoolean("UserLoggedIn", true))
        // The token is overwritten with the text null rather than removed.
        assertEquals("null", prefs.getString("app_token", null))
        assertTrue(home.isFinishing)
        // Yes ends the session, finishes home and opens the welcome tutorial.
        assertTrue(Screens.next(home) is WelcomeTutorialActivity)
    }

    @Test
    fun logOutNoKeepsTheUserOnHome() {
        val home = signIn()
        Screens.tapDrawer(home, "Log Out")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Screens.runFor(100)
        // No only closes the dialog: the user stays signed in, home stays open and no welcome
        // screen is started.
        assertFalse(dialog.isShowing)
        assertTrue(SharedPreferencesUtil(home).getBoolean("UserLoggedIn", false))
        assertFalse(home.isFinishing)
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == WelcomeTutorialActivity::class.java.name })
    }
}
