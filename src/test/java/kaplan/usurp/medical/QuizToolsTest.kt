/*
 * Exercises the tools inside a running quiz: calculator, lab values, navigator, timer, notes,
 * explanation pane, saved highlights and marks, reverse colour, zoom and stimulus viewers.
 * startQuiz signs in and creates a 3-question quiz from the home screen, and it keeps that home
 * screen in the home field for tests that come back to it. Tools are opened from the three-dots
 * menu, and their fragments are found by tag ("Calci", "LV", "Notes", "DG"). Pages are checked
 * through the shadow WebView's last loaded data, URL or evaluated script. QuizFlowTest instances
 * supply the answering, dialog and screen-change helpers.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kaplan.usurp.medical.fragments.dialogs.ImageViewer
import kaplan.usurp.medical.fragments.dialogs.VideoPlayerDialog
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.WebViewJsInterface
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.TestActivity
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The tools inside a quiz, each reached from a quiz created from the app's start. */
@RunWith(RobolectricTestRunner::class)
class QuizToolsTest {

    /** Home → Create Quiz → a 3-question quiz, as a user would; the TestActivity once its first page is loaded. */
    private lateinit var home: HomeScreenActivity

    /**
     * With [tutor] set, tutor mode is switched on before the count is entered. runUntil with a
     * condition that is never true just keeps the looper running for the given time. Both such
     * waits give the screens room to settle.
     */
    private fun startQuiz(user: String, tutor: Boolean = false): FragmentActivity {
        home = Screens.signInToHome("$user@example.com", "$user-pass") as HomeScreenActivity
        Screens.openDrawerEntry(home, "Create Quiz")
        Screens.runUntil(30000) { home.findViewById<View>(R.id.btn_create_quiz)?.visibility == View.VISIBLE }
        Screens.runUntil(3000) { false }
        if (tutor) home.findViewById<View>(R.id.tutor_mode_layout).performClick()
        home.findViewById<EditText>(R.id.setQuestions_editValue).setText("3")
        home.findViewById<View>(R.id.btn_create_quiz).performClick()
        Screens.runFor(500)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits up to 30 s until a started intent names a screen, then launches it.
        Screens.runUntil(30000) { startedScreen(home) }
        val test = Screens.next(home) as FragmentActivity
        // Waits until any WebView in the window has loaded data, then runs two more seconds.
        Screens.runUntil(30000) { Screens.webViews(test.window.decorView).any { shadowOf(it).lastLoadDataWithBaseURL != null } }
        Screens.runUntil(2000) { false }
        return test
    }

    /** Whether [from] started a screen, passing over the intents it started for no screen. */
    private fun startedScreen(from: android.app.Activity): Boolean {
        // Peeks at the queue and consumes intents with no component. It returns whether a screen
        // intent is waiting, and leaves that intent in the queue for Screens.next.
        while (shadowOf(from).peekNextStartedActivity()?.component == null && shadowOf(from).peekNextStartedActivity() != null) shadowOf(from).nextStartedActivity
        return shadowOf(from).peekNextStartedActivity() != null
    }

    /** Opens the three-dots menu (unless it is open) and taps the entry [id]. */
    private fun menu(test: FragmentActivity, id: Int) {
        // The three-dots button toggles the menu, so it is only clicked while the menu items are
        // hidden; clicking it while open would close the menu.
        if (test.findViewById<View>(R.id.test_ui_menu_items).visibility != View.VISIBLE) test.findViewById<View>(R.id.iv_three_dots).performClick()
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
        // Keys 1 and 2 build 12, and 12 + 3 gives 15.
        for (id in listOf(R.id.button1, R.id.button2, R.id.buttonAddition, R.id.button3, R.id.buttonEqual)) calc.findViewById<View>(id).performClick()
        assertEquals("15", shown.text.toString())
        calc.findViewById<View>(R.id.buttonClear).performClick()
        // Seventeen presses show sixteen nines, so the entry ignores keys past 16 digits.
        repeat(17) { calc.findViewById<View>(R.id.button9).performClick() }
        assertEquals("9".repeat(16), shown.text.toString())
        // A dot after an operator starts a new entry, and a lone dot counts as 0.
        for (id in listOf(R.id.buttonClear, R.id.button5, R.id.buttonAddition, R.id.buttonDot, R.id.button3, R.id.buttonEqual)) calc.findViewById<View>(id).performClick()
        assertEquals("5.3", shown.text.toString())
        // A lone dot counts as 0, and the square root of 0 shows "0".
        for (id in listOf(R.id.buttonClear, R.id.buttonDot, R.id.buttonRoot)) calc.findViewById<View>(id).performClick()
        assertEquals("0", shown.text.toString())
    }

