/*
 * Holds one free-trial product record that can be passed through Java object serialization.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists, and sku starts at 0 rather
 * than null.
 */
data class FreeTrialProducts(
    var productName: String? = null,
    var sku: Long? = 0L,
    var productCode: String? = null,
    var classCode: String? = null,
    var programName: String? = null,
    var desc: String? = null
) : Serializable
