/*
 * Drives the question bank end to end under Robolectric. Each test signs in through Screens and
 * opens Create Quiz from the drawer. It then moves between screens by taking the intent the
 * previous activity started and launching it. Question pages are read back from the WebView inside
 * the fragment tagged "fragment:<index>", and answers go in through the page's JavaScript
 * interface rather than by tapping HTML. The helpers marked internal (openCreateQuiz, startQuiz,
 * answer, next, nextScreen, dialog, page) are reused by QuizHistoryPerformanceTest and
 * QuizToolsTest, so changing what they wait for changes those tests too.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.WebViewJsInterface
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.KonfettiScreen
import kaplan.usurp.medical.views.activities.MultipleQuizInProgressActivity
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.SubTopicReviewActivity
import kaplan.usurp.medical.views.activities.TaxonomyListActivity
import kaplan.usurp.medical.views.activities.TestActivity
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The question bank's jobs from the app's start: create, take, end, confetti, review, and the screens around them. */
@RunWith(RobolectricTestRunner::class)
class QuizFlowTest {

    internal fun openCreateQuiz(email: String): HomeScreenActivity {
        val home = Screens.signInToHome(email, email.substringBefore('@') + "-pass") as HomeScreenActivity
        Screens.openDrawerEntry(home, "Create Quiz")
        assertTrue(Screens.runUntil(30000) { Screens.find(home, "Unused [") != null })
        Screens.runFor(1000)
        return home
    }

    /** Taps the option of a grid (question types, difficulties) whose text starts with [text]. */
    private fun tapOption(home: Activity, text: String) {
        // Walks from the matched text view up through its parents. The first GridView in that
        // chain is the grid, and the entry just before it is the grid's own row, which is the view
        // getPositionForView expects.
        val views = generateSequence(Screens.find(home, text)!!) { it.parent as? View }.toList()
        val grid = views.first { it is android.widget.GridView } as android.widget.GridView
        val row = views[views.indexOf(grid) - 1]
        val position = grid.getPositionForView(row)
        // performItemClick calls the grid's item-click listener as a tap would, with the row's
        // position and adapter id, so the screen toggles that option.
        grid.performItemClick(row, position, grid.getItemIdAtPosition(position))
        Screens.runFor(500)
    }

    /**
     * Throws a NullPointerException if the id is not in the activity's current layout, which makes
     * a wrong id fail at once.
     */
    private fun field(a: Activity, id: Int) = a.findViewById<EditText>(id)!!

    /**
     * Returns whichever AlertDialog Robolectric saw last, so call it right after the action that
     * opens the wanted dialog.
     */
    internal fun dialog() = ShadowAlertDialog.getLatestDialog() as AlertDialog

