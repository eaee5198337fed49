/*
 * Holds the schema object type named Course, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class Course {
  companion object {
    val type: ObjectType = ObjectType.Builder("Course").build()
  }
}
