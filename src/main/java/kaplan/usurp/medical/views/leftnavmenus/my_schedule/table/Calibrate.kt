/*
 * Defines a Room table of calibrate sessions that keeps start and end dates twice: as given and in
 * the OnTimezone columns.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As in CalendarData, a uid of 0 makes Room generate the key.
 */
@Entity
data class Calibrate(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var moduleType: String? = null,
    var sessionId: String? = null,
    var startDateOnTimezone: String? = null,
    var endDateOnTimezone: String? = null
)
