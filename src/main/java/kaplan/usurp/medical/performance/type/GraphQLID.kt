/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs appear as strings.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
