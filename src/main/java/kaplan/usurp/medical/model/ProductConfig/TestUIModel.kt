/*
 * Gson model of a test configuration: question types, maximum and default question counts, and
 * nullable question styles.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key in its SerializedName, so the key maxNumberOfQuestions
 * fills totalNumberOfQuestions.
 */
class TestUIModel(
    @field:Expose @field:SerializedName("questionTypes") var questionList: List<QuestionTypeModel>,
    @field:Expose @field:SerializedName("maxNumberOfQuestions") var totalNumberOfQuestions: Int = 0,
    @field:Expose @field:SerializedName("defaultNumberOfQuestions") var defaultNumberofquestions: Int = 0,
    @field:Expose @field:SerializedName("questionStyles") var questionStylesList: List<String>?
)
