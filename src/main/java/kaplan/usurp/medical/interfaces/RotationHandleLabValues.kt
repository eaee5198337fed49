/*
 * Callback contract with one no-argument method, onRotation, for implementers to handle.
 */
package kaplan.usurp.medical.interfaces

interface RotationHandleLabValues {
    fun onRotation()
}
