/*
 * Loads calendar settings through the injected service, using the enrollment id and app token kept
 * in the application's shared preferences.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.productconfig.CalendarSettingsPPIQuery
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.service.MyScheduleService

class MyScheduleRepo @Inject constructor(private val myScheduleService: MyScheduleService,
                                         val context: KaplanApplication) {

    /**
     * The calendar settings stored for the current enrollment, or null when the call fails.
     */
    suspend fun getCalendarSettings(): CalendarSettingsPPIQuery.Data? =
        try {
            // The stored enrollment id is passed as the productGroupId argument; a missing id
            // becomes an empty string, a missing token stays null.
            myScheduleService.getCalendarSettings(context.mSharedPrefUtil.getString("enrollment_id", ""),
                context.mSharedPrefUtil.getString("app_token", null))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
