/*
 * Gson maps the JSON "id" key onto active and "content" onto content.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

class Stimulus(
        @SerializedName("id")
        val active: String?,

        @SerializedName("content")
        val content: String?
)
