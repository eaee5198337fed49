/*
 * Tests the assignment lists of one seeded course: the open and upcoming tabs, a
 * password-protected row and the history, each after a fresh sign-in. clickRow and tab act as a
 * finger would, then let the main looper run. clickRow is shared with AssignmentRunTest.
 */
package kaplan.usurp.medical

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 and 2: the assignments of the study plan of dana@example.com's course (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner::class)
class AssignmentsTest {

    private fun home() = Screens.signInToHome("dana@example.com", "dana-pass") as HomeScreenActivity

    /** Taps the row of the assignment titled [title], as a person taps a card. */
    internal fun clickRow(home: HomeScreenActivity, title: String) {
        // A row below the screen is scrolled to, as a person scrolls the list.
        if (!Screens.runUntil(5000) { Screens.find(home, title) != null }) {
            // If the row did not show within five seconds, the list is scrolled to its last item;
            // when no such list is on screen, nothing is scrolled.
            home.findViewById<RecyclerView>(R.id.rv_open_assignments)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            Screens.runUntil { Screens.find(home, title) != null }
        }
        // A title that is still missing fails with a dump of the screen.
        var row: android.view.View = Screens.find(home, title) ?: error("no \"$title\": " + Screens.describe(home))
        // The title text itself has no listener, so the loop climbs through parents to the first
        // clickable ancestor, the row's card.
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        // Because the condition is never true, runUntil just runs the looper for one second,
        // letting the click's effects settle.
        Screens.runUntil(1000) { false }
    }

    private fun tab(home: HomeScreenActivity, tabs: Int, index: Int) {
        home.findViewById<TabLayout>(tabs).getTabAt(index)!!.select()
        // The same idle wait, three seconds long, gives the tab's list time to load.
        Screens.runUntil(3000) { false }
    }

    @Test
    fun availableListsOpenAndUpcomingAssignmentsWithTheirDates() {
        val home = home()
        Screens.openMenu(home, "Assignments", "Available Assignments")
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "Cardiology block quiz") != null })
        val open = Screens.describe(home)
        // The open tab lists due dates and leaves out the upcoming quiz, which appears only on the
        // second tab with a scheduled date.
        assertTrue(open, open.contains("Due on ") && open.contains("Renal quiz") && !open.contains("Arrhythmia quiz"))
        tab(home, R.id.tb_available_assignment, 1)
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "Arrhythmia quiz") != null })
        assertTrue(Screens.describe(home), Screens.describe(home).contains("Scheduled for "))
    }

    @Test
    fun passwordProtectedAssignmentAsksForItsCodeInsteadOfStart() {
        val home = home()
        Screens.openMenu(home, "Assignments", "Available Assignments")
        clickRow(home, "Respiratory proctored quiz")
        assertNotNull(Screens.describe(home), Screens.find(home, "Password protected"))
        // A protected row offers its password prompt and no Start button.
        assertNull(Screens.describe(home), Screens.find(home, "Start"))
    }

    @Test
    fun historyListsCompletedAndNotAttemptedAssignmentsAndACompletedOneOpensItsReview() {
        val home = home()
        Screens.openMenu(home, "Assignments", "Assignment History")
        // The wait's result is ignored; the next assertion reports a missing list.
        Screens.runUntil { Screens.find(home, "Heart failure quiz") != null }
        assertTrue(Screens.describe(home), Screens.describe(home).contains("Completed on "))
        clickRow(home, "Heart failure quiz")
        Screens.click(home, "Review")
        // A new QuizFlowTest is made only for its nextScreen helper.
        assertTrue(QuizFlowTest().nextScreen(home) is ReviewActivity)
        tab(home, R.id.tb_assignment_history, 1)
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "Acid-base quiz") != null })
        assertTrue(Screens.describe(home), Screens.describe(home).contains("Expired on "))
    }
}
