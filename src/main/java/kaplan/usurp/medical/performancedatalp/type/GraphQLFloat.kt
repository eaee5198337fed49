/*
 * Describes the GraphQL scalar Float, mapped to the Kotlin class kotlin.Float.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Float",
        "kotlin.Float"
    )
  }
}
