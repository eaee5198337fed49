package kaplan.usurp.medical.ke.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  /**
   * The scalar is declared double precision, yet maps to kotlin.Float, so values may lose
   * precision.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
