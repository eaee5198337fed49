/*
 * Carries an optional SelectContents and Patch; either, both or neither may be set.
 */
package kaplan.usurp.medical.model.RequestModel

data class CreateContents(
    val select_contents: SelectContents? = null,
    val patch: Patch? = null
)
