/*
 * Object type descriptor for Score, referenced by the score field's selection.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.ObjectType

class Score {
  companion object {
    val type: ObjectType = ObjectType.Builder("Score")
        .build()
  }
}
