/*
 * Describes a referring link; defaults target the Qbank web path, with hasReferrer false.
 */
package kaplan.usurp.medical.model.RequestModel

data class Referrer(

    val url: String = "/ktp/web/usmle/",
    val type:String = "Qbank",
    val linkText: String = "Qbank",
    val hasReferrer: Boolean = false
)
