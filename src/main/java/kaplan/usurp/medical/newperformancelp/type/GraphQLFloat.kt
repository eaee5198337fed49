/*
 * Maps the GraphQL "Float" scalar to Kotlin Float for Apollo.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
