/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named Syllabus.
 */
package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.ObjectType

class Syllabus {
  companion object {
    val type: ObjectType = ObjectType.Builder("Syllabus").build()
  }
}
