/*
 * Serializable data class whose nine nullable vars all default to null, so it can be built empty;
 * equals and copy cover every property.
 */
package kaplan.usurp.medical.model.RequestModel

import java.io.Serializable
import java.util.ArrayList

data class CreateVideoSequence(
    var title: String? = null,
    var enrollment_id: String? = null,
    var recipe_type: String? = null,
    var recipe_name: String? = null,
    var recipe_uri: String? = null,
    var product_code: String? = null,
    var program_code: String? = null,
    var config_uri: VideoConfigURI? = null,
    var sections: ArrayList<VideoSections>? = null
) : Serializable
