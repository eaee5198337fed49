// Stand-in server support (not part of the app): quiz history and difficulty statistics of an enrollment.
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

final class Performance {
    private final StubServer server;
    Performance(StubServer server) { this.server = server; }
    void history(StubServer.Req r) throws IOException {
        server.auth(r);
        StubServer.json(r, 200, List.of());
    }
    void difficultyStats(StubServer.Req r, String enrollmentId) throws IOException {
        server.auth(r);
        List<Object> list = new ArrayList<>();
        if (r.json.has("tags")) r.json.getAsJsonArray("tags").forEach(t -> list.add(obj("tag_name", t.getAsString(), "difficulty_stats", List.of())));
        StubServer.json(r, 200, list);
    }
}
