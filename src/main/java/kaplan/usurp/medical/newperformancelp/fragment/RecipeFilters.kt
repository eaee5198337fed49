/*
 * Holds parsed RecipeFilters fragment data: optional recipe types and title, plus a required
 * __typename.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class RecipeFilters(
  val recipeTypes: List<String?>?,
  val title: String?,
  val __typename: String
) : Fragment.Data
