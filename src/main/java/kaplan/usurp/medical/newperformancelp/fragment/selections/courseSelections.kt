/*
 * Selects a course's config field and, only when the returned object's type is CourseConfig, pulls
 * in all of configSelections' root; __typename is requested at both levels so that condition can
 * be tested.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.newperformancelp.type.CourseConfig
import kaplan.usurp.medical.newperformancelp.type.GraphQLString

object courseSelections {
  /**
   * Kept above __root so it is initialised before __root reads it.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CourseConfig",
      possibleTypes = listOf("CourseConfig")
    )
    .selections(
    configSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "config",
      type = CourseConfig.type
    )
    .selections(__config)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
