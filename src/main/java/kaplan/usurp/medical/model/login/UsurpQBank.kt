/*
 * Holds a list of recipe names plus a sequence recipe URI and a taxonomy URI.
 */
package kaplan.usurp.medical.model.login

import java.util.ArrayList

data class UsurpQBank(
    var recipe_names: ArrayList<String>,
    var sequence_recipe_uri: SequenceReceipeUri,
    val taxonomy_uri: TaxonomyUri
)
