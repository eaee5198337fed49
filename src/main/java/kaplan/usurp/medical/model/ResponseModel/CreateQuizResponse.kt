/*
 * Holds the server's reply after a quiz is created, read by Gson, which maps each JSON key named
 * in @SerializedName onto its property. timer_recipe and configuration carry no annotation, so
 * they only match keys spelled exactly like the property names. The nested recipe, section,
 * referrer and taxonomy types are the same classes defined in the RequestModel package.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName
import kaplan.usurp.medical.model.Configuration
import kaplan.usurp.medical.model.RequestModel.AssessmentRecipe
import kaplan.usurp.medical.model.RequestModel.Referrer
import kaplan.usurp.medical.model.RequestModel.Sections
import kaplan.usurp.medical.model.RequestModel.TaxonomyUris
import kaplan.usurp.medical.model.RequestModel.TimerRecipe

/**
 * currentIndex is the only var, so it alone can change after parsing. The data class gives
 * value-based equals, hashCode and copy over all twenty-three properties. Gson fills fields by
 * reflection, so a non-null type such as title can still hold null when its key is absent.
 */
data class  CreateQuizResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("tutorMode")
    val tutorMode: Boolean?,
    @SerializedName("timerMode")
    val timerMode: Boolean?,

    @SerializedName("recipe_name")
    val recipe_name: String,
    @SerializedName("product_code")
    val product_code: String,

    @SerializedName("program_code")
    val program_code: String,

    @SerializedName("business")
    val business: String,

    @SerializedName("product_line")
    val product_line: String,

    @SerializedName("enrollment_id")
    val enrollment_id: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("start_date")
    val start_date: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("recipe_type")
    val recipe_type: String,



    @SerializedName("is_qbank_user")
    val is_qbank_user: Boolean,

    @SerializedName("assessment_recipe")
    val assessment_recipe: AssessmentRecipe,

    @SerializedName("sections")
    val sections: ArrayList<Sections>,
    @SerializedName("referrer")
    val referrer: Referrer,

    @SerializedName("config_uri")
    val config_uri: TaxonomyUris,

    @SerializedName("taxonomy_uris")
    val taxonomy_uris: ArrayList<TaxonomyUris>,


    @SerializedName("currentIndex")
    var currentIndex: Int,
    @SerializedName("is_complete")
    val is_complete:Boolean,
    val timer_recipe: TimerRecipe?,
    val configuration: Configuration?,

)
