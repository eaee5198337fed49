/*
 * Names the GraphQL object type ActivityLibrary for selections that refer to it.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.ObjectType

public class ActivityLibrary {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ActivityLibrary")
    .build()
  }
}
