package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the shared Apollo ObjectType descriptor for the schema's Mutation root type.
 */
public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
