/*
 * Holds the object type named PerformanceV2, built from its name alone.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.ObjectType

class PerformanceV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PerformanceV2").build()
  }
}
