/*
 * Names the GraphQL object type Program, the root field of the navigation query.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.ObjectType

public class Program {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Program")
    .build()
  }
}
