/*
 * Holds the schema object type named ProductGroup, used by selection fields.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.ObjectType

class ProductGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductGroup").build()
  }
}
