/*
 * Declares a class with no members and no supertype besides Any.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment

class ViewAllAssignmentsFragment {
}
