/*
 * Pairs one Taxonomyitem with child sets of the same shape, forming a tree.
 */
package kaplan.usurp.medical.model

import torneria.Taxonomyitem

data class TaxonomyTopicSet(
    var taxonomy: Taxonomyitem,
    var taxonomyItems: List<TaxonomyTopicSet>
)
