package kaplan.usurp.medical.model.TaxonomyConfig

/**
 * TaxonomyItem is not declared among these models; items is non-null with no default.
 */
class TaxonomyModelData(
    var items: List<TaxonomyItem>
)
