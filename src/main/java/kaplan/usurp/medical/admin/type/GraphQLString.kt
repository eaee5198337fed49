package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
class GraphQLString {
  /**
   * Built-in String scalar, mapped to kotlin.String. Every selection in this query uses it for
   * names, titles, codes and status.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
