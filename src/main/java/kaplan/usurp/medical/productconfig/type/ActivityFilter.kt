/*
 * Holds the shared Apollo ObjectType descriptor for the schema's ActivityFilter object.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

public class ActivityFilter {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActivityFilter").build()
  }
}
