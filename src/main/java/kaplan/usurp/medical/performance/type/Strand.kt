/*
 * Exposes through its companion an object type descriptor named Strand.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.ObjectType

class Strand {
  companion object {
    val type: ObjectType = ObjectType.Builder("Strand")
        .build()
  }
}
