/*
 * Pairs a reference id with a Double seek time; both defaults allow construction without
 * arguments.
 */
package kaplan.usurp.medical.model.RequestModel

data class SeekBodyRequest(
    var reference_id: String = "",
    var seek_time: Double = 0.0
)
