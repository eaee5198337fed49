/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named WeeklyOverride.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class WeeklyOverride {
  companion object {
    val type: ObjectType = ObjectType.Builder("WeeklyOverride").build()
  }
}
