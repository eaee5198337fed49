/*
 * Maps the GraphQL Float scalar to kotlin.Float for use in field type declarations.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
