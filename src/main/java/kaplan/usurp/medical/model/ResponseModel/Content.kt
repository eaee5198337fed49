/*
 * Gson model of a titled content group that holds a list of ContentItem entries.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class Content(

    @SerializedName("title")
    var title : String="",

    @SerializedName("items")
    var items : List<ContentItem> = ArrayList()
)
