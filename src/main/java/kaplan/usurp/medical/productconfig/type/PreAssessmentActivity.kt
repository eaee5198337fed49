/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named PreAssessmentActivity.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class PreAssessmentActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("PreAssessmentActivity").build()
  }
}
