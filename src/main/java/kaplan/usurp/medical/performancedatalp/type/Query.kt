/*
 * Holds the object type named Query, built from its name alone.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
