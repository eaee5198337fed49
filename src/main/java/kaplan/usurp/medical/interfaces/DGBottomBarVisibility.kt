/*
 * Callback contract with one no-argument method, visibilityOfBottomBar, for implementers.
 */
package kaplan.usurp.medical.interfaces

interface  DGBottomBarVisibility{
    fun visibilityOfBottomBar()
}
