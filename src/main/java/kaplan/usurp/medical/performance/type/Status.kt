/*
 * Models the Status enum with its wire strings. UNKNOWN__ catches any string that is not among the
 * three names listed in both type and knownValues.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.EnumType

enum class Status(
  val rawValue: String
) {
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  PENDING_REVIEW("PENDING_REVIEW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Status",
      listOf("IN_PROGRESS", "COMPLETED", "PENDING_REVIEW")
    )

    fun knownValues(): Array<Status> = arrayOf(
      IN_PROGRESS,
          COMPLETED,
          PENDING_REVIEW,
        )


    /**
     * The match over values() is exact and case-sensitive, and values() includes UNKNOWN__.
     * "COMPLETED" gives COMPLETED, while "completed" or "ARCHIVED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Status {
      val mapped = values().firstOrNull {
        it.rawValue == rawValue
      }

      return mapped ?: UNKNOWN__
    }
  }

}
