/*
 * Serializable record of one content item: an integer uid plus a nullable title, URL and thumbnail
 * URL, each defaulting to an empty string.
 */
package kaplan.usurp.medical.model.Biodigital

import java.io.Serializable

data class BioDigitalObject(
    var uid: Int = 0,
    var content_title: String? = "",
    var content_url: String? = "",
    var content_thumbnail_url: String? = ""
) : Serializable {
    companion object {
        const val BIO_DIGITAL_TABLE_NAME = "BioDigital"
    }
}
