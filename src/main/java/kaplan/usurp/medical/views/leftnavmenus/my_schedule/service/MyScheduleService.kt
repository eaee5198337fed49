package kaplan.usurp.medical.views.leftnavmenus.my_schedule.service

class MyScheduleService {
}
