/*
 * Mirrors the GraphQL Status enum with four known values plus UNKNOWN__, which stands in for any
 * raw value outside that list.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.EnumType

public enum class Status(
  public val rawValue: String
) {
  not_started("not_started"),
  in_progress("in_progress"),
  completed("completed"),
  attempted("attempted"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Status", listOf(
      "not_started", "in_progress", "completed", "attempted"
    ))

    /**
     * Looks the raw value up by linear search; a string matching no raw value, such as "done",
     * yields UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): Status = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    public fun knownValues(): Array<Status> = arrayOf(
      not_started,
      in_progress,
      completed,
      attempted)
  }
}
