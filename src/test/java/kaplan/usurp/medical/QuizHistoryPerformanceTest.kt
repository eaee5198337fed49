/*
 * Checks the Quiz History and Performance screens using quizzes finished through the app's own
 * screens. finishQuiz borrows QuizFlowTest's helpers to pick a single system, name the quiz,
 * answer a chosen number right and end it. systemsAnsweredFirst rewrites the stored taxonomy rows
 * in a fixed order before any quiz is made. online switches Robolectric's active network, so the
 * same screens can be checked without a network from what the app stored locally.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.app.AlertDialog
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.SubtopicActivity
import kaplan.usurp.medical.views.activities.TaxonomyListActivity
import kaplan.usurp.medical.fragments.PerformanceOSFragment
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuizHistoryPerformanceTest {

    private val quiz = QuizFlowTest()

    /**
     * Finishes a quiz through the app: Create Quiz with [system] alone chosen in the taxonomy list, named [name],
     * [count] questions of which the first [right] are answered right and the rest wrong, then ended.
     */
    private fun finishQuiz(home: HomeScreenActivity, name: String, system: String, count: Int, right: Int) {
        Screens.openDrawerEntry(home, "Create Quiz")
        assertTrue(Screens.runUntil(30000) { Screens.find(home, "Unused [") != null })
        // The label "$system [" carries the system's question count. After Clear All, tapping that
        // row's title leaves [system] as the only selection.
        Screens.click(home, "Edit Systems")
        val list = quiz.nextScreen(home) as TaxonomyListActivity
        Screens.click(list, "Clear All")
        Screens.runFor(500)
        (Screens.find(list, "$system [")!!.parent as View).findViewById<View>(R.id.taxonomy_titleLabel)!!.performClick()
        // Back finishes the taxonomy list, and comeBack brings the home screen forward again with
        // the new choice.
        list.onBackPressed()
        Screens.comeBack(home)
        home.findViewById<EditText>(R.id.et_quizName)!!.setText(name)
        val test = quiz.startQuiz(home, count)
        // Question 0 is already shown, so Next is tapped only from question 1 on. question < right
        // answers the first [right] correctly; for example, count 3 and right 2 give right, right,
        // wrong.
        for (question in 0 until count) {
            if (question > 0) quiz.next(test, question)
            quiz.answer(test, question, question < right)
        }
        test.findViewById<View>(R.id.quiz_end)!!.performClick()
        quiz.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The screen started by ending the quiz is finished at once so that comeBack returns to
        // the home screen.
        quiz.nextScreen(test).finish()
        Screens.comeBack(home)
    }

    /**
     * The start's taxonomy fetches may answer in either order, and each answer is stored as it comes: here
     * Systems' answer is stored before Disciplines', as a device showed.
     */
    private fun systemsAnsweredFirst() {
        val queries = KaplanApplication.quizQueries
        // Waits until exactly two taxonomy rows are stored. It then deletes them and inserts them
        // again in descending position order, copying every column unchanged.
        assertTrue(Screens.runUntil { queries.getAllTaxonomy().executeAsList().size == 2 })
        val rows = queries.getAllTaxonomy().executeAsList().sortedByDescending { it.position }
        queries.deleteAllTaxonomy()
        rows.forEach { queries.insertTaxonomy(it.active, it.created_at, it.id, it.name, it.position, it.title, it.updated_at) }
    }

    private fun online(activity: Activity, on: Boolean) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // When turned on, it keeps the current network info or else installs a connected Wi-Fi
        // one. Null means no active network, which the screens treat as offline.
        shadowOf(cm).setActiveNetworkInfo(if (on) cm.activeNetworkInfo ?: org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) else null)
    }

    @Test
    fun userWithNothingFinishedSeesTheEmptyStates() {
        val home = Screens.signInToHome("hana@example.com", "hana-pass") as HomeScreenActivity
        Screens.openDrawerEntry(home, "Quiz History")
        // This wait is not asserted itself; the next line fails if the empty state never showed.
        Screens.runUntil { Screens.find(home, "You have not finished a quiz yet.") != null }
        assertNotNull(Screens.describe(home), Screens.find(home, "Create a quiz to get started."))
        Screens.openDrawerEntry(home, "Performance")
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "0%") != null })
        assertEquals(listOf("0", "0"), listOf(R.id.correctCountValue, R.id.incorrectCountValue).map { home.findViewById<TextView>(it).text.toString() })
        // When the stand-in refuses the token, each screen still takes its loader down.
        val prefs = SharedPreferencesUtil(home)
        // Puts a token that sign-in never returned into the stored "app_token". For each screen,
        // no showing dialog may still hold the loadingTT view.
        prefs.putString("app_token", "token-the-stand-in-never-issued")
        for (entry in listOf("Quiz History", "Performance")) {
            Screens.openDrawerEntry(home, entry)
            assertTrue(entry, Screens.runUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.loadingTT) != null } })
        }
    }

    /**
     * Quiz one scores 1 of 2 and quiz two scores 2 of 3, so the newest row shows 67%, with 2/3
     * rounded.
     */
    @Test
    fun finishedQuizzesShowInHistoryStoredForOfflineAndARowOpensItsReview() {
        val home = Screens.signInToHome("ivo@example.com", "ivo-pass") as HomeScreenActivity
        systemsAnsweredFirst()
        finishQuiz(home, "History one", "Cardiovascular", 2, 1)
        finishQuiz(home, "History two", "Respiratory", 3, 2)
        // Drops the intents queued while finishing quizzes so that Screens.next later returns the
        // review screen opened from the history row.
        shadowOf(home).clearNextStartedActivities()
        Screens.openDrawerEntry(home, "Quiz History")
        val row = listOf("History two", "67%", "3 Questions")
        assertTrue(Screens.describe(home), Screens.runUntil { row.all { Screens.find(home, it) != null } })
        assertTrue(Screens.describe(home), listOf("Systems : Respiratory\n", "Disciplines : Multiple\n").all { Screens.describe(home).contains(it) })
        var stored = listOf<String?>()
        // Runs the database query on a separate thread and joins it before reading the titles.
        // Both quizzes must be stored under enrollment 5802.
        Thread { stored = KaplanApplication.database.quizHistoryDao().getAllHistoryByEnrollment("5802").map { it.title } }.apply { start(); join() }
        assertEquals(setOf("History one", "History two"), stored.toSet())
        // With the network off, the same row must still show, read from what was stored.
        online(home, false)
        Screens.openDrawerEntry(home, "Quiz History")
        assertTrue(Screens.describe(home), Screens.runUntil { row.all { Screens.find(home, it) != null } })
        online(home, true)
        (Screens.find(home, "Review")!!.parent as View).performClick()
        val review = Screens.next(home)!!
        assertEquals(ReviewActivity::class.java, review.javaClass)
        assertEquals(3, review.intent.getIntExtra("total_question", 0))
    }

    @Test
    fun performanceShowsBothTabsStatisticsAlsoOffline() {
        val home = Screens.signInToHome("jo@example.com", "jo-pass") as HomeScreenActivity
        systemsAnsweredFirst()
        finishQuiz(home, "Performance one", "Cardiovascular", 2, 1)
        finishQuiz(home, "Performance two", "Respiratory", 2, 1)
        // Runs the same checks online first and then offline. Each quiz scores 1 of 2, so the tab
        // shows 50% and each system row shows 1 correct and 1 incorrect.
        for (network in listOf(true, false)) {
            online(home, network)
            Screens.openDrawerEntry(home, "Performance")
            val shown = listOf("Disciplines", "Systems", "50%", "Cardiovascular", "Respiratory", "1 Correct", "1 Incorrect")
            assertTrue(Screens.describe(home), Screens.runUntil { shown.all { Screens.find(home, it) != null } })
            // Each tab's page lists its own taxonomy's items; the pages are built by position, PerformanceOSFragment first.
            val titles = home.findViewById<TabLayout>(R.id.tab_layout)
            val pages = home.supportFragmentManager.findFragmentById(R.id.frame_container)!!.childFragmentManager.fragments
            // Selects the PerformanceOSFragment when tab 0 is titled "Systems", and the other page
            // when it is not. single fails unless exactly one page matches, and the chosen page
            // must list Cardiovascular.
            val systems = pages.single { (it is PerformanceOSFragment) == (titles.getTabAt(0)!!.text == "Systems") }
            assertNotNull(Screens.find(systems.requireView(), "Cardiovascular"))
        }
    }

    @Test
    fun performanceRowOpensItsSubtopicsWhosePractiseLinkOpensCreateQuizOnThatSubtopic() {
        val home = Screens.signInToHome("kim@example.com", "kim-pass") as HomeScreenActivity
        finishQuiz(home, "Subtopics one", "Cardiovascular", 2, 1)
        finishQuiz(home, "Subtopics two", "Respiratory", 2, 2)
        Screens.openDrawerEntry(home, "Performance")
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "Cardiovascular") != null })
        // Climbs from the Cardiovascular text to the first ancestor that holds a subtopic button,
        // so the button clicked belongs to that row.
        generateSequence(Screens.find(home, "Cardiovascular")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.subtopic_button) != null }.findViewById<View>(R.id.subtopic_button)!!.performClick()
        val subtopics = quiz.nextScreen(home) as SubtopicActivity
        assertTrue(Screens.describe(subtopics), Screens.runUntil { Screens.find(subtopics, "Heart") != null && Screens.find(subtopics, "Arrhythmias") != null })
        generateSequence(Screens.find(subtopics, "Heart")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.createQuizLink) != null }.findViewById<View>(R.id.createQuizLink)!!.performClick()
        // The practise link opens a new HomeScreenActivity. Its Create Quiz must come up with one
        // system preselected, "1 Systems".
        val again = quiz.nextScreen(subtopics) as HomeScreenActivity
        assertTrue(Screens.runUntil(30000) { Screens.find(again, "Unused [") != null && Screens.find(again, "1 Systems") != null })
    }
}
