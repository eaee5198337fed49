/*
 * Holds one app-wide mutable value, exposed to Java as a static field.
 */
package kaplan.usurp.medical.utils

class AppConstants {

    companion object {
        @JvmField
        var CONNECTIVITY_ACTION = "con"
    }
}
