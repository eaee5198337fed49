/*
 * Serializable referrer whose new instances start with hasReferrer false and preset strings.
 */
package kaplan.usurp.medical.model.RequestModel

import java.io.Serializable

class CQReferrer : Serializable {
    var hasReferrer = false
    var url = "/ktp/web/usmle/"
    var type = "Qbank"
    var linkText = "Qbank"
}
