/*
 * Declares an Apollo object type descriptor named "PerformanceTagBreakdown", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class PerformanceTagBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerformanceTagBreakdown")
        .build()
  }
}
