package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the built-in GraphQL Float scalar to kotlin.Float for Apollo descriptors.
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
