/*
 * Holds the shared Apollo ObjectType descriptor for the schema's Activities object.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

public class Activities {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Activities").build()
  }
}
