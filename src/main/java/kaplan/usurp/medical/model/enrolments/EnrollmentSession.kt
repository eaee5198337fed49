/*
 * Carries one enrolment session's fields; every property is mutable and defaults to null or zero,
 * so an empty instance can be filled in later.
 */
package kaplan.usurp.medical.model.enrolments

import java.io.Serializable

data class EnrollmentSession(
    var uid: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var sessionUrl: String? = null,
    var deliveryType: String? = null,
    var description: String? = null
) : Serializable {
    companion object {
        const val DAILY_CLASS_TABLE_NAME = "liveClass"
    }
}
