/*
 * Decides whether an enrollment may launch: its status must equal active or contain Pending,
 * ignoring case, and its yyyy-MM-dd start date must lie before now.
 */
package kaplan.usurp.medical.adapters

import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun EnrollmentAdminApi.isActive() : Boolean {
    val c: Date = Date()
    val expDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startDate)
    return if (status.equals("active", true)
        || status?.contains("Pending Integration", true) == true
        ||status?.contains("Pending", true) == true
    ) {
        expDate.before(c)
    } else false
}
