package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the built-in GraphQL ID scalar to kotlin.String for Apollo descriptors.
 */
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
