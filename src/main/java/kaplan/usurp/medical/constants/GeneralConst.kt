/*
 * Holds fixed application-wide values: paths, identifiers, a timeout, error-log settings and
 * recipe names, all shared through a companion object.
 */
package kaplan.usurp.medical.constants

class GeneralConst {
    /**
     * Each value is a compile-time constant, so it is inlined wherever it is used, and changing
     * one means recompiling the code that reads it.
     */
    companion object {
        const val NOTIFICATION_REQUEST_CODE = 1000000
        const val PRODUCT_CONFIG_SECTION = "/ktp/web/usmle"
        const val PRODUCT_CONFIG_SECTION_2 = "/qbank/sp/usmle"
        const val BUSINESS_NAME = "HEALTH"
        const val TIMEOUT_IN_MINUTES: Int = 15
        const val IS_FROM_LOGIN_FLOW = "isFromLoginFlow"
        const val ERROR_RECIPIENT_MAIL_DEBUG = "debug-logs@mail.example"
        const val ERROR_RECIPIENT_MAIL_PROD = "prod-logs@mail.example"
        const val ERROR_FILENAME = "error_log.txt"
        const val KAPLAN_WEB_URL = "https://www.learning.example/login"
        const val SEQUENCE_RECEIPE_NAME = "usmle-s1-ftrial-qbank-sequence-recipe"
        const val SEQUENCE_RECEIPE_NAME_2 = "usmle-s1-qbank-seq-recipe"
        const val TAXONOMY_URL_CHANGE = "atom://content/"
    }
}
