/*
 * Turns URL-safe Base64 text into a UTF-8 string: decoded reads only the second dot-separated
 * segment of a JWT, while decodedStr decodes the whole input it is given.
 */
package kaplan.usurp.medical.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object JwtDecodeUtils {
    val charset: Charset = Charsets.UTF_8

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        // URL_SAFE matches the '-' and '_' alphabet that JWT segments use; malformed Base64 makes
        // Base64.decode throw IllegalArgumentException, which none of these methods catches.
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, charset)
    }

    @Throws(Exception::class)
    fun decoded(JWTEncoded: String): String {
        return try {
            // Example: for "h.p.s" only "p" is decoded. Input without a dot has no index 1, and
            // the resulting exception is not caught here, so it reaches the caller.
            getJson(JWTEncoded.split(".").toTypedArray()[1])
        } catch (e: UnsupportedEncodingException) {
            getJson("")
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun decodedStr(JWTEncoded: String): String {
        return try {
            getJson(JWTEncoded)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            getJson("")
        }
    }
}
