/*
 * Pairs a student's details with their unexpired courses, both read by Gson from one JSON object.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserInfo(
    @field:SerializedName("userInfo") val data: UserData,
    @field:SerializedName("nonExpiredCoursListArray") val nonExpiredCourseList: ArrayList<CourseList>
)
