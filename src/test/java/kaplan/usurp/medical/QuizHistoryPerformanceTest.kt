package kaplan.usurp.medical

import android.widget.ExpandableListView
import android.widget.TextView
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizHistoryPerformanceTest {

    private fun open(home: HomeScreenActivity, entry: String) {
        val list = home.findViewById<ExpandableListView>(R.id.expandableListView)
        val flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(Screens.drawer(home).indexOf(entry)))
        list.performItemClick(list, flat, list.getItemIdAtPosition(flat))
    }

    @Test
    fun userWithNothingFinishedSeesTheEmptyStates() {
        val home = Screens.signInToHome("hana@example.com", "hana-pass") as HomeScreenActivity
        open(home, "Quiz History")
        Screens.runUntil { Screens.find(home, "You have not finished a quiz yet.") != null }
        assertNotNull(Screens.describe(home), Screens.find(home, "Create a quiz to get started."))
        open(home, "Performance")
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "0%") != null })
        assertEquals(listOf("0", "0"), listOf(R.id.correctCountValue, R.id.incorrectCountValue).map { home.findViewById<TextView>(it).text.toString() })
    }
}
