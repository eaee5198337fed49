package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the built-in GraphQL Int scalar to kotlin.Int for Apollo descriptors.
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
