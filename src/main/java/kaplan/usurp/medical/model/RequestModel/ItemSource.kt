/*
 * Describes an item source, defaulting to PreStitched with Linear selection and no content names.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 /**
  * Every parameter has a default, so a no-argument constructor exists and missing JSON keys keep
  * these defaults.
  */
 data class ItemSource(
  @SerializedName("source_type")
  var sourceType : String? = "PreStitched",
  @SerializedName("item_selection_rule")
  var itemSelectionRule :String? = "Linear",
  @SerializedName("content_names")
  var contentNames:ArrayList<String>? = null
) :Serializable
