/*
 * Gson-mapped video response with an id, title, optional resume data and items; because it is
 * Serializable, any non-null ResumeIDs, ResumeData or Item must be serializable too.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrightCoveVideoResponse(

    @SerializedName("id")
    var id : String="",

    @SerializedName("title")
    var title : String="",

    @SerializedName("resume_ids")
    var resume_ids : ResumeIDs? = null,

    @SerializedName("resume_at")
    var resume_at : ResumeData? = null,

    @SerializedName("items")
    var items : List<Item> = ArrayList()
): Serializable
