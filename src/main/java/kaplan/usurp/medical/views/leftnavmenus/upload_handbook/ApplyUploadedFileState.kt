/*
 * Sets up the upload-handbook screen from a previously uploaded file, if there is one. With a
 * file, it hides the upload controls and the checkbox, shows the file's name and enables Next. It
 * also stores the file name, its URL and a ready flag on the fragment. Without a file, it shows
 * the upload button and the checkbox.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import android.view.View
import kaplan.usurp.medical.R
import kaplan.usurp.medical.productconfig.GetHandBookQuery

class ApplyUploadedFileState(
    private val userFile: GetHandBookQuery.UserFile?,
    private val fragment: UploadHandbookFragment
) {
    suspend operator fun invoke() {
        if (userFile != null) {
            fragment.binding.apply {
                llUploadFileLayout.visibility = View.VISIBLE
                cbAccessHandbook.visibility = View.GONE
                llUploadFile.visibility = View.GONE
                tvFileSizeText.visibility = View.GONE
                fragment.selectedFileName = userFile.fileName
                ivClose.visibility = View.GONE
                tvFileName.text = fragment.getString(R.string.current_file_text, userFile.fileName)
                tvNext.isEnabled = true
                tvNext.alpha = 1f
            }
            fragment.statusToUpload = true
            fragment.filePath = userFile.url.toString()
        } else {
            fragment.binding.apply {
                // Both branches set the same visibility; they differ only in Next, which is
                // enabled at alpha 1 when checked and disabled at alpha 0.5 when not.
                if (cbAccessHandbook.isChecked) {
                    tvNext.isEnabled = true
                    tvNext.alpha = 1f
                    btnUploadHandbook.visibility = View.VISIBLE
                    llUploadFileLayout.visibility = View.GONE
                    cbAccessHandbook.visibility = View.VISIBLE
                } else {
                    tvNext.isEnabled = false
                    tvNext.alpha = 0.5f
                    btnUploadHandbook.visibility = View.VISIBLE
                    llUploadFileLayout.visibility = View.GONE
                    cbAccessHandbook.visibility = View.VISIBLE
                }
            }
        }
    }
}
