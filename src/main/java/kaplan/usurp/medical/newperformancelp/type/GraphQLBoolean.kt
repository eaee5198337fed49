/*
 * Maps the GraphQL "Boolean" scalar to the Kotlin Boolean type for Apollo.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
