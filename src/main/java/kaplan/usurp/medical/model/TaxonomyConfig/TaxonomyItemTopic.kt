/*
 * A tree node whose items list holds child topics of the same type and is never null.
 */
package kaplan.usurp.medical.model.TaxonomyConfig

class TaxonomyItemTopic(
    var name: String?,
    var title: String?,
    var isSelected: Boolean?,
    var itemsAvailable: Boolean?,
    var items: List<TaxonomyItemTopic>,
)
