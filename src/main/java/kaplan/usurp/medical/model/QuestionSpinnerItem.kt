/*
 * Holds mutable per-question state flags, all false by default, plus a nullable index, status and
 * sequential position; it is Serializable for Java serialization.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

class QuestionSpinnerItem : Serializable {

    var index: String? = null
    var marked: Boolean = false
    var is_Noted: Boolean = false
    var is_Answered: Boolean = false
    var is_Selected: Boolean = false
    var is_Sequential: Boolean = false
    var sequential_index: Int? = null
    var is_SequentialStart: Boolean = false
    var is_SequentialEnd: Boolean = false
    var status: String? = null
}
