/*
 * Groups one product's configuration sections; Gson maps JSON keys such as testui and qbank onto
 * differently named properties.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

import kaplan.usurp.medical.model.ProductConfig.Atomium
import kaplan.usurp.medical.model.ProductConfig.CreateTest
import kaplan.usurp.medical.model.ProductConfig.DiffLabels

data class ProductConfiguration(
    var uid: Int = 0,
    var sections: List<Sections>,
    var usurpqbank: UsurpQBank,
    @SerializedName("assessment")
    var assessment: DiffLabels?,
    @SerializedName("testui")
    var testUI: CreateTest,
    @SerializedName("atomium")
    var atomium: Atomium,
    var nclex: NclexQBank,
    var fr: NclexQBank? = null
) {
    /**
     * Body properties like this one sit outside the generated equals, hashCode, toString and copy.
     */
    @SerializedName("qbank")
    val qbankConfiguration: QbankConfiguration? = null

    var taxonomy_uri: TaxonomyUri? = null

    /**
     * Nullable Boolean, so callers must handle null as well as the false default.
     */
    var score_based_reporting: Boolean? = false

    companion object {
        const val PRODUCT_CONFIG_TABLE_NAME = "productConfig"
    }
}
