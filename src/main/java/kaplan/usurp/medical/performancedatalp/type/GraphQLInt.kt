/*
 * Describes the GraphQL scalar Int, mapped to kotlin.Int, in a companion-held CustomScalarType.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Int",
        "kotlin.Int"
    )
  }
}
