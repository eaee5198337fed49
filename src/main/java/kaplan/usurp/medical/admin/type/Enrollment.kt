/*
 * Holds the schema object type named Enrollment, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class Enrollment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Enrollment").build()
  }
}
