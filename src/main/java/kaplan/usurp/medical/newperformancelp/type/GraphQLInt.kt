/*
 * Maps the GraphQL "Int" scalar to Kotlin Int for Apollo.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
