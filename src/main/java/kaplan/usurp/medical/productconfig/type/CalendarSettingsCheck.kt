/*
 * Mirrors the schema's CalendarSettingsCheck enum, with UNKNOWN__ catching raw strings that match
 * no listed constant.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.EnumType

public enum class CalendarSettingsCheck(public val rawValue: String) {
  OK("OK"),
  INSUFFICIENT("INSUFFICIENT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the two schema values, so UNKNOWN__ stays out of the descriptor.
     */
    public val type: EnumType = EnumType(
      name = "CalendarSettingsCheck",
      values = listOf(
        "OK",
        "INSUFFICIENT"
      )
    )

    /**
     * Matches rawValue exactly and case-sensitively, so "ok" yields UNKNOWN__ rather than
     * throwing.
     */
    public fun safeValueOf(rawValue: String): CalendarSettingsCheck = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<CalendarSettingsCheck> = arrayOf(
      OK,
      INSUFFICIENT,
    )
  }
}
