/*
 * Declares an Apollo object type descriptor named "Learn", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class Learn {
  companion object {
    val type: ObjectType = ObjectType.Builder("Learn")
        .build()
  }
}
