/*
 * Filter entry with a nullable title, a checked flag and a count.
 */
package kaplan.usurp.medical.model

data class FilterList(var title: String?, var ISCHECKED: Boolean?) {
    /**
     * Starts as a copy of ISCHECKED and can change on its own; data-class equality ignores it.
     */
    var ischecked: Boolean? = ISCHECKED
    var count : Int = 0
}
