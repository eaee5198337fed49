/*
 * Drives the app under Robolectric from launch through sign-in, enrollment and onboarding to the
 * home screen, then through its tiles, drawer entries, the log-out dialog and a quiz, with every
 * step a synthesized tap. Before each tap, checkControls walks the visible view tree and asserts
 * that each control with a click listener has a size, fits the window unless it sits in a
 * scroller, and is reached by hit-testing. touch then sends a down and an up event to the window's
 * root and draws frames so that animations advance. Each next activity is taken only after the tap
 * that starts it.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.StudentOnBoardingActivity
import kaplan.usurp.medical.views.activities.TestActivity
import kaplan.usurp.medical.views.activities.WebLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens near the start on a phone of 360 by 740 dp, laid out and drawn as on a device: from the
 * launcher to home and through the home tiles and drawer, each step a touch at the control's place.
 * Fails on a control that is 0 px, off the screen, or under another view that takes the touch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensTest {

    /**
     * The nearest of these above a control is passed down by checkControls, because rows inside a
     * scroller may lie past the window edge.
     */
    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is RecyclerView || v is AbsListView || v is ViewPager

    /** The view that a touch at window point (x, y) reaches under [v]: the topmost one that takes clicks. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Coordinates are in the window, so a view at (10, 20) that is 100 by 40 takes x from 10
        // to 109 and y from 20 to 59; a view that is not VISIBLE hides its whole subtree.
        if (v.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        // Children are tried last to first because later children draw on top, and the first match
        // wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        // A view that is not clickable and has no clickable child yields null, so the caller goes
        // on to the views below it.
        return if (v.isClickable) v else null
    }

    /**
     * Climbs the parent chain until the parent is not a View, so the test passes when v is outer
     * or lies anywhere inside it.
     */
    private fun inside(v: View?, outer: View): Boolean = v != null && (v === outer || inside(v.parent as? View, outer))

    /** Each shown control with a click listener under [scope]: not 0 px, on the screen (or in a scroller) and reached by a touch. */
    private fun checkControls(name: String, root: View, scope: View = root) {
        fun walk(v: View, scroller: View?) {
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners()) {
                // Only a real id is looked up, because getResourceEntryName would throw for NO_ID.
                val what = "$name: ${v.javaClass.simpleName} ${if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)}"
                assertTrue("$what is 0 px", v.width > 0 && v.height > 0)
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val x = at[0] + v.width / 2
                val y = at[1] + v.height / 2
                if (scroller == null) {
                    // Only views outside any scroller must fit inside the root's bounds.
                    assertTrue("$what is off the screen at $x,$y", at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height)
                }
                val frame = IntArray(2).also { (scroller ?: root).getLocationInWindow(it) }
                // The hit test runs only when the centre row lies in the frame that shows it; with
                // a scroller at y 200 that is 300 tall, a centre at y 550 is skipped.
                if (y in frame[1] until frame[1] + (scroller ?: root).height) {
                    val got = hit(root, x, y)
                    // Passes when the touch lands on v or a child of v, or on a clickable parent
                    // that holds v. When nothing takes the touch, walk returns here, and this
                    // view's children are not checked.
                    assertTrue("$what is covered by ${got?.javaClass?.simpleName}", inside(got, v) || inside(v, got ?: return))
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), if (scrolls(v)) v else scroller)
        }
        walk(scope, null)
    }

    /** A touch at the middle of [v] in the window of [root], as a finger gives it, after the checks of the part [scope] that shows. */
    private fun touch(root: View, v: View, scope: View = root, name: String = "dialog") {
        // The check runs before the tap, so a covered control fails with a named message and not
        // as a tap that does nothing.
        checkControls(name, root, scope)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event at the same point, so the two form a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames(root)
    }

    /** Half a second of frames drawn, as a device draws them: animations such as the drawer's move on each frame. */
    private fun frames(root: View) {
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // 25 frames of 20 each make the half second.
        repeat(25) {
            Screens.runFor(20)
            root.rootView.draw(canvas)
        }
    }

    /** The shown view under [scope] whose text starts with [text] and whose middle is on the screen. */
    private fun onScreen(scope: View, text: String): View? {
        if (scope.visibility != View.VISIBLE) return null
        if (scope is TextView && scope.text.toString().trim().startsWith(text)) {
            val at = IntArray(2).also { scope.getLocationInWindow(it) }
            // Only the horizontal middle is tested, which leaves out pages of a pager that lie to
            // the side.
            if (at[0] + scope.width / 2 in 0 until scope.rootView.width) return scope
        }
        if (scope is ViewGroup) for (i in 0 until scope.childCount) onScreen(scope.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun touch(activity: Activity, text: String, scope: View = activity.window.decorView) {
        // Waits for the text to appear, then searches again for the view to touch.
        Screens.runUntil { onScreen(scope, text) != null }
        touch(activity.window.decorView, onScreen(scope, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}"), scope, activity.javaClass.simpleName)
    }

    /** The screen that [from] starts next, once it starts one. */
    private fun nextScreen(from: Activity): Activity? {
        // peekNextStartedActivity leaves the intent in place, so Screens.next can still take it.
        Screens.runUntil(30000) { shadowOf(from).peekNextStartedActivity() != null }
        return Screens.next(from)
    }

    @Test
    fun startToHomeTilesAndDrawerByTouch() {
        Screens.startServer()
        val splash = Screens.launch()
        Screens.runFor(2100)
        val welcome = Screens.next(splash)!!
        touch(welcome, "Login")
        val signIn = Screens.next(welcome) as WebLoginActivity
        Screens.signIn(signIn.binding.authWebPageWelcomeScreen, "dee@example.com", "dee-pass")
        val enrollment = nextScreen(signIn) as EnrollmentActivity
        touch(enrollment, "Launch")
        val onboarding = nextScreen(enrollment) as StudentOnBoardingActivity
        touch(onboarding, "Skip")
        val home = nextScreen(onboarding) as HomeScreenActivity
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        val drawer = home.findViewById<View>(R.id.nav_view)
        // The non-null assertion makes the test fail if frame_container holds no fragment.
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.frame_container)!!.javaClass.simpleName
        fun openDrawer() {
            // The drawer is opened through the toolbar's first ImageButton child.
            touch(home.window.decorView, (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }, name = shown())
            assertTrue(drawer.isShown)
        }
        for (tile in listOf("Video Library", "Assignment Center", "3D Animation", "Create Quiz", "Performance", "Quiz History")) {
            touch(home, tile)
            // A condition that is always false makes runUntil run the full 3000.
            Screens.runUntil(3000) { false }
            assertTrue("$tile opened ${shown()}", shown() != "LandingFragment")
            openDrawer()
            // The search is limited to the drawer, so text elsewhere on the screen cannot match
            // "Home".
            touch(home, "Home", drawer)
            assertEquals("LandingFragment", shown())
        }
        for (entry in listOf("Flashcards", "Account", "Help")) {
            openDrawer()
            touch(home, entry, drawer)
            Screens.runUntil(3000) { false }
            assertTrue("$entry opened ${shown()}", shown() != "LandingFragment")
        }
        openDrawer()
        touch(home, "Log Out", drawer)
        val dialog = Screens.dialog()!!
        // The negative button must close the dialog and leave the home screen running.
        touch(dialog.window!!.decorView, dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(!dialog.isShowing && !home.isFinishing)
        // A quiz: its drawer entry, Create Quiz, then OK, opens the test screen.
        openDrawer()
        touch(home, "Create Quiz", drawer)
        // Waits for this text before the create button is pressed.
        assertTrue(Screens.runUntil(30000) { Screens.find(home, "Unused [") != null })
        touch(home.window.decorView, home.findViewById(R.id.btn_create_quiz), name = shown())
        val create = Screens.dialog()!!
        touch(create.window!!.decorView, create.getButton(DialogInterface.BUTTON_POSITIVE))
        val test = nextScreen(home) as TestActivity
        Screens.runUntil(5000) { false }
        touch(test, "Next")
        // The test ends once text starting with "2 of" can be found after Next is pressed.
        assertTrue(Screens.runUntil(15000) { Screens.find(test, "2 of") != null })
    }
}
