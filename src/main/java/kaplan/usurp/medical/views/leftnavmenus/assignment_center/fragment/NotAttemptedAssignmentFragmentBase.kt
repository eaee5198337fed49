/*
 * Empty Fragment subclass that NotAttemptedAssignmentFragment extends.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import androidx.fragment.app.Fragment

open class NotAttemptedAssignmentFragmentBase : Fragment()
