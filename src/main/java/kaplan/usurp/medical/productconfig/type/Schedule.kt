/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named Schedule.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class Schedule {
  companion object {
    val type: ObjectType = ObjectType.Builder("Schedule").build()
  }
}
