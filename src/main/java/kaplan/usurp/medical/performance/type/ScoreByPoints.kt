/*
 * Object type descriptor for ScoreByPoints, referenced by the scoreByPoints field selection.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.ObjectType

class ScoreByPoints {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScoreByPoints")
        .build()
  }
}
