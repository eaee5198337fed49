/*
 * Exposes through its companion an object type descriptor named Query, without fields.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query")
        .build()
  }
}
