/*
 * Pairs an enrollment id with a student id, both mutable Longs.
 */
package kaplan.usurp.medical.model.login

data class Enrollment(
    var enrollmentId: Long,
    var studentId: Long)