    /**
     * Returns the activity that [from] started, launched through Screens.start and given a second
     * to settle. If no started intent names a component within 30 s, it throws with the starting
     * screen's class name.
     */
    internal fun nextScreen(from: Activity): Activity {
        var next: Intent? = null
        Screens.runUntil(30000) {
            // Consumes queued intents until one names a component. Intents with a null component,
            // which start no screen, are dropped. When the queue is empty the loop breaks and
            // runUntil polls again.
            while (next == null) next = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component != null }
            next != null
        }
        return Screens.start(next ?: error("${from.javaClass.simpleName} started nothing")).also { Screens.runFor(1000) }
    }

    /**
     * A null result means that question's fragment or its view does not exist yet.
     */
    private fun web(test: TestActivity, question: Int): WebView? =
        test.supportFragmentManager.findFragmentByTag("fragment:$question")?.view?.findViewById(R.id.MainContentWebView)

    /**
     * The HTML last passed to loadDataWithBaseURL, or null while the page has not loaded. Tests
     * use it both as a readiness check and to inspect the markup.
     */
    internal fun page(test: TestActivity, question: Int): String? = web(test, question)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /**
     * Sets the question count and taps Create, then confirms the dialog that follows with its
     * positive button. Waits up to 30 s for the TestActivity's first page before returning.
     */
    internal fun startQuiz(home: HomeScreenActivity, count: Int): TestActivity {
        field(home, R.id.setQuestions_editValue).setText("$count")
        home.findViewById<View>(R.id.btn_create_quiz)!!.performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val test = nextScreen(home) as TestActivity
        assertTrue(Screens.runUntil(30000) { page(test, 0) != null })
        return test
    }

    /** Picks the right or a wrong option of the shown question, as the page's script does. */
    internal fun answer(test: TestActivity, question: Int, right: Boolean) {
        // The page marks options with "test_checkmark" or "test_crossmark". The regex takes the
        // data-id of the first option with that mark and sends it to the "optionHandler" interface
        // as JSON, the way the page's script would.
        val mark = if (right) "test_checkmark" else "test_crossmark"
        val option = Regex("class=\"choice $mark\" id=\"[^\"]*\" data-id=\"([^\"]+)\"").find(page(test, question)!!)!!.groupValues[1]
        (shadowOf(web(test, question)).getJavascriptInterface("optionHandler") as WebViewJsInterface).callOptionBridge("{\"option\":\"$option\"}")
        Screens.runFor(1000)
    }

    /**
     * Taps Next and waits up to 15 s until page [to] is loaded and the counter shows to + 1. For
     * example, to = 1 waits for "2 of".
     */
    internal fun next(test: TestActivity, to: Int) {
        test.findViewById<View>(R.id.next)!!.performClick()
        assertTrue(Screens.runUntil(15000) { page(test, to) != null && Screens.find(test, "${to + 1} of") != null })
    }

    /**
     * Reads the quiz sequence that the app saved as JSON under "current_sequence_model".
     */
    private fun storedSequence(a: Activity): CreateQuizResponse =
        Gson().fromJson(SharedPreferencesUtil(a).getString("current_sequence_model", ""), CreateQuizResponse::class.java)

    /**
     * Sam's bank shows 24 unused and 8 easy questions. Turning off Medium and Hard leaves "8
     * questions available". Starting 5 must then store 5 unseen easy items, with the first page
     * showing the first item's id.
     */
    @Test
    fun createQuizShowsCountsAndStartsTheChosenQuestions() {
        val home = openCreateQuiz("sam@example.com")
        assertNotNull(Screens.describe(home), Screens.find(home, "Unused [24]"))
        assertNotNull(Screens.find(home, "Easy [8]"))
        // A row the grid hands back for another position shows that position's type.
        val grid = home.findViewById<GridView>(R.id.gridQuestionTypes)
        fun label(row: View) = row.findViewById<TextView>(R.id.text_question_type).text.toString()
        // Passes a row built for position 0 as the convertView for position 1. The label must
        // match a freshly built row, so a recycled row has to be rebound to its new position's
        // text.
        assertEquals(label(grid.adapter.getView(1, null, grid)), label(grid.adapter.getView(1, grid.adapter.getView(0, null, grid), grid)))
        tapOption(home, "Medium [")
        tapOption(home, "Hard [")
        assertTrue(Screens.runUntil { Screens.find(home, "8 questions available") != null })
        val test = startQuiz(home, 5)
        val contents = storedSequence(test).sections[0].contents
        assertEquals(5, contents.size)
        assertTrue(contents.all { it.items[0].difficulty_label == "easy" && it.source_type == "unseen" })
        assertTrue(page(test, 0)!!.contains(contents[0].id))
    }

    /**
     * A 3-question quiz: question 1 answered right, question 2 wrong and question 3 left alone.
     * The results must be 1 correct, 1 incorrect and 1 omitted, which gives 33%.
     */
    @Test
    fun takeQuizEndItSeeConfettiThenReviewAndSubtopics() {
        val test = startQuiz(openCreateQuiz("quinn@example.com"), 3)
        assertNotNull(Screens.find(test, "1 of 3"))
        answer(test, 0, right = true)
        next(test, 1)
        answer(test, 1, right = false)
        test.findViewById<View>(R.id.previous)!!.performClick()
        Screens.runFor(1000)
        assertNotNull(Screens.find(test, "1 of 3"))
        test.findViewById<View>(R.id.quiz_end)!!.performClick()
        // Only question 3 is untouched, so the end dialog must report exactly 1 unanswered
        // question.
        assertTrue(shadowOf(dialog()).message.toString(), shadowOf(dialog()).message.startsWith("There are 1 unanswered questions"))
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val confetti = nextScreen(test) as KonfettiScreen
        assertNotNull(Screens.find(confetti, "Quiz completed"))
        Screens.click(confetti, "Review")
        val review = nextScreen(confetti) as ReviewActivity
        assertTrue(Screens.runUntil { Screens.find(review, "1 Omitted") != null })
        assertEquals("33%", review.findViewById<TextView>(R.id.tv_percentage)!!.text.toString())
        // Expects today's date in MM/dd/yyyy, formatted with the JVM's default locale and clock.
        assertNotNull(Screens.describe(review), Screens.find(review, "Completed : " + java.text.SimpleDateFormat("MM/dd/yyyy").format(java.util.Date())))
        assertNotNull(Screens.find(review, "1 Correct"))
        assertNotNull(Screens.find(review, "1 Incorrect"))
        assertNotNull(Screens.find(review, "Questions"))
        assertNotNull(Screens.find(review, "Disciplines"))
        assertNotNull(Screens.find(review, "Systems"))

        // Review reopens the questions in a TestActivity, where the correct option carries the
        // plain "choice checkmark" class instead of the in-quiz "test_checkmark".
        Screens.click(review, "Review")
        val reviewed = nextScreen(review) as TestActivity
        assertTrue(Screens.runUntil(30000) { page(reviewed, 0) != null })
        assertTrue(page(reviewed, 0)!!.contains("class=\"choice checkmark\""))
        val shown = Regex("data-question=\"([^\"]+)\"").find(page(reviewed, 0)!!)!!.groupValues[1]
        // Takes the first 25 characters of the shown question's explanation from the offline data
        // set, after dropping a leading "<p>". After the guidance bar is tapped, some WebView in
        // the window must contain that text.
        val explanation = OfflineDataSet.getQuestion(shown)!!.itemList!![0].explanation!![0].content!!.removePrefix("<p>").take(25)
        reviewed.findViewById<View>(R.id.ll_detailed_guidance)!!.performClick()
        // Recursively gathers the last loaded HTML of every WebView in the view tree, depth first.
        fun pages(v: View): List<String> = ((v as? WebView)?.let { listOfNotNull(shadowOf(it).lastLoadDataWithBaseURL?.data) } ?: emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pages(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(explanation, Screens.runUntil { pages(reviewed.window.decorView).any { it.contains(explanation) } })
        reviewed.finish()

        // The second results tab is expected to show "% Correct" rows.
        review.findViewById<TabLayout>(R.id.review_tab_layout)!!.getTabAt(1)!!.select()
        Screens.runFor(1000)
        assertTrue(Screens.describe(review).contains("% Correct"))
        // Collects subtopic buttons depth first, skipping any subtree that is not shown. Each
        // button is clicked, its SubTopicReviewActivity is finished at once, and at least one of
        // them must show "% Correct".
        fun shown(v: View): List<View> = if (!v.isShown) emptyList() else
            (if (v.id == R.id.subtopic_button) listOf(v) else emptyList()) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        val opened = shown(review.window.decorView).map { button ->
            button.performClick()
            (nextScreen(review) as SubTopicReviewActivity).also { it.finish() }
        }
        assertTrue(opened.map { Screens.describe(it) }.toString(), opened.any { Screens.find(it, "% Correct") != null || Screens.describe(it).contains("% Correct") })
    }

    /**
     * After Clear All, tapping Pathology's title selects Pathology alone. Back finishes the list,
     * and Create Quiz must then offer exactly Pathology's 12 questions.
     */
    @Test
    fun taxonomyListChoiceComesBackToCreateQuiz() {
        val home = openCreateQuiz("sam@example.com")
        Screens.click(home, "Edit Disciplines")
        val list = nextScreen(home) as TaxonomyListActivity
        assertNotNull(Screens.describe(list), Screens.find(list, "Pathology [12]"))
        assertNotNull(Screens.find(list, "Pharmacology [12]"))
        Screens.click(list, "Clear All")
        Screens.runFor(1000)
        (Screens.find(list, "Pathology [")!!.parent as View).findViewById<View>(R.id.taxonomy_titleLabel)!!.performClick()
        Screens.runFor(1000)
        list.onBackPressed()
        assertTrue(Screens.describe(list), list.isFinishing)
        Screens.comeBack(home)
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "12 questions available") != null })
    }

    /**
     * Rosa's data holds two unfinished quizzes, so Resume opens the chooser instead of a quiz. The
     * climb stops at the first ancestor of the title that contains a resume button, which belongs
     * to that quiz's row. The quiz must reopen on its saved second question, "2 of 3".
     */
    @Test
    fun resumeChoosesAmongUnfinishedQuizzesAndReopensAtTheSavedQuestion() {
        val home = openCreateQuiz("rosa@example.com")
        val createQuiz = home.supportFragmentManager.findFragmentById(R.id.frame_container) as CreateQuizFragment
        assertTrue(Screens.runUntil { createQuiz.mProgressQuizList.size == 2 })
        home.findViewById<View>(R.id.resume_quiz)!!.performClick()
        val chooser = nextScreen(home) as MultipleQuizInProgressActivity
        assertTrue(Screens.describe(chooser), Screens.runUntil { Screens.find(chooser, "Heart rhythm drill") != null })
        generateSequence(Screens.find(chooser, "Heart rhythm drill")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.resume_quiz) != null }.findViewById<View>(R.id.resume_quiz)!!.performClick()
        val test = nextScreen(chooser) as TestActivity
        assertTrue(Screens.describe(test), Screens.runUntil(30000) { page(test, 1) != null && Screens.find(test, "2 of 3") != null })
    }

    /**
     * Sets the count, lets validation run for half a second and asserts that Create is disabled.
     * It returns the count field so the caller can read its error text.
     */
    private fun checkCount(count: String): EditText {
        val home = openCreateQuiz("sam@example.com")
        field(home, R.id.setQuestions_editValue).setText(count)
        Screens.runFor(500)
        assertFalse(home.findViewById<View>(R.id.btn_create_quiz)!!.isEnabled)
        return field(home, R.id.setQuestions_editValue)
    }

    @Test
    fun countOfZeroIsRefused() {
        // Zero is below the allowed range.
        assertEquals("Count must exceed 0", checkCount("0").error.toString())
    }

    @Test
    fun countOverTheMaximumIsRefused() {
        // 41 is one past the maximum of 40 given in the message.
        assertEquals("Max 40 questions!", checkCount("41").error.toString())
    }

    @Test
    fun emptyNameIsRefused() {
        val home = openCreateQuiz("sam@example.com")
        field(home, R.id.et_quizName).setText("")
        Screens.runFor(500)
        assertEquals("Please enter a quiz name", field(home, R.id.et_quizName).error.toString())
        assertFalse(home.findViewById<View>(R.id.btn_create_quiz)!!.isEnabled)
    }

    /**
     * Tapping "Unused [" turns that type off and leaves no question type chosen, which must show
     * the hint and disable Create.
     */
    @Test
    fun nothingSelectedIsRefused() {
        val home = openCreateQuiz("sam@example.com")
        tapOption(home, "Unused [")
        assertTrue(Screens.runUntil { Screens.find(home, "Select at least one question type") != null })
        assertFalse(home.findViewById<View>(R.id.btn_create_quiz)!!.isEnabled)
    }
}
