/*
 * Describes a query that reads the typology string of the flashcards object for one enrollment.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.productconfig.type.Flashcards
import kaplan.usurp.medical.productconfig.type.GraphQLString

public object GetFlashcardTypologyQuerySelections {
  /**
   * __typename is requested as non-null next to the nullable typology, so a returned flashcards
   * object always carries its type name.
   */
  private val __flashcards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typology",
      type = GraphQLString.type
    ).build()
  )

  /**
   * flashcards takes only enrollmentId, bound to the variable of the same name. The field itself
   * is nullable, so a null result leaves no typology to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flashcards",
      type = Flashcards.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build()
    ))
    .selections(__flashcards)
    .build()
  )
}
