/*
 * Declares AssignmentVideoActivity, an AppCompatActivity subclass that overrides no lifecycle
 * methods.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity

import androidx.appcompat.app.AppCompatActivity

class AssignmentVideoActivity: AppCompatActivity() {

}
