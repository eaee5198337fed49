/*
 * Holds the schema object type named Organization, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class Organization {
  companion object {
    val type: ObjectType = ObjectType.Builder("Organization").build()
  }
}
