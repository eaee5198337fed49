package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The query root of the GraphQL interface.
 */
class Query {
  companion object {
    /**
     * Type name must match the schema's root "Query" type exactly.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
