/*
 * Root of the product config: the assessment block sits under assessment, and the test UI sits
 * under testui, whose createTest key holds its settings.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductConfigData(

    @Expose
    @SerializedName("assessment")
    var assessment: DiffLabels?,

    @Expose
    @SerializedName("testui")
    var testUI: CreateTest

)
