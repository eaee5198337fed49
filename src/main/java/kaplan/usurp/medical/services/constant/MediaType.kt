/*
 * Holds media type strings for Content-Type headers. These are plain val, not const, so they
 * cannot appear in annotation arguments.
 */
package kaplan.usurp.medical.services.constant

interface MediaType {
    companion object {
        val APPLICATION_JSON = "application/json"
        val APPLICATION_FORM_URL_ENCODED_UTF_8 = "application/x-www-form-urlencoded;charset=UTF-8"
        val APPLICATION_JSON_UTF_8 = "application/json;charset=UTF-8"
        val APPLICATION_FORM_URL_ENCODED = "application/x-www-form-urlencoded"
    }
}
