/*
 * Holds one nullable Test, so a config can be built without one.
 */
package kaplan.usurp.medical.model

data class RecipeConfig(
    val test: Test?
)
