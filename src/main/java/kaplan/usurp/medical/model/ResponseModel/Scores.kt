/*
 * Holds one scoring result read by Gson; because every property has an initializer, keys missing
 * from the JSON leave integers at 0 and text at null.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Properties are val, so after construction only Gson's reflection assigns them.
 */
class Scores : Serializable {

    @SerializedName("scored_at")
    val scored_at: String? = null

    @SerializedName("interaction_type")
    val interaction_type:String? = null

    @SerializedName("max_score")
    val max_score:Int = 0

    @SerializedName("min_score")
    val min_score:Int =0

    @SerializedName("score")
    val score:Int = 0

    @SerializedName("scored_response")
    val scored_response:Int=0

    @SerializedName("interpreted_score")
    val interpreted_score:Int=0

    /**
     * Kept as an untyped JsonObject, so callers read its members by key.
     */
    @SerializedName("interaction_scores")
    val interaction_scores:JsonObject? =null


}
