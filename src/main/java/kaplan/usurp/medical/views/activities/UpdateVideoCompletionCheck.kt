/*
 * Declares a suspending CoroutineScope extension that returns immediately without doing any work.
 */
package kaplan.usurp.medical.views.activities

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateVideoCompletionCheck() {


}
