/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named Qbank.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class Qbank {
  companion object {
    val type: ObjectType = ObjectType.Builder("Qbank").build()
  }
}
