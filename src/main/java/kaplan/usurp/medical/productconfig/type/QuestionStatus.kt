/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named QuestionStatus.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class QuestionStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("QuestionStatus").build()
  }
}
