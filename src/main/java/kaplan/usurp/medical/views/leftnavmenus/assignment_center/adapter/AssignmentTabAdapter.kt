/*
 * Supplies the two pages of a ViewPager2 tab set. fromWhichFragment chooses the pair of pages:
 * "fromAvailableAssignment" gives open and upcoming assignments, and any other value gives
 * completed and not-attempted ones. FragmentStateAdapter owns the fragments it is given and
 * manages them through the supplied FragmentManager and Lifecycle.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.CompletedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.NotAttemptedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.OpenAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.UpcomingAssignmentFragment

class AssignmentTabAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        var fromWhichFragment: String
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {

    /**
     * The count is fixed at two to match the two cases in each branch of createFragment.
     */
    override fun getItemCount(): Int = 2

    /**
     * Returns a fresh fragment on every call because FragmentStateAdapter keeps and restores these
     * instances itself.
     */
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance based on position
        val fragment: Fragment
        if (fromWhichFragment == "fromAvailableAssignment") {
            when (position) {
                0 -> fragment =
                        OpenAssignmentFragment()
                1 -> fragment =
                        UpcomingAssignmentFragment()
                else -> throw IllegalStateException(
                        "position $position is " +
                                "invalid for this viewpager"
                )
            }
        } else {
            // Any value except the exact string "fromAvailableAssignment" lands here, including an
            // empty or misspelled one.
            when (position) {
                0 -> fragment = CompletedAssignmentFragment()
                1 -> fragment = NotAttemptedAssignmentFragment()
                else -> throw IllegalStateException(
                        "position $position is " +
                                "invalid for this viewpager"
                )
            }
        }
        return fragment
    }
}
