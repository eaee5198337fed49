/*
 * Holds the schema object type named OrganizationMembership, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class OrganizationMembership {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrganizationMembership").build()
  }
}
