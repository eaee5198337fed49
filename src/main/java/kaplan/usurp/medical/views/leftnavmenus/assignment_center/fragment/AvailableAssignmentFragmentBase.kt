/*
 * Open Fragment base class that AvailableAssignmentFragment extends, adding no members.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import androidx.fragment.app.Fragment

open class AvailableAssignmentFragmentBase : Fragment()
