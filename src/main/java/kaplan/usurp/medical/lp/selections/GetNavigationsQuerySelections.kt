/*
 * Describes, as a fixed tree of field selections, what the navigation query reads: the root asks
 * for one program picked by the productGroupId variable, the program level asks for its dates,
 * codes and a list of navigation items, and each item may hold one more level of navigation items.
 * The lists are built bottom-up, so each nested list must be declared above the one that refers to
 * it. Only __root is visible outside the object. Every object level also asks for __typename,
 * which is non-null.
 */
package kaplan.usurp.medical.lp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import kaplan.usurp.medical.lp.type.Date
import kaplan.usurp.medical.lp.type.GraphQLBoolean
import kaplan.usurp.medical.lp.type.GraphQLString
import kaplan.usurp.medical.lp.type.NavigationItem
import kaplan.usurp.medical.lp.type.Program

internal object GetNavigationsQuerySelections {
  /**
   * Innermost level: the same scalar fields as a navigation item but no nested navigations field,
   * so the tree stops two item levels below the program.
   */
  private val __navigations1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigationType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "syllabusName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isHomepage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isNewTab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * First level of navigation items under the program; its navigations field reuses
   * __navigations1, so a program's items and their children are read, and nothing deeper.
   */
  private val __navigations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigationType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "syllabusName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isHomepage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isNewTab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "navigations",
      type = NavigationItem.type.list()
    ).selections(__navigations1)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read from the program; classCode and courseCode are lists of strings, and the two dates
   * use Date.type, which maps to kotlin.Any.
   */
  private val __program: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "isExpired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "classCode",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "courseCode",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "productGroupName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "navigations",
      type = NavigationItem.type.list()
    ).selections(__navigations)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The program field passes the query variable productGroupId as its argument, so that variable
   * must be supplied when the query runs; the program itself may be null because Program.type is
   * not wrapped in notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "program",
      type = Program.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "productGroupId",
          value = CompiledVariable("productGroupId")
        ).build()
      )
    )
    .selections(__program)
    .build()
  )
}
