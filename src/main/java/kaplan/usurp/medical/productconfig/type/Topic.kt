/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named Topic.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class Topic {
  companion object {
    val type: ObjectType = ObjectType.Builder("Topic").build()
  }
}
