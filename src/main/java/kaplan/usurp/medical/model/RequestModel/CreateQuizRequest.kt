/*
 * Mutable, Serializable quiz-creation request that callers fill field by field after construction.
 * Most fields start null, while business and product_line have fixed string defaults and
 * is_qbank_user defaults to true.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.JsonObject

import java.io.Serializable
import java.util.ArrayList

import kaplan.usurp.medical.model.TaxonomyUri

class CreateQuizRequest : Serializable {
    var recipe_uri: String? = null
    var title: String? = null
    var assessment_recipe: CQAssessmentRecipe? = null
    var sections: ArrayList<Sections>? = null
    var config_uri: TaxonomyUri? = null
    var taxonomy_uris: ArrayList<TaxonomyUri>? = null
    /**
     * Stored as a Gson JsonObject, so its shape is not typed here.
     */
    var performance_recipe_uri: JsonObject? = null
    var referrer: CQReferrer? = null
    var business: String = "KTP"
    var product_line: String = "HEALTH"
    var recipe_type: String? = null
    var recipe_name: String? = null
    /**
     * Nullable, so null stays distinct from false.
     */
    var tutorMode: Boolean? = null
    var timerMode: Boolean? = null
    var product_code: String? = null
    var program_code: String? = null
    var is_qbank_user: Boolean = true
    var enrollment_id: String? = null
}
