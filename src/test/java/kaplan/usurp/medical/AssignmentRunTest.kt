/*
 * Each test signs in afresh as the study plan's user, reaches a test screen through open, and
 * checks how that assignment's state (new, in progress, submitted or expired) decides what opens.
 * The helpers come from two other test classes, held here as plain objects.
 */
package kaplan.usurp.medical

import android.app.AlertDialog
import android.view.View
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.TestActivity
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: taking the assignments of gia@example.com's study plan (stubs/server/seed.json), each one her own. */
@RunWith(RobolectricTestRunner::class)
class AssignmentRunTest {
    /**
     * Held only for its screen helpers; its own tests do not run from here.
     */
    private val quiz = QuizFlowTest()
    private val rows = AssignmentsTest()

    /** Signs in, opens Available Assignments and taps [button] on the row titled [title]; returns the test screen it opens. */
    private fun open(title: String, button: String): Pair<HomeScreenActivity, TestActivity> {
        val home = Screens.signInToHome("gia@example.com", "gia-pass") as HomeScreenActivity
        Screens.openMenu(home, "Assignments", "Available Assignments")
        rows.clickRow(home, title)
        Screens.click(home, button)
        // The cast throws if the tapped button opens any screen other than the test screen.
        return home to quiz.nextScreen(home) as TestActivity
    }

    @Test
    fun startedAssignmentShowsItsQuestionsAndFinishingItOpensItsReviewThenItIsSubmitted() {
        val (home, test) = open("Cardiology block quiz", "Start")
        // The test waits up to thirty seconds for both the first page and the counter, since the
        // questions load after the screen opens.
        assertTrue(Screens.describe(test), Screens.runUntil(30000) { quiz.page(test, 0) != null && Screens.find(test, "1 of 3") != null })
        quiz.answer(test, 0, right = true)
        test.findViewById<View>(R.id.quiz_end).performClick()
        // Ending asks for confirmation; its positive button submits the quiz and opens Review.
        quiz.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val review = quiz.nextScreen(test) as ReviewActivity
        // One right answer out of three shows as one correct.
        assertTrue(Screens.describe(review), Screens.runUntil { Screens.find(review, "1 Correct") != null })
        // Back from an assignment's Review, home opens the assignment history (FROM_REVIEW with FROM_ASSIGNMENT).
        review.onBackPressed()
        Screens.comeBack(home)
        assertTrue(Screens.runUntil { home.supportFragmentManager.findFragmentById(R.id.frame_container) is AssignmentHistoryFragment })
        // The finished assignment is listed in history: one Start made one sequence, the one the app finished.
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "Cardiology block quiz") != null })
        // Still open, the submitted assignment's Resume says so and opens its Review.
        Screens.openMenu(home, "Assignments", "Available Assignments")
        rows.clickRow(home, "Cardiology block quiz")
        Screens.click(home, "Resume")
        // A submitted assignment's Resume shows a dialog first; its positive button leads to
        // Review.
        assertTrue(Screens.runUntil { Screens.dialogText() == home.getString(R.string.dialog_quizsubmitted_message) })
        Screens.dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(quiz.nextScreen(home) is ReviewActivity)
    }

    @Test
    fun assignmentInProgressResumesAtItsSavedQuestion() {
        val (_, test) = open("Pulmonary quiz", "Resume")
        // Resuming lands on page index 1, shown as the second of three.
        assertTrue(Screens.describe(test), Screens.runUntil(30000) { quiz.page(test, 1) != null && Screens.find(test, "2 of 3") != null })
    }

    @Test
    fun assignmentWhoseWindowClosedShowsTheExpiredDialog() {
        val (_, test) = open("Renal quiz", "Resume")
        assertTrue(Screens.runUntil { Screens.dialogText() == test.getString(R.string.dialog_message_test_expired) })
        // The title is read through the Robolectric shadow because the dialog itself offers no
        // getter for it.
        assertEquals(test.getString(R.string.dialog_header_test_expired), org.robolectric.Shadows.shadowOf(Screens.dialog()!!).title)
    }
}
