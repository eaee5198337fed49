/*
 * Maps the GraphQL "String" scalar to the Kotlin String type for Apollo.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
