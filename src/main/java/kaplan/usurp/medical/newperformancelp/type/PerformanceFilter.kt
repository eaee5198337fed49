/*
 * Declares an Apollo object type descriptor named "PerformanceFilter", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class PerformanceFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerformanceFilter")
        .build()
  }
}
