package kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.service.MyScheduleService

/**
 * Built by injection; the service and application instance come from the graph, and context is
 * public.
 */
class MyScheduleRepo @Inject constructor(private val myScheduleService: MyScheduleService,
                                         val context: KaplanApplication) {
}
