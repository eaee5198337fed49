/*
 * Maps the GraphQL "ID" scalar to a Kotlin String for Apollo.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
