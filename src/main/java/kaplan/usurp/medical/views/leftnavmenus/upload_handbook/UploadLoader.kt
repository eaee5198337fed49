/*
 * Shows the shared loading dialog using the upload fragment's context.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import kaplan.usurp.medical.utils.internet.CustomLoaderDialog

internal fun UploadHandbookFragment.showUploadLoader() {
    CustomLoaderDialog.showLoader(requireContext())
}
