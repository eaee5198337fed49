/*
 * Declares a Fragment subclass that adds no members to Fragment.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment

import androidx.fragment.app.Fragment

class WeekFragment : Fragment() {
}
