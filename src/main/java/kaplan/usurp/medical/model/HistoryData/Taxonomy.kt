/*
 * Maps the numbered JSON keys tag_0, tag_1 and tag_2 to named string lists; any key missing from
 * the JSON leaves its list null.
 */
package kaplan.usurp.medical.model.HistoryData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Taxonomy(
        @Expose
        @SerializedName("tag_0")
        var organSystems: List<String>? = null,
        @Expose
        @SerializedName("tag_1")
        var disciplines: List<String>? = null,
        @Expose
        @SerializedName("tag_2")
        var difficulty: List<String>? = null
)
