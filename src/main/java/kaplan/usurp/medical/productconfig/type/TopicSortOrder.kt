/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named TopicSortOrder.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class TopicSortOrder {
  companion object {
    val type: ObjectType = ObjectType.Builder("TopicSortOrder").build()
  }
}
