package kaplan.usurp.medical.views.leftnavmenus.my_schedule.service

import kaplan.usurp.medical.productconfig.CalendarSettingsPPIQuery
import kaplan.usurp.medical.utils.ApolloClientUtil

class MyScheduleService {

    /**
     * The calendar settings of the product group, read with the given token; a failed call throws.
     */
    suspend fun getCalendarSettings(productGroupId: String, token: String?): CalendarSettingsPPIQuery.Data? =
        ApolloClientUtil.client(token).query(CalendarSettingsPPIQuery(productGroupId)).execute().data
}
