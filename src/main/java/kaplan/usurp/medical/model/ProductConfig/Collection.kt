/*
 * Holds the name read from the JSON key collection; building one with no argument gives an empty
 * string.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Collection(collection: String? = "") {
    @Expose
    @SerializedName("collection")

    var collection: String? = collection

}
