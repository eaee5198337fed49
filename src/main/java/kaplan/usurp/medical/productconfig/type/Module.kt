package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the shared Apollo ObjectType descriptor for the schema's Module object.
 */
public class Module {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Module").build()
  }
}
