/*
 * Holds two URI objects; with no @SerializedName, Gson matches JSON keys to these exact property
 * names.
 */
package kaplan.usurp.medical.model.ResponseModel

import kaplan.usurp.medical.model.login.SequenceReceipeUri

data class usurpQbankMcat(
    var taxonomy_uri: SequenceReceipeUri,
    var sequence_recipe_uri: SequenceReceipeUri
)
