/*
 * Empty open Fragment base that UpcomingAssignmentFragment extends.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import androidx.fragment.app.Fragment

open class UpcomingAssignmentFragmentBase : Fragment() {
}
