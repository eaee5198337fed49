package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Declares the Date custom scalar, with kotlin.Any as its Kotlin-side type.
 */
public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
