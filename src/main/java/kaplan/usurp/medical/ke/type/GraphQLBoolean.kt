package kaplan.usurp.medical.ke.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  /**
   * The schema Boolean scalar maps to kotlin.Boolean for compiled field types.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
