/*
 * Pairs a code with a client_id, both non-null strings.
 */
package kaplan.usurp.medical.model.RequestModel

data class LPTokenRequest(
    var code:String,
    var client_id:String,
)
