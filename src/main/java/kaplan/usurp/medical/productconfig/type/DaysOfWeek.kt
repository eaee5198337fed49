package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.EnumType

/**
 * Mirrors the schema's DaysOfWeek enum using lowercase three-letter raw values, plus UNKNOWN__ for
 * any unmatched string.
 */
public enum class DaysOfWeek(public val rawValue: String) {
  sun("sun"),
  mon("mon"),
  tue("tue"),
  wed("wed"),
  thu("thu"),
  fri("fri"),
  sat("sat"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the seven days Sunday first; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType(
      name = "DaysOfWeek",
      values = listOf(
        "sun",
        "mon",
        "tue",
        "wed",
        "thu",
        "fri",
        "sat"
      )
    )

    /**
     * Matches rawValue exactly, so "Mon" or "monday" both yield UNKNOWN__, while "mon" yields mon.
     */
    public fun safeValueOf(rawValue: String): DaysOfWeek = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * Returns the seven days in Sunday-to-Saturday order, without UNKNOWN__.
     */
    public fun knownValues(): Array<DaysOfWeek> = arrayOf(
      sun,
      mon,
      tue,
      wed,
      thu,
      fri,
      sat,
    )
  }
}
