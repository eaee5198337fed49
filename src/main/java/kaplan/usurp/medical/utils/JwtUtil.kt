/*
 * Builds a short-lived JWT signed with HS256 from a shared secret. generateJwt puts five claims in
 * a JSON payload: type, expiry five minutes ahead, issue time in seconds, a jti and a fixed app
 * ID. It then signs the payload with the secret's bytes. The jti comes from getUniquePsuedoID,
 * which turns build-field lengths and the device serial into a UUID, so one device gives the same
 * jti on every call.
 */
package kaplan.usurp.medical.utils

import android.os.Build
import android.text.TextUtils
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

object JwtUtil {
    private const val APP_TYPE = "application"
    private const val HEADER_TYPE = "JWT"
    private const val APP_ID = "atom.mobile.shared"

    private fun getUniquePsuedoID(): String {
        // Each build string adds one digit, its length mod 10, after the prefix "35". A BOARD of
        // length 17 adds "7", so the result is always nine characters.
        val devIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        try {

            // Reads SERIAL by reflection. Any failure falls to the catch, which hashes the literal
            // "serial" in its place.
            val serial = Build::class.java.getField("SERIAL")[null].toString()

            return UUID(devIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (exception: Exception) {

            return UUID(
                devIDShort.hashCode().toLong(),
                "serial".hashCode().toLong()
            ).toString()
        }
    }

    fun generateJwt(sharedSecret: String): String {
        // An empty secret yields an empty string rather than a token, so callers must check for
        // that.
        if (TextUtils.isEmpty(sharedSecret))
            return ""

        // 300000 ms is five minutes, so a clock of 1000000000000 ms gives an exp of 1000000300
        // seconds.
        val expires = ((System.currentTimeMillis() + 300000) / 1000)
        val uniqueID: String = getUniquePsuedoID()


        val payloadJson = JSONObject()
        try {
            payloadJson.put("type", APP_TYPE)
            payloadJson.put("exp", expires)
            // The Long division already truncates, so the round leaves the value unchanged.
            payloadJson.put("iat", Math.round((System.currentTimeMillis() / 1000).toDouble()))
            payloadJson.put("jti", uniqueID)
            payloadJson.put("appId", APP_ID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return Jwts.builder().setHeaderParam("typ", HEADER_TYPE)
            .setPayload(payloadJson.toString())
            .signWith(SignatureAlgorithm.HS256, sharedSecret.encodeToByteArray()).compact()
    }
}
