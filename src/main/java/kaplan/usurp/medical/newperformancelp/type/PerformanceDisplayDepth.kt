/*
 * Declares an Apollo object type descriptor named "PerformanceDisplayDepth", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class PerformanceDisplayDepth {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerformanceDisplayDepth")
        .build()
  }
}
