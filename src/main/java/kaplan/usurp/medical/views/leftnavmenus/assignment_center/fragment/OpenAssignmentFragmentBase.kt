/*
 * Empty open Fragment subclass with no members of its own.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import androidx.fragment.app.Fragment

open class OpenAssignmentFragmentBase : Fragment()
