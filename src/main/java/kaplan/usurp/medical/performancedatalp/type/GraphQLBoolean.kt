/*
 * Describes the GraphQL scalar Boolean, mapped to kotlin.Boolean, as one shared CustomScalarType.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "Boolean",
        "kotlin.Boolean"
    )
  }
}
