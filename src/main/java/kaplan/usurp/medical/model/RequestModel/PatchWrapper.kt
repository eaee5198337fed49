/*
 * Nests a single Patch one level deep under the property patch.
 */
package kaplan.usurp.medical.model.RequestModel

data class PatchWrapper(
    val patch: Patch
)
