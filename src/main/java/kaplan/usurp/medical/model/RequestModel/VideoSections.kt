/*
 * Describes one named section, with Gson reading and writing selectionRecipe under the JSON key
 * selection_recipe.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class  VideoSections(
        var name: String?=null,
        var title: String?=null,
        @SerializedName("selection_recipe")
        var  selectionRecipe: VideoSelectionRecipe?=null
): Serializable
