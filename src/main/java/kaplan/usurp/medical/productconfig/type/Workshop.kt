/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named Workshop.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class Workshop {
  companion object {
    val type: ObjectType = ObjectType.Builder("Workshop").build()
  }
}
