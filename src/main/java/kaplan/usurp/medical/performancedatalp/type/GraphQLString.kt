/*
 * Describes the GraphQL scalar String, mapped to kotlin.String, as one shared CustomScalarType.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "String",
        "kotlin.String"
    )
  }
}
