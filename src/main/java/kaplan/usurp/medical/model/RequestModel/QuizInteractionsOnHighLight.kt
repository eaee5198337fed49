/*
 * Holds section, content and item strings and a UI timestamp, with HighLightContent tool state
 * that cannot be null.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnHighLight(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var ui_timestamp: String,
    var tool_state: HighLightContent
)
