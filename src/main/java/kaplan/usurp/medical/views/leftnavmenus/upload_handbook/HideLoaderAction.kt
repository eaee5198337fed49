/*
 * Hides the shared loader dialog, switching to the main thread first so it can be called from any
 * coroutine dispatcher.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hides loader
class HideLoaderAction {
    // Hides loader
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            CustomLoaderDialog.hideLoader()
        }
    }
}
