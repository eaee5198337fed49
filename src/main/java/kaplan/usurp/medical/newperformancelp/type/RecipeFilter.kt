/*
 * Declares an Apollo object type descriptor named "RecipeFilter", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class RecipeFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("RecipeFilter")
        .build()
  }
}
