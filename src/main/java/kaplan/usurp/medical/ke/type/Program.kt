/*
 * Names the Program object type that compiled field selections reference.
 */
package kaplan.usurp.medical.ke.type

import com.apollographql.apollo3.api.ObjectType

public class Program {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Program").build()
  }
}
