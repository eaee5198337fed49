/*
 * Passes a serum fragment creation request to LabValuesRepo and relays its Boolean result.
 */
package kaplan.usurp.medical.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.repository.LabValuesRepo

class LabValuesViewModel @Inject constructor(

    var labValuesRepo: LabValuesRepo
) : ViewModel() {

    // Skips the request while a call is in progress
    private var isCallInProgress = false

    fun createSerumFragment(callback: (Boolean) -> Unit) {
        // While isCallInProgress is true, nothing is requested and the callback is never invoked.
        if (!isCallInProgress) {
            labValuesRepo.createSerumFragment { result ->
                callback(result)
            }

        }
    }


}
