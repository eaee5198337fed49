/*
 * Holds the object type named TagBreakdown, built from its name alone.
 */
package kaplan.usurp.medical.performancedatalp.type

import com.apollographql.apollo3.api.ObjectType

class TagBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TagBreakdown").build()
  }
}
