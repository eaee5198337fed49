/*
 * Names the GraphQL object type Class for selections that refer to it.
 */
package kaplan.usurp.medical.lp.type

import com.apollographql.apollo3.api.ObjectType

public class Class {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Class")
    .build()
  }
}
