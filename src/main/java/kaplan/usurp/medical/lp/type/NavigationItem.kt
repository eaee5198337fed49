/*
 * Names the GraphQL object type NavigationItem, used for every navigations list in selections.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.ObjectType

public class NavigationItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NavigationItem")
    .build()
  }
}
