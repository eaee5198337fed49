package kaplan.usurp.medical.model.login

import java.io.Serializable

/**
 * The course access of an enrollment; stored as JSON by CourseAccessConverter.
 */
data class CourseAccess(
    var id: String?
) : Serializable
