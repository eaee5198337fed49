/*
 * Declares the Bigint custom scalar, with kotlin.Any as its Kotlin-side type.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

public class Bigint {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Bigint", "kotlin.Any")
  }
}
