/*
 * Holds the schema object type named OrganizationClass, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class OrganizationClass {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrganizationClass").build()
  }
}
