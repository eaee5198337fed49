/*
 * Immutable record of a filter's activity type, title, display flag, and recipe type and recipe
 * filter strings.
 */
package torneria

data class Performancefilter(
        val activitytype: String,
        val title: String,
        val display: Boolean,
        val recipetypes: String,
        val recipefilters: String
) {
    /**
     * The display Boolean prints as true or false.
     */
    override fun toString(): String = """
  |Performancefilter [
  |  activitytype: $activitytype
  |  title: $title
  |  display: $display
  |  recipetypes: $recipetypes
  |  recipefilters: $recipefilters
  |]
  """.trimMargin()
}
