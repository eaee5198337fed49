/*
 * Holds recipe names plus two SequenceReceipeUri values, all reassignable after construction.
 */
package kaplan.usurp.medical.model.login

data class NclexQBank(
        var recipe_names: ArrayList<String>,
        var sequence_recipe_uri: SequenceReceipeUri,
        var taxonomy_uri: SequenceReceipeUri
)
