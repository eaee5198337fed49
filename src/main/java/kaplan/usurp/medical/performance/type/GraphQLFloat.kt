/*
 * Maps the GraphQL Float scalar to kotlin.Float for field type declarations.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
