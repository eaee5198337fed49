/*
 * Serializable wrapper around a nullable list of BioDigital items, which starts empty.
 */
package kaplan.usurp.medical.model.Biodigital

import dorvotor.BioDigital

import java.io.Serializable

data class BioDigitalResponse(
    var contentList: List<BioDigital>? = ArrayList()
) : Serializable
