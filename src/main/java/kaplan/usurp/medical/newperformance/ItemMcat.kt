/*
 * Leaf entry of a tag breakdown, with name, title and untyped child items, all nullable.
 */
package kaplan.usurp.medical.newperformance

data class ItemMcat(
val items: List<Any?>? = null,
val name: String? = null,
val title: String? = null

) {
}
