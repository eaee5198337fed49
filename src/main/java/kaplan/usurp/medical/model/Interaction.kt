/*
 * Wraps one InteractionItem, which Gson reads from the JSON key given in @SerializedName.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

data class Interaction(@SerializedName("aOL352-interaction-1") val interaction: InteractionItem)
