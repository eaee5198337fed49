/*
 * Holds the object type named PerformanceBreakdown, built from its name with no other builder
 * settings.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.ObjectType

class PerformanceBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PerformanceBreakdown").build()
  }
}
