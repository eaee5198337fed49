package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the built-in GraphQL Boolean scalar to kotlin.Boolean for Apollo descriptors.
 */
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
