/*
 * Describes one selectable question type; the JSON keys name and isDefaultSelection fill title and
 * defaultSelected.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionTypeModel(key: String?, title: String?, defaultSelected: Boolean? = null) {
    @Expose
    @SerializedName("key")
    var key: String?

    @Expose
    @SerializedName("name")
    var title: String?

    @Expose
    @SerializedName("isDefaultSelection")
    var defaultSelected: Boolean?

    init {
        // The init block assigns each property from its constructor argument; defaultSelected is
        // null unless a value is passed.
        this.key = key
        this.title = title
        this.defaultSelected = defaultSelected
    }
}
