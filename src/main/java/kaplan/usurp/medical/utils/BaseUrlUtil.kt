/*
 * Holds one mutable base URL string with data-class equality and copy.
 */
package kaplan.usurp.medical.utils

data class BaseUrlUtil(
   var baseUrl: String
)
