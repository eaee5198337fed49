/*
 * Maps the GraphQL Date scalar to the Kotlin type kotlin.Any.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
