/*
 * Object type descriptor for Taxonomy, referenced by the taxonomy field selection.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.ObjectType

class Taxonomy {
  companion object {
    val type: ObjectType = ObjectType.Builder("Taxonomy")
        .build()
  }
}
