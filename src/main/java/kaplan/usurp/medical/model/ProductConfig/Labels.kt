package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.SerializedName

/**
 * A difficulty label and the tag values it stands for.
 */
data class Labels(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: List<String>
)
