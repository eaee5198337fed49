package kaplan.usurp.medical

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The tools inside a quiz (issue 17), each reached from a quiz created from the app's start. */
@RunWith(RobolectricTestRunner::class)
class QuizToolsTest {

    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home → Create Quiz → a 3-question quiz, as a user would; the TestActivity once its first page is loaded. */
    private lateinit var home: HomeScreenActivity

    private fun startQuiz(user: String): FragmentActivity {
        home = Screens.signInToHome("$user@example.com", "$user-pass") as HomeScreenActivity
        Screens.openDrawerEntry(home, "Create Quiz")
        Screens.runUntil(30000) { home.findViewById<View>(R.id.btn_create_quiz)?.visibility == View.VISIBLE }
        Screens.runUntil(3000) { false }
        home.findViewById<EditText>(R.id.setQuestions_editValue).setText("3")
        home.findViewById<View>(R.id.btn_create_quiz).performClick()
        Screens.runFor(500)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.runUntil(30000) { startedScreen(home) }
        val test = Screens.next(home) as FragmentActivity
        Screens.runUntil(30000) { webViews(test.window.decorView).any { shadowOf(it).lastLoadDataWithBaseURL != null } }
        Screens.runUntil(2000) { false }
        return test
    }

    /** Whether [from] started a screen, passing over the intents it started for no screen. */
    private fun startedScreen(from: android.app.Activity): Boolean {
        while (shadowOf(from).peekNextStartedActivity()?.component == null && shadowOf(from).peekNextStartedActivity() != null) shadowOf(from).nextStartedActivity
        return shadowOf(from).peekNextStartedActivity() != null
    }

    /** Opens the three-dots menu and taps the entry [id]. */
    private fun menu(test: FragmentActivity, id: Int) {
        test.findViewById<View>(R.id.iv_three_dots).performClick()
        Screens.runFor(300)
        test.findViewById<View>(id).performClick()
        Screens.runFor(1000)
    }

    @Test
    fun calculatorKeysGiveTheValueAndTheEntryStopsAt16Digits() {
        val test = startQuiz("uma")
        menu(test, R.id.rl_calculator)
        val calc = test.supportFragmentManager.findFragmentByTag("Calci")!!.requireView()
        val shown = calc.findViewById<TextView>(R.id.numberCurrent)
        for (id in listOf(R.id.button1, R.id.button2, R.id.buttonAddition, R.id.button3, R.id.buttonEqual)) calc.findViewById<View>(id).performClick()
        assertEquals("15", shown.text.toString())
        calc.findViewById<View>(R.id.buttonClear).performClick()
        repeat(17) { calc.findViewById<View>(R.id.button9).performClick() }
        assertEquals("9".repeat(16), shown.text.toString())
    }

    @Test
    fun labValuesTabsLoadTheirPagesAndTheReverseColourOnes() {
        val test = startQuiz("vic")
        fun pages(): Set<String> {
            menu(test, R.id.rl_labValues)
            val lab = test.supportFragmentManager.findFragmentByTag("LV")!!.requireView()
            val pager = lab.findViewById<ViewPager>(R.id.viewPager)
            val urls = mutableSetOf<String>()
            for (i in 0 until 4) {
                pager.currentItem = i
                Screens.runFor(500)
                webViews(pager).mapNotNullTo(urls) { shadowOf(it).lastLoadedUrl }
            }
            test.onBackPressed()
            Screens.runFor(500)
            return urls
        }
        val names = listOf("serum", "blood", "cerebrospinal", "sweaturinebmi")
        assertEquals(names.map { "file:///android_asset/$it.html" }.toSet(), pages())
        menu(test, R.id.rl_reverseColor)
        assertEquals(names.map { "file:///android_asset/${it}_reverse_color.html" }.toSet(), pages())
    }

    @Test
    fun navigatorListsTheQuestionsAndJumpsToTheChosenOne() {
        val test = startQuiz("wren")
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.parentView).visibility)
        val list = test.findViewById<RecyclerView>(R.id.test_ui_spinner)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1800)
        assertEquals(3, list.childCount)
        list.getChildAt(2).findViewById<View>(R.id.tvCategory).performClick()
        Screens.runFor(1000)
        assertEquals("3 of 3", test.findViewById<TextView>(R.id.tvQuestionCountSpinnerText).text.toString())
    }

    @Test
    fun timedQuizCountsDown() {
        val test = startQuiz("xena")
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.timerBar).visibility)
        val timer = test.findViewById<TextView>(R.id.quiz_runningTimer)
        fun seconds() = timer.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val before = seconds()
        Screens.runFor(3000)
        assertEquals(before - 3, seconds())
    }

    @Test
    fun noteTypedOnAQuestionShowsAgainWhenReopened() {
        val test = startQuiz("zoe")
        menu(test, R.id.rl_notes)
        var notes = test.supportFragmentManager.findFragmentByTag("Notes") as DialogFragment
        notes.requireView().findViewById<EditText>(R.id.et_notes).setText("BNP rises with wall stress")
        notes.requireDialog().onBackPressed()
        Screens.runFor(1000)
        menu(test, R.id.rl_notes)
        notes = test.supportFragmentManager.findFragmentByTag("Notes") as DialogFragment
        assertEquals("BNP rises with wall stress", notes.requireView().findViewById<EditText>(R.id.et_notes).text.toString())
    }
}
