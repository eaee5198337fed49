/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for use in field type declarations.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
