/*
 * Gson wrapper for the response's "content" key, which stays null if the key is absent.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class ResumeContent(

    @SerializedName("content")
    var content: Content? = null

)
