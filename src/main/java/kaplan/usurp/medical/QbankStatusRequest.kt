/*
 * Immutable pairing of an id with a status string.
 */
package kaplan.usurp.medical

data class QbankStatusRequest (
        val id: String,
        val status: String
)
