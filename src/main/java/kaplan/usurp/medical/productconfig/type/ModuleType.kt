package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.EnumType

/**
 * Mirrors the schema's ModuleType enum, with UNKNOWN__ catching raw strings that match neither
 * PREWORK nor POSTWORK.
 */
public enum class ModuleType(public val rawValue: String) {
  PREWORK("PREWORK"),
  POSTWORK("POSTWORK"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists only the two schema values, so UNKNOWN__ stays out of the descriptor.
     */
    public val type: EnumType = EnumType(
      name = "ModuleType",
      values = listOf(
        "PREWORK",
        "POSTWORK"
      )
    )

    /**
     * Exact match on rawValue, so "prework" yields UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): ModuleType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    public fun knownValues(): Array<ModuleType> = arrayOf(
      PREWORK,
      POSTWORK,
    )
  }
}
