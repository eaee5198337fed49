/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for field type declarations.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
