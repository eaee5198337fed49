/*
 * Holds the schema object type named Role, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class Role {
  companion object {
    val type: ObjectType = ObjectType.Builder("Role").build()
  }
}
