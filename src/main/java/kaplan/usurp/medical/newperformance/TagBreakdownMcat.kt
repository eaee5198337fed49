/*
 * One named, titled tag breakdown grouping ItemMcat entries, where the list and its entries may be
 * null.
 */
package kaplan.usurp.medical.newperformance

data class TagBreakdownMcat(
    val items: List<ItemMcat?>? = null,
    val name: String? = null,
    val title: String? = null

) {

}
