/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are handled as strings.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        "ID",
        "kotlin.String"
    )
  }
}
