/*
 * Describes a filter by activity type, title, display flag and recipe strings.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class PerformanceFilter(
    val activitytype: String,
    val title: String,
    val display: Boolean,
    val recipetypes: String,
    val recipefilters: String
)
