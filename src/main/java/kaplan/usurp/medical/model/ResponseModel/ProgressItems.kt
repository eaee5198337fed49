/*
 * Gson model for one progress entry, with each property bound to a JSON key by its annotation. The
 * no-argument constructor sets every default, so a key missing from the response keeps that
 * default.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

class ProgressItems {

    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var quizName: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("enrollment_id")
    var enrollmentId: String? = null
    @SerializedName("number_of_questions")
    var numberOfQuestion: String? = null
    /**
     * This is non-null and starts as false, so an absent key reads as timer mode off.
     */
    @SerializedName("is_timer_mode")
    var timerModeOn: Boolean = false
    /**
     * This is nullable, unlike the timer flag, so an absent key stays null rather than becoming
     * false.
     */
    @SerializedName("is_tutor_mode")
    var tutorModeOn: Boolean ? = null
    @SerializedName("recipe_type")
    var recipeType: String? = null
    @SerializedName("recipe_name")
    var recipeName: String? = null
    @SerializedName("tags")
    var tags: List<String>? = null


}
