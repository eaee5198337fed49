/*
 * Maps raw Status strings from GraphQL to enum constants, and sends any string that matches no
 * constant to UNKNOWN__.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.EnumType

/**
 * Whether something is not started, in progress, completed, or attempted.
 */
enum class Status(
  val rawValue: String
) {
  not_started("not_started"),
  in_progress("in_progress"),
  completed("completed"),
  attempted("attempted"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "Status",
        listOf("not_started", "in_progress", "completed", "attempted")
    )

    /**
     * Scans every constant, UNKNOWN__ included, for an exact match; for example "paused" matches
     * nothing and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Status = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
    /**
     * Leaves out UNKNOWN__, so it gives the same four names that the EnumType lists.
     */
    fun knownValues(): Array<Status> = arrayOf(not_started, in_progress, completed, attempted)  }
}
