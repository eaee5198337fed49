/*
 * Carries redirect and enrollment identifiers that Gson parses from the annotated JSON keys.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields have non-null types, and enrollmentId is the only numeric one.
 */
data class CourseList (
    @SerializedName("redirectType") val redirectType : String,
    @SerializedName("enrollmentId") val enrollmentId : Int,
    @SerializedName("productCode") val productCode : String,
    @SerializedName("programCode") val programCode : String,
    @SerializedName("courseAccessId") val courseAccessId : String
) : Serializable
