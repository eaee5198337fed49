/*
 * Holds a student's profile, extension and enrollment list, which Gson parses from the annotated
 * JSON keys.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

/**
 * Unlike Course and CourseList, it does not implement Serializable.
 */
data class Data (
    @SerializedName("studentId") val studentId : Int,
    @SerializedName("firstName") val firstName : String,
    @SerializedName("lastName") val lastName : String,
    @SerializedName("extension") val extension : Extension,
    @SerializedName("isADAUser") val isADAUser : Boolean,
    @SerializedName("userId") val userId : String,
    @SerializedName("email") val email : String,
    @SerializedName("enrollments") val enrollments : List<Enrollments>
)
