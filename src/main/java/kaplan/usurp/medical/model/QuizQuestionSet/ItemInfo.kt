/*
 * Holds one quiz item as Gson parses it from JSON. Each property is bound to its JSON key through
 * SerializedName, and the class is Serializable so an instance can be passed or stored whole.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so callers must handle keys missing from the JSON. Only itemScores
 * and previous are var, so they can be reassigned after parsing.
 */
data class ItemInfo(
    @SerializedName("id")                                   val itemId : String?,
    @SerializedName("stem")                                 val itemStem : String?,
    @SerializedName("difficulty_label")                     val difficultyType : String?,
    @SerializedName("strand_name")                          val discipline : String?,
    @SerializedName("scorable")                             val scorable : Boolean?,
    @SerializedName("status")                               val status : String?,
    @SerializedName("position")                             val itemPosition : Int?,
    @SerializedName("name")                                 val itemName : String?,

    @SerializedName("tags")                                 val tags : List<String>?,
    @SerializedName("interaction")                          val interaction : Interactions?,
    @SerializedName("scores")                               var itemScores : Scores?,
    @SerializedName("previous")                             var previous : Previous?

) : Serializable {
}
