/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named SubModule.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class SubModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubModule").build()
  }
}
