/*
 * Pairs a required name with a required list of section strings.
 */
package kaplan.usurp.medical.model

data class Aggregation(val name: String,
                       val sections: List<String>)
