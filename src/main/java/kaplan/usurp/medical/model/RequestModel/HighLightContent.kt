/*
 * Holds exactly one Highlight in a mutable, non-null highlights property.
 */
package kaplan.usurp.medical.model.RequestModel

import kaplan.usurp.medical.model.ResponseModel.Highlight

data class HighLightContent(
    var highlights: Highlight)
