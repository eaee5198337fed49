// Stand-in server support (not part of the app): the student's handbook file. The GraphQL upload mutation
// arrives as a multipart request (GraphQL multipart request spec: operations, map, then the file parts);
// the file is kept in memory per student, served back at its URL, read by getHandBookQuery and removed by
// deleteUserHandBookFilesQuery.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class Handbooks {
    record File(String id, String fileName, byte[] content, String expiresAt) {
    }

    final Map<String, File> files = new ConcurrentHashMap<>();

    /** One multipart part: its form name, file name (null for a plain field) and bytes. */
    record Part(String name, String fileName, byte[] content) {
    }

    /** Splits a multipart/form-data body; the operations part becomes the request's JSON. */
    static void multipart(StubServer.Req r, byte[] body, String type) {
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String fileName = headers.contains("filename=\"") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            r.parts.put(name, new Part(name, fileName, content));
            at = next;
        }
        Part operations = r.parts.get("operations");
        if (operations != null) {
            r.json = JsonParser.parseString(new String(operations.content(), StandardCharsets.UTF_8)).getAsJsonObject();
            r.json.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString()); });
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String key(State.Principal p, JsonObject vars) {
        // An argument left out and an empty one name the same file.
        return (p.user() != null ? p.user().userId : p.kind()) + "|" + Objects.toString(State.str(vars, "productGroupId"), "")
                + "|" + Objects.toString(State.str(vars, "enrollmentId"), "");
    }

    private static Map<String, Object> userFile(StubServer.Req r, File f) {
        return f == null ? null : StubServer.obj("__typename", "UserFile", "expiresAt", f.expiresAt(), "fileName", f.fileName(),
                "url", r.base + "handbooks/" + f.id());
    }

    /** UploadUserHandBookFileQuery: stores the file that the map names for variables.file. */
    Object upload(StubServer.Req r, State state, State.Principal p, JsonObject vars) {
        String partName = "0";
        Part map = r.parts.get("map");
        if (map != null) {
            JsonObject m = JsonParser.parseString(new String(map.content(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : m.keySet()) if (m.getAsJsonArray(k).toString().contains("variables.file")) partName = k;
        }
        Part part = r.parts.get(partName);
        if (part == null || part.content().length == 0) throw new StubServer.Fail(400, "No file uploaded");
        File f = new File(state.randomId(), part.fileName() == null ? "Handbook.pdf" : part.fileName(), part.content(),
                state.today.plusDays(365).toString());
        files.put(key(p, vars), f);
        return StubServer.obj("uploadUserFile", userFile(r, f));
    }

    Object get(StubServer.Req r, State.Principal p, JsonObject vars) {
        return StubServer.obj("userFile", userFile(r, files.get(key(p, vars))));
    }

    Object delete(State.Principal p, JsonObject vars) {
        return StubServer.obj("deleteUserFiles", files.remove(key(p, vars)) == null ? 0 : 1);
    }

    /** GET /handbooks/{id}: the stored file itself. */
    void download(StubServer.Req r) throws IOException {
        String id = r.path.substring("/handbooks/".length());
        for (File f : files.values()) {
            if (f.id().equals(id)) {
                r.ex.getResponseHeaders().set("Content-Type", "application/pdf");
                r.ex.sendResponseHeaders(200, f.content().length);
                try (var out = r.ex.getResponseBody()) {
                    out.write(f.content());
                }
                return;
            }
        }
        throw new StubServer.Fail(404, "No such handbook");
    }
}
