/*
 * Names the Enrollment object type that compiled field selections reference.
 */
package kaplan.usurp.medical.ke.type

import com.apollographql.apollo3.api.ObjectType

public class Enrollment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Enrollment").build()
  }
}
