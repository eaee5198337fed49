/*
 * Parses an XML "response" with Simple XML into nested data classes. A successful reply fills msg
 * with a result holding student id, cart id and one enrollment's code and id. A failed reply fills
 * errorDetails, whose result is plain text. Callers test isSuccessful, then read
 * getErrorDescription on failure.
 */
package kaplan.usurp.medical.model.login

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict off, undeclared elements are skipped rather than failing the parse. Both top-level
 * elements are optional, so either may stay null.
 */
@Root(name = "response", strict = false)
data class TryForFreeEnrollmentResponse @JvmOverloads constructor(@field:Element(name = "msg", required = false)
                                        var message: Message? = null,
                                        @field:Element(name = "errorDetails", required = false)
                                        var errorDetails: ErrorDetails? = null) {

    data class Message(@field:Element
                       var msgId: String = "",
                       @field:Element
                       var status: String = "",
                       @field:Element
                       var result: Result = Result()) {
    }
    data class Result(@field:Element
                      var studentId: String = "",
                      @field:Element
                      var cartId: String = "",
                      @field:Element
                      var enrollmentList: EnrollmentList = EnrollmentList()) {

    }

    data class EnrollmentList(@field:Element
                              var enrollment: Enroll = Enroll()) {

    }

    data class Enroll(@field:Element
                      var code: String = "",
                      @field:Element
                      var id: String = "") {
    }

    data class ErrorDetails(@field:Element
                            var msgId: String = "",
                            @field:Element
                            var status: String = "",
                            @field:Element
                            var result: String = "") {
    }

    /**
     * Null-safe, case-sensitive match. It is false when msg is absent or its status differs from
     * exactly "SUCCESS".
     */
    fun isSuccessful(): Boolean {
        return (message?.status == RESULT_SUCCESS)
    }

    /**
     * Returns null when errorDetails is absent.
     */
    fun getErrorDescription(): String? {
        return errorDetails?.result
    }

    companion object {
        const val RESULT_SUCCESS = "SUCCESS"
    }
}
