/*
 * Maps one enrollment entry from JSON through Gson. Each SerializedName key matches its property
 * name, so a property can be renamed without changing the JSON key it reads.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName
import kaplan.usurp.medical.model.login.FreeTrialsConfig.Product

/**
 * Start and end dates stay raw strings that nothing here parses. Gson does not run this
 * constructor, so a key missing from the JSON can leave a non-null field null.
 */
data class Enrollments(@SerializedName("extension") val extension: Extension,
                       @SerializedName("product") val product: Product,
                       @SerializedName("isValidCourseAccess") val isValidCourseAccess: Boolean,
                       @SerializedName("startDateUtc") val startDateUtc: String,
                       @SerializedName("id") val id: Int,
                       @SerializedName("oldIds") val oldIds: List<String>,
                       @SerializedName("endDateUtc") val endDateUtc: String,
                       @SerializedName("courseAccessId") val courseAccessId: String)
