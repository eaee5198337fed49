/*
 * Plain mutable holder linking ids to an interaction, with nullable fields.
 */
package kaplan.usurp.medical.model

import kaplan.usurp.medical.model.ResponseModel.ItemInteraction

/**
 * Not a data class, so equality is by identity and no copy exists.
 */
class OmitInteractionNode {
    var content_id: String? = null
    var interaction: ItemInteraction? = null
    var item_id: String? = null
    var section_id: String? = null
}
