/*
 * Holds one enrollment record: the id, dates, status and student id may be null, while class,
 * course access and section must be supplied. Implementing Serializable lets it pass through Java
 * serialization.
 */
package kaplan.usurp.medical.model.login

import java.io.Serializable

data class EnrollmentResponse(
    var enrollmentId: Int? = null,
    var expirationDate: String? = null,
    var status: String? = null,
    var studentId: Int? = null,
    var startDate: String? = null,
    var kapClass: KapClass,
    var courseAccess: CourseAccess,
    var section: Boolean
) : Serializable {
    companion object {
        const val ENROLLMENT_TABLE_NAME = "enrollment"
    }
}
