/*
 * Declares LogoutViewModel, an AndroidX ViewModel that adds no state or behavior.
 */
package kaplan.usurp.medical.views.leftnavmenus.logout

import androidx.lifecycle.ViewModel

class LogoutViewModel() : ViewModel() {
}
