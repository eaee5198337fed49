/*
 * Declares the Date custom scalar, which Kotlin sees as kotlin.Any.
 */
package kaplan.usurp.medical.ke.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
