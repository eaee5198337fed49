/*
 * Switches to the main dispatcher and runs tagStatSuccessStep there, suspending the caller until
 * it finishes.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateQuizFragmentBase.callApiOnMainThreadStep() {
    withContext(Dispatchers.Main) {
        tagStatSuccessStep()
    }
}
