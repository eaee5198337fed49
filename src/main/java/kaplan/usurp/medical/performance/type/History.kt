/*
 * Object type descriptor for History, the item type of the history root field.
 */
package kaplan.usurp.medical.performance.type

import com.apollographql.apollo3.api.ObjectType

class History {
  companion object {
    val type: ObjectType = ObjectType.Builder("History")
        .build()
  }
}
