/*
 * Maps the GraphQL Int scalar to kotlin.Int for field type declarations.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
