package kaplan.usurp.medical.model.TaxonomyConfig

/**
 * An item of a taxonomy; no field of it is read.
 */
class TaxonomyItem
