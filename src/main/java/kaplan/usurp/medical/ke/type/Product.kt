/*
 * Names the Product object type that compiled field selections reference.
 */
package kaplan.usurp.medical.ke.type

import com.apollographql.apollo3.api.ObjectType

public class Product {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Product").build()
  }
}
