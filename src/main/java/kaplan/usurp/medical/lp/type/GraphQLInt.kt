/*
 * Maps the GraphQL Int scalar to kotlin.Int for field type declarations.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
