package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values.
 */
class GraphQLFloat {
  /**
   * The schema Float is double precision, but this maps it to kotlin.Float.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Float"
    )
  }
}
