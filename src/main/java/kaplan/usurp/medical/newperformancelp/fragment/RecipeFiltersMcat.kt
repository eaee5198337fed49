/*
 * Holds one parsed recipe-filter result: optional recipe types and title, plus the required type
 * name.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class RecipeFiltersMcat(
  val recipeTypes: List<String?>?,
  val title: String?,
  val __typename: String,
) : Fragment.Data
