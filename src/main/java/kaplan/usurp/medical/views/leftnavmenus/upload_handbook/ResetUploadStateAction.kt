/*
 * Returns the upload screen to its no-file state on the main thread. It clears the ready flag and
 * the selected file name, shows the upload area, checkbox and close icon, hides the document and
 * delete icons, and disables Next.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import android.view.View
import kaplan.usurp.medical.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetUploadStateAction(
    private val fragment: UploadHandbookFragment
) {
    // Resets upload state
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            fragment.statusToUpload = false
            fragment.binding.apply {
                llUploadFile.visibility = View.VISIBLE
                tvFileSizeText.visibility = View.VISIBLE
                llUploadFileLayout.visibility = View.VISIBLE
                cbAccessHandbook.visibility = View.VISIBLE
                ivDocument.visibility = View.GONE
                ivDelete.visibility = View.GONE
                tvFileName.visibility = View.VISIBLE
                tvFileName.text = fragment.getString(R.string.file_deleted_text, fragment.selectedFileName)
                // The message above reads selectedFileName, so the name is cleared only after that
                // line.
                fragment.selectedFileName = ""
                ivClose.visibility = View.VISIBLE
                tvNext.alpha = 0.5f
                tvNext.isEnabled = false
                tvFileName.text = fragment.getString(R.string.exceed_file_size_error_message)
            }
        }
    }
}
