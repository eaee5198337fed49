/*
 * An empty open Fragment base that CompletedAssignmentFragment extends, adding no behaviour.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import androidx.fragment.app.Fragment

open class CompletedAssignmentFragmentBase : Fragment() {
}
