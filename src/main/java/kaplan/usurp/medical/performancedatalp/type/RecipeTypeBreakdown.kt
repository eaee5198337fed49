/*
 * Holds the object type named RecipeTypeBreakdown, built from its name with no other settings.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.ObjectType

class RecipeTypeBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RecipeTypeBreakdown").build()
  }
}
