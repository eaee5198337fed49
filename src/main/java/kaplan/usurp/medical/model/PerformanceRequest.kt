/*
 * Carries a mutable list of tag strings and, as a plain class, compares by identity.
 */
package kaplan.usurp.medical.model

class PerformanceRequest(
    val tags: ArrayList<String>
){
}
