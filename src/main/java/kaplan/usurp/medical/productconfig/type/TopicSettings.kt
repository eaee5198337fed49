/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named TopicSettings.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class TopicSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("TopicSettings").build()
  }
}
