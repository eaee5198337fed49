/*
 * Serializable holder for a dated syllabus; every field is nullable, mutable and defaults to null.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

data class LearnNodeModel(
        var startDate: String? = null,
        var endDate: String? = null,
        var isExpired: Boolean? = null,
        var syllabus: CourseNode? = null

) : Serializable
