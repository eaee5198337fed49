/*
 * Declares an Apollo object type descriptor named "Syllabus", built with defaults.
 */
package kaplan.usurp.medical.newperformancelp.type

import com.apollographql.apollo3.api.ObjectType

class Syllabus {
  companion object {
    val type: ObjectType = ObjectType.Builder("Syllabus")
        .build()
  }
}
