/*
 * Maps the GraphQL ID scalar to kotlin.String, the same as String.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
