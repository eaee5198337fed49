/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named UserFile.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class UserFile {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserFile").build()
  }
}
