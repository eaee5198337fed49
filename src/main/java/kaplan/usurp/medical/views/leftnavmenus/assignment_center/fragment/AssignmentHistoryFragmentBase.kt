/*
 * Empty open Fragment subclass that AssignmentHistoryFragment extends for its lifecycle.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import androidx.fragment.app.Fragment

open class AssignmentHistoryFragmentBase : Fragment() {
}
