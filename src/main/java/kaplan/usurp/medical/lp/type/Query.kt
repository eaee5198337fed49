/*
 * Names the GraphQL object type Query for selections that refer to it.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query")
    .build()
  }
}
