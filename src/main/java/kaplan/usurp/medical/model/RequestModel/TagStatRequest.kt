/*
 * Names an enrollment, a pool tag and a list of tag names, with a flag to exclude field-test items
 * and a list of difficulty names to exclude.
 */
package kaplan.usurp.medical.model.RequestModel

class TagStatRequest (
    val enrollment_id : String,
    val pool_tag_name : String,
    val tag_names : ArrayList<String>,
    val exclude_field_test : Boolean,
    val exclude_difficulty_names : ArrayList<String>
)
