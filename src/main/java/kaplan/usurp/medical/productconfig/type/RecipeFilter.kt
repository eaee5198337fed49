/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named RecipeFilter.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class RecipeFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("RecipeFilter").build()
  }
}
