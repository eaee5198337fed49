/*
 * Bundles the file type, recipients, subject, extra text and title used to share a file.
 */
package kaplan.usurp.medical.model

class FileShareInfo(
    val fileType: String,
    val recipients: String,
    val shareSubjectText: String,
    val shareExtraText: String,
    val shareTitle: String
)
