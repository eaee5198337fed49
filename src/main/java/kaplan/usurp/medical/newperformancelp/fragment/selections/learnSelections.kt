/*
 * Selects the course field, typed as Syllabus, and applies courseSelections' root only when the
 * returned object's __typename is Syllabus, so this outer layer leads through config down to the
 * tag breakdown and filters.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.newperformancelp.type.GraphQLString
import kaplan.usurp.medical.newperformancelp.type.Syllabus

object learnSelections {
  /**
   * Declared first because __root reads it while the object initialises.
   */
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Syllabus",
      possibleTypes = listOf("Syllabus")
    )
    .selections(
    courseSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = Syllabus.type
    )
    .selections(__course)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
