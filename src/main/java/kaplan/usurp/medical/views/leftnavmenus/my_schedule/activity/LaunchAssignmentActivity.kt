/*
 * Declares LaunchAssignmentActivity as a plain class that extends no Android activity type.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity

class LaunchAssignmentActivity {

}
