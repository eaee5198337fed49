/*
 * Describes a taxonomy type that Gson reads from the id, name and title keys. tid has no Expose
 * mark, so a Gson set to require Expose skips it.
 */
package kaplan.usurp.medical.model.TaxonomyConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaxonomyTypeDataModel(
    var tid: Int = 0,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("title")
    @Expose
    var title: String? = null
) {
    companion object {
        const val TABLE_NAME = "taxonomyType"
    }
}
