package kaplan.usurp.medical.productconfig.type

/**
 * Weekly override settings for a schedule
 */
data class WeeklyOverrideInput(
  val week: Any,
  val studyTime: Int,
  /**
   * list of weekdays off
   */
  val daysOfWeekOff: List<DaysOfWeek>
)
