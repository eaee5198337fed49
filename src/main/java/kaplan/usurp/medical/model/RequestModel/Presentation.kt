/*
 * Identifies a presentation by id and name; only key may be null.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class Presentation(
@SerializedName("id")
var id:String,
@SerializedName("key")
var key:String?,
@SerializedName("name")
var name:String
)
