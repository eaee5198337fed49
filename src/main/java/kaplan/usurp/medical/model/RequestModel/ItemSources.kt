/*
 * Configures one item source with candidate count, weight, type, calibration flag and selection
 * rule; every field is non-null and snake_case keyed.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class ItemSources(
    @SerializedName("item_exposure_candidates_count")
    var item_exposure_candidates_count:Int,
    @SerializedName("weight")
    var weight:Int,
    @SerializedName("source_type")
    val source_type: String,
    @SerializedName("require_calibrated")
    val require_calibrated: Boolean,
    @SerializedName("item_selection_rule")
    val item_selection_rule: String
)