    @Test
    fun labValuesTabsLoadTheirPagesAndTheReverseColourOnes() {
        val test = startQuiz("vic")
        // Opens Lab Values, visits tabs 0 to 3 and collects the URL each WebView in the pager last
        // loaded. Back then closes the pane so the next call can open it again.
        fun pages(): Set<String> {
            menu(test, R.id.rl_labValues)
            val lab = test.supportFragmentManager.findFragmentByTag("LV")!!.requireView()
            val pager = lab.findViewById<ViewPager>(R.id.viewPager)
            val urls = mutableSetOf<String>()
            for (i in 0 until 4) {
                pager.currentItem = i
                Screens.runFor(500)
                Screens.webViews(pager).mapNotNullTo(urls) { shadowOf(it).lastLoadedUrl }
            }
            test.onBackPressed()
            Screens.runFor(500)
            return urls
        }
        val names = listOf("serum", "blood", "cerebrospinal", "sweaturinebmi")
        assertEquals(names.map { "file:///android_asset/$it.html" }.toSet(), pages())
        // Reverse colour stays on from here, so the second set of pages and the restored pane both
        // use it.
        menu(test, R.id.rl_reverseColor)
        assertEquals(names.map { "file:///android_asset/${it}_reverse_color.html" }.toSet(), pages())
        // Android ends the process behind an open Lab Values and the user returns: it comes back in reverse colour.
        menu(test, R.id.rl_labValues)
        // Screens.restore rebuilds the activity with Lab Values open. The restored pane's tab
        // strip must use the reverse background colour.
        val restored = Screens.restore(test) as FragmentActivity
        Screens.runFor(1000)
        val tabs = restored.supportFragmentManager.findFragmentByTag("LV")!!.requireView().findViewById<TabLayout>(R.id.tabLayout_labValues)
        assertEquals(restored.getColor(R.color.UIBackgroundReverseOn), (tabs.background as ColorDrawable).color)
    }

