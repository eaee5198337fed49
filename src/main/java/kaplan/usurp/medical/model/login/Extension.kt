/*
 * Carries a class code, a numeric class id, and the class start and end dates, read from JSON by
 * Gson. The dates stay unparsed strings.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class Extension(@SerializedName("classCode") val classCode: String,
                     @SerializedName("classId") val classId: Int,
                     @SerializedName("classEndDate") val classEndDate: String,
                     @SerializedName("classStartDate") val classStartDate: String)
