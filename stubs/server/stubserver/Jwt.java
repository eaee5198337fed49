// Stand-in server support (not part of the app): HS256 JSON Web Tokens, signed and checked by hand.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwt {
    private static final Gson GSON = new Gson();
    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();

    private Jwt() {
    }

    static String sign(Map<String, Object> claims, byte[] key) {
        String head = ENC.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = ENC.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + ENC.encodeToString(mac(head + "." + body, key));
    }

    /** The claims of a well-formed token whose HS256 signature matches the key, else null; exp is the caller's to check. */
    static JsonObject verify(String token, byte[] key) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            JsonObject head = JsonParser.parseString(decode(parts[0])).getAsJsonObject();
            if (!"HS256".equals(head.has("alg") ? head.get("alg").getAsString() : null)) return null;
            byte[] given = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(given, mac(parts[0] + "." + parts[1], key))) return null;
            return JsonParser.parseString(decode(parts[1])).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String decode(String part) {
        return new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
    }

    private static byte[] mac(String data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Any key length is accepted here, whereas HS256 as standardised requires a key of at
            // least 256 bits.
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
