/*
 * Mutable holder of quiz request settings; the count and both modes start at zero and false.
 */
package kaplan.usurp.medical.model

class CreateRequestModel {
    var quizName: String? = null
    var questionCount = 0
    /**
     * Reading any of these lists before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var selectedDifficultyType : List<String>
    lateinit var selectedQuestionType : List<String>
    lateinit var selectedQuestionStyleType : List<String>
    var tutorMode: Boolean = false
    var timerMode: Boolean = false
}
