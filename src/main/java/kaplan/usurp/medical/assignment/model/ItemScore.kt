/*
 * Holds one item's content, item and section identifiers plus its Scores; every field is nullable
 * and defaults to null.
 */
package kaplan.usurp.medical.assignment.model

data class ItemScore (

    val content_id  :  String? = null ,
    val content_instance_id  :  String? = null ,
    val content_name  :  String? = null ,
    val item_id  :  String? = null ,
    val item_name  :  String? = null ,
    val scores  :  Scores? = null  ,
    val section_id  :  String? = null
)
