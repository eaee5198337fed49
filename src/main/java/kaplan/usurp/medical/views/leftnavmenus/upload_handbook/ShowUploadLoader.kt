/*
 * Shows the shared loader with the fragment's context without switching threads, so it must be
 * called on the main thread.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import kaplan.usurp.medical.utils.internet.CustomLoaderDialog

// Shows loader
class ShowUploadLoader(
    private val fragment: UploadHandbookFragment
) {
    suspend operator fun invoke() {
        CustomLoaderDialog.showLoader(fragment.requireContext())
    }
}
