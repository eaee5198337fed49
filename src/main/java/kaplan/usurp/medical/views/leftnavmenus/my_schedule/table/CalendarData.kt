package kaplan.usurp.medical.views.leftnavmenus.my_schedule.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * If uid is left at its default of 0, Room assigns a new key on insert.
 */
@Entity
data class CalendarData(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    var id: String? = null,
    var title: String? = null,
    var name: String? = null,
    var moduleType: String? = null,
    var status: String? = null,
    var is_tested_out: Int? = null,
    var activityType: String? = null,
    var recommendedTime: Int? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var description: String? = null,
    var sessionUrl: String? = null,
    var deliveryType: String? = null,
    var activities: String? = null
)
