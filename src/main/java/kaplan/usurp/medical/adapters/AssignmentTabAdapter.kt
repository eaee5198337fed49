/*
 * Holds only a file-private constant, NUM_TABS, set to 2.
 */
package kaplan.usurp.medical.adapters

private const val NUM_TABS = 2
