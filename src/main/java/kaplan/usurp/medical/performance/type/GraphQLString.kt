/*
 * Maps the GraphQL String scalar to kotlin.String, used by most selection fields.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
