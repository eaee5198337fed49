package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Declares the JSON custom scalar, with kotlin.Any as its Kotlin-side type.
 */
public class JSON {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
