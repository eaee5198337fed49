/*
 * Groups a mutable list of items under an optional id and name, with a mutable local score.
 */
package kaplan.usurp.medical.assignment.model

import com.google.gson.annotations.SerializedName

data class Content(
    val id: String? = null,
    @SerializedName("items") var items: ArrayList<Item> = arrayListOf(),
    val name: String? = null,
    var localScore: Int? = null
)
