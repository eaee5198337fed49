/*
 * Pairs a nullable enrollment_id with a nullable title, both defaulting to null.
 */
package kaplan.usurp.medical.assignment.model

data class SymphonyParams(
    val enrollment_id: String? = null,
    val title: String? = null
)
