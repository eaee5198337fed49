package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the shared Apollo ObjectType descriptor for the schema's CheckCalendarSettingsV2 object.
 */
public class CheckCalendarSettingsV2 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CheckCalendarSettingsV2").build()
  }
}
