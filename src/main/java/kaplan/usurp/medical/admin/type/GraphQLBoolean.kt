package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  /**
   * Built-in Boolean scalar, mapped to kotlin.Boolean, so values decode without a custom adapter.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
