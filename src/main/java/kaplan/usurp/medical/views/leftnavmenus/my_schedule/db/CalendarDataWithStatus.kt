/*
 * Holds an id, a name and an activities text, all nullable and null by default.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.db

public class CalendarDataWithStatus(

    var id:String? = null,

    var name:String? = null,

    var activities:String? = null

)
