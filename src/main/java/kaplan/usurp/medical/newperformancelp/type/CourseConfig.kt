/*
 * Declares an Apollo object type descriptor named "CourseConfig", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class CourseConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseConfig")
        .build()
  }
}
