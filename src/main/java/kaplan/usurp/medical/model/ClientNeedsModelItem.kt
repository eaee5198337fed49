/*
 * Pairs a tag name with its list of DifficultyStatData entries.
 */
package kaplan.usurp.medical.model

data class ClientNeedsModelItem(
    val difficulty_stats: List<DifficultyStatData>,
    val tag_name: String
)