    @Test
    fun navigatorListsTheQuestionsAndJumpsToTheChosenOne() {
        val test = startQuiz("wren")
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.parentView).visibility)
        val list = test.findViewById<RecyclerView>(R.id.test_ui_spinner)
        // The list is measured and laid out by hand at 1080×1800, which makes the RecyclerView
        // create its rows. That size is enough for all 3 rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1800)
        assertEquals(3, list.childCount)
        // Tapping the third row must jump the counter to "3 of 3".
        list.getChildAt(2).findViewById<View>(R.id.tvCategory).performClick()
        Screens.runFor(1000)
        assertEquals("3 of 3", test.findViewById<TextView>(R.id.tvQuestionCountSpinnerText).text.toString())
    }

    @Test
    fun timedQuizCountsDown() {
        val test = startQuiz("xena")
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.timerBar).visibility)
        val timer = test.findViewById<TextView>(R.id.quiz_runningTimer)
        // Turns "mm:ss" into seconds; for example, "01:30" becomes 90.
        fun seconds() = timer.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val before = seconds()
        Screens.runFor(3000)
        // After three seconds of runFor, the shown time must have dropped by exactly 3, so a quiz
        // started without tutor mode runs a countdown.
        assertEquals(before - 3, seconds())
    }

    @Test
    fun noteTypedOnAQuestionShowsAgainWhenReopened() {
        val test = startQuiz("zoe")
        menu(test, R.id.rl_notes)
        var notes = test.supportFragmentManager.findFragmentByTag("Notes") as DialogFragment
        notes.requireView().findViewById<EditText>(R.id.et_notes).setText("BNP rises with wall stress")
        // Closing the dialog with back keeps the typed note, and reopening the pane must show it
        // again.
        notes.requireDialog().onBackPressed()
        Screens.runFor(1000)
        menu(test, R.id.rl_notes)
        notes = test.supportFragmentManager.findFragmentByTag("Notes") as DialogFragment
        assertEquals("BNP rises with wall stress", notes.requireView().findViewById<EditText>(R.id.et_notes).text.toString())
    }

    private fun question(test: FragmentActivity, index: Int): View? = test.supportFragmentManager.findFragmentByTag("fragment:$index")?.view

    /**
     * Throws if the question's fragment has no view yet.
     */
    private fun web(test: FragmentActivity, index: Int): WebView = question(test, index)!!.findViewById(R.id.MainContentWebView)

    /**
     * Null while the question's fragment does not exist or its page has not loaded.
     */
    private fun loaded(test: FragmentActivity, index: Int): String? = question(test, index)?.let { shadowOf(web(test, index)).lastLoadDataWithBaseURL?.data }

    /** Create Quiz's Resume with one quiz in progress: the TestActivity once its first page is loaded. */
    private fun resume(home: HomeScreenActivity): TestActivity {
        val createQuiz = home.supportFragmentManager.findFragmentById(R.id.frame_container) as CreateQuizFragment
        // The user must have exactly one quiz in progress, so Resume opens it directly instead of
        // the chooser.
        assertTrue(Screens.runUntil(30000) { createQuiz.mProgressQuizList.size == 1 })
        home.findViewById<View>(R.id.resume_quiz).performClick()
        val test = QuizFlowTest().nextScreen(home) as TestActivity
        assertTrue(Screens.runUntil(30000) { loaded(test, 0) != null })
        Screens.runFor(1000)
        return test
    }

    /** Taps the explanation bar: the tab titles, whether a tab's page holds [text], and the Info tab's time spent. */
    private fun explanation(test: TestActivity, text: String): List<String> {
        // Returns the tab titles, then "true" or "false" for whether a WebView in the pane holds
        // [text], then the Info tab's time. For two tabs that looks like [Explanation, Info, true,
        // 00:03].
        test.findViewById<View>(R.id.ll_detailed_guidance).performClick()
        Screens.runUntil { test.supportFragmentManager.findFragmentByTag("DG")?.view != null }
        Screens.runFor(1000)
        val dg = test.supportFragmentManager.findFragmentByTag("DG")!!.requireView()
        val tabs = dg.findViewById<TabLayout>(R.id.tabLayout_detailed_guidance)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } +
            Screens.webViews(dg).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(text) == true }.toString() +
            dg.findViewById<TextView>(R.id.testTimeLabelValue).text.toString()
    }

    private fun stored(a: Activity): CreateQuizResponse =
        Gson().fromJson(SharedPreferencesUtil(a).getString("current_sequence_model", ""), CreateQuizResponse::class.java)

    @Test
    fun explanationTabsAndInfoShowInTutorModeAfterAnsweringAndInReview() {
        val test = startQuiz("yuri", tutor = true) as TestActivity
        val flow = QuizFlowTest()
        flow.answer(test, 0, right = true)
        // In tutor mode the guidance bar stays hidden after answering. It only appears once the
        // page's see-explanation bridge is called.
        assertEquals(View.GONE, test.findViewById<View>(R.id.ll_detailed_guidance).visibility)
        (shadowOf(web(test, 0)).getJavascriptInterface("onSeeExplanationClickHandler") as WebViewJsInterface).callExplanationClickBridge()
        Screens.runFor(1000)
        // The first 25 characters of the first stored question's explanation, without a leading
        // "<p>", are the text the pane must show.
        val text = OfflineDataSet.getQuestion(stored(test).sections[0].contents[0].id)!!.itemList!![0].explanation!![0].content!!.removePrefix("<p>").take(25)
        val tutor = explanation(test, text)
        assertEquals(listOf("Explanation", "Info", "true"), tutor.take(3))
        // The time spent must be between 1 and 9 seconds, written as 00:0N.
        assertTrue(tutor[3], tutor[3].matches(Regex("00:0[1-9]")))
        test.onBackPressed()
        Screens.runFor(500)
        test.findViewById<View>(R.id.quiz_end).performClick()
        flow.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val confetti = flow.nextScreen(test)
        Screens.click(confetti, "Review")
        val results = flow.nextScreen(confetti)
        Screens.runUntil { Screens.find(results, "1 Correct") != null }
        Screens.click(results, "Review")
        val reviewed = flow.nextScreen(results) as TestActivity
        assertTrue(Screens.runUntil(30000) { loaded(reviewed, 0) != null })
        // Review must show the same tabs, explanation text and time as tutor mode did.
        val review = explanation(reviewed, text)
        assertEquals(listOf("Explanation", "Info", "true"), review.take(3))
        assertTrue(review[3], review[3].matches(Regex("00:0[1-9]")))
        // Tapping the pane's guidance line closes the pane.
        reviewed.supportFragmentManager.findFragmentByTag("DG")!!.requireView().findViewById<View>(R.id.ll_detailed_guidance_line).performClick()
        Screens.runFor(500)
        // Once the pane is closed, no fragment is left under the "DG" tag.
        assertNull(reviewed.supportFragmentManager.findFragmentByTag("DG"))
    }

    @Test
    fun highlightStrikeFlagNoteAndTimeAreKeptByTheStandInAndShownOnResume() {
        val test = startQuiz("nell") as TestActivity
        val flow = QuizFlowTest()
        // Answers question 1 correctly. The page's handler then stores the highlight range
        // [[0,9]], one wrong option is struck, the question is flagged and a note is saved.
        flow.answer(test, 0, right = true)
        fun option(mark: String, page: String) = Regex("class=\"choice $mark\" id=\"[^\"]*\" data-id=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val right = option("test_checkmark", loaded(test, 0)!!)
        val struck = option("test_crossmark", loaded(test, 0)!!)
        (shadowOf(web(test, 0)).getJavascriptInterface("handler") as WebViewJsInterface).callBridge("{\"highlightContent\":{\"answer\":\"[[0,9]]\",\"highLightPassage\":\"[]\"}}")
        (shadowOf(web(test, 0)).getJavascriptInterface("strikeHandler") as WebViewJsInterface).strikeOption(struck)
        test.findViewById<View>(R.id.img_flagged).performClick()
        menu(test, R.id.rl_notes)
        val notes = test.supportFragmentManager.findFragmentByTag("Notes") as DialogFragment
        notes.requireView().findViewById<EditText>(R.id.et_notes).setText("Crackles: left-sided failure")
        notes.requireDialog().onBackPressed()
        // Three seconds pass so the saved question time reaches at least 3000 ms. The lock button
        // and its confirmation then close the quiz, which stays unfinished.
        Screens.runFor(3000)
        test.findViewById<View>(R.id.quiz_lock).performClick()
        flow.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.runUntil { test.isFinishing })

        Screens.comeBack(home)
        Screens.openDrawerEntry(home, "Create Quiz")
        val resumed = resume(home)
        // The resumed quiz's stored time for question 1 must be 3000 ms or more.
        assertTrue(stored(resumed).sections[0].contents[0].items[0].interaction!!.timers!!.test >= 3000)
        val page = loaded(resumed, 0)!!
        // The saved answer comes back as a checked radio button, and the struck option comes back
        // with line-through styling.
        assertTrue(page.contains("id=\"radio_$right\" checked"))
        assertTrue(page.substringAfter("label_$struck").take(100), page.contains("id=\"label_$struck\" ondblclick=onOptionSelected('$struck') style=\"text-decoration: line-through;\""))
        // Finishing the page load must replay the saved range into the page by running
        // highlightInputRange.
        shadowOf(web(resumed, 0)).webViewClient.onPageFinished(web(resumed, 0), "")
        assertEquals("highlightInputRange([[0,9]])", shadowOf(web(resumed, 0)).lastEvaluatedJavascript)
        val list = resumed.findViewById<RecyclerView>(R.id.test_ui_spinner)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1800)
        val row = list.getChildAt(0)
        // In the navigator row, the flag and note icons must be visible and the answered icon
        // invisible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), listOf(R.id.isFlaggedItem, R.id.isNotedItem, R.id.isAnsweredIcon).map { row.findViewById<View>(it).visibility })
        menu(resumed, R.id.rl_notes)
        assertEquals("Crackles: left-sided failure", (resumed.supportFragmentManager.findFragmentByTag("Notes") as DialogFragment).requireView().findViewById<EditText>(R.id.et_notes).text.toString())
    }

    @Test
    fun reverseColourAndTextSizeRenderThePageAgain() {
        val test = startQuiz("opal")
        menu(test, R.id.rl_reverseColor)
        // Reverse colour repaints the shown question's background at once.
        assertEquals(test.getColor(R.color.UIBackgroundReverseOn), (question(test, 0)!!.findViewById<View>(R.id.parentView).background as ColorDrawable).color)
        menu(test, R.id.rl_textZoom)
        test.findViewById<View>(R.id.zoom3xBtn).performClick()
        // 3x zoom is applied to the loaded page through script.
        assertEquals("applyZoom(3)", shadowOf(web(test, 0)).lastEvaluatedJavascript)
        // The page made after the change, the one after the next, is rendered with the reverse template and the 3x style.
        test.findViewById<View>(R.id.next).performClick()
        assertTrue(Screens.runUntil { loaded(test, 2) != null })
        val page = shadowOf(web(test, 2))
        // The page loaded after the change uses the reverse-colour template as its base URL.
        assertEquals("file:///android_asset/tableTemplate_reverse_color.html", page.lastLoadDataWithBaseURL.baseUrl)
        page.webViewClient.onPageFinished(web(test, 2), "")
        // NO_WRAP keeps the Base64 on one line, so it can be matched inside the URL that the page
        // finish loads.
        val css = android.util.Base64.encodeToString(test.assets.open("zoom_3x.css").readBytes(), android.util.Base64.NO_WRAP)
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.contains(css))
    }

    @Test
    fun stimulusImageAndVideoOpenInTheirViewers() {
        // Pia's resumable quiz has 2 questions. The first has an image stimulus and the second a
        // video.
        val test = resume(QuizFlowTest().openCreateQuiz("pia@example.com"))
        assertEquals(View.VISIBLE, question(test, 0)!!.findViewById<View>(R.id.stimulusViewLayout).visibility)
        question(test, 0)!!.findViewById<View>(R.id.maximizeImage).performClick()
        Screens.runFor(500)
        val image = test.supportFragmentManager.findFragmentByTag("imageDialog") as ImageViewer
        assertTrue(image.requireDialog().isShowing)
        // Waits until the viewer's image has a drawable set.
        assertTrue(Screens.runUntil { image.mImage.drawable != null })
        image.dismiss()
        test.findViewById<View>(R.id.next).performClick()
        assertTrue(Screens.runUntil { loaded(test, 1) != null && Screens.find(test, "2 of 2") != null })
        question(test, 1)!!.findViewById<View>(R.id.maximizeImage).performClick()
        Screens.runFor(500)
        val video = test.supportFragmentManager.findFragmentByTag("dialog") as VideoPlayerDialog
        assertTrue(video.requireDialog().isShowing)
        // The video dialog's player must load a URL ending in the clip's path.
        assertTrue(shadowOf(video.requireView().findViewById<WebView>(R.id.webplayer)).lastLoadedUrl.endsWith("/stimulus/echo-clip.mp4"))
    }
}
