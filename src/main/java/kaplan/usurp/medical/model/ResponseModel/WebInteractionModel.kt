/*
 * Bundles an interaction's name, id and type with its presentation and raw response lists.
 */
package kaplan.usurp.medical.model.ResponseModel

class WebInteractionModel (
    var name: String,
    var id: String,
    var presentation: ArrayList<Presentation>,
    var interaction_type: String,
    var raw_response: ArrayList<RawResponse>
)
