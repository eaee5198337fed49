/*
 * Maps the GraphQL "JSON" scalar to Kotlin Any, so values stay untyped.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
