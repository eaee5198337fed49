/*
 * Holds the schema object type named Class, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class Class {
  companion object {
    val type: ObjectType = ObjectType.Builder("Class").build()
  }
}
