/*
 * Holds one list of tag names, which Gson reads and writes under the key tags.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class Tags(
    @SerializedName("tags")
    val tags: ArrayList<String>
)
