// Stand-in server support (not part of the app): the video and 3D animation services the app calls from its
// video library, video player and 3D animation screens: a video's content item, Brightcove's playback service
// (playlists and a video's metadata with its caption track), the chapters and WebVTT captions of a video, the
// video-set sequences of the study plan and their completion, and the BioDigital widgets of a collection.
// Everything is derived from the seed's "media" data and the state the app's calls leave.
package stubserver;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.StubServer.Req;

import static stubserver.StubServer.CONTENT;
import static stubserver.StubServer.contentName;
import static stubserver.StubServer.json;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.send;

final class Media {

    static final class Seed {
        String account, policyKey;
        Map<String, Item> contentItems;
        Map<String, Video> videos;
        Map<String, Playlist> playlists;
        Map<String, List<Widget>> biodigital;
        List<Started> started;
    }

    /** A study plan video that a student had started (and perhaps completed) before the server started. */
    static final class Started {
        String user, enrollment, assignment;
        boolean completed;
    }

    /** A content item of the study plan: one video, or a playlist of videos ("video-playlist"). */
    static final class Item {
        String type, reference;
    }

    static final class Video {
        String name;
        int seconds;
        /** Chapters as [start second, title]; captions as [start second, end second, text]. */
        List<List<Object>> chapters, captions;
    }

    static final class Playlist {
        String name;
        List<String> videos;
    }

    static final class Widget {
        String id, title;
    }

    /** A video-set sequence: whose, of which enrollment and study plan assignment. */
    record Sequence(State.User user, String enrollmentId, String assignment) {
    }

    private final StubServer server;
    private final State state;
    private final Seed seed;
    private final Map<String, Sequence> sequences = new ConcurrentHashMap<>();

    Media(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.seed = state.seed.media;
        for (Started s : seed.started) {
            State.User u = state.userById(s.user);
            sequences.put(state.randomId(), new Sequence(u, s.enrollment, s.assignment));
            state.videoStatus.put(u.userId + "|" + s.enrollment + "|" + s.assignment, s.completed ? "Completed" : "InProgress");
        }
    }

    static String tail(Req r, String prefix) {
        return URLDecoder.decode(r.path.substring(prefix.length()), StandardCharsets.UTF_8);
    }

    boolean isContentItem(Req r) {
        return seed.contentItems.containsKey(tail(r, "/h/content/items/"));
    }

    boolean isVideoSet(Req r) {
        return "video-set".equals(r.param("recipe_type"));
    }

    boolean isSequence(Req r) {
        return sequences.containsKey(r.path.split("/")[4]);
    }

    /** GET /h/content/items/{name}: the video or playlist the study plan's item refers to. */
    void contentItem(Req r) throws IOException {
        server.auth(r);
        String name = tail(r, "/h/content/items/");
        Item item = seed.contentItems.get(name);
        json(r, 200, obj("id", name, "kaplan_type", "video-set", "items", List.of(obj("id", name + "-1",
                "reference_id", item.reference, "reference_account", seed.account, "kaplan_type", item.type))));
    }

    /** The Brightcove playback service answers only its account, with its policy key in the Accept header. */
    private void checkPolicy(Req r, String account) {
        // Only the pk= form in the Accept header is read here; Brightcove's playback API also
        // takes the policy key in a BCOV-Policy header.
        String accept = String.valueOf(r.header("Accept"));
        if (!seed.account.equals(account) || !accept.contains("pk=" + seed.policyKey)) {
            throw new StubServer.Fail(403, "Unknown account or policy key");
        }
    }

    /** GET /playback/v1/accounts/{account}/playlists/{id} and /playback/v1/accounts/{account}/videos/{id}. */
    void playback(Req r) throws IOException {
        String[] seg = r.path.split("/");
        checkPolicy(r, seg[4]);
        if (seg[5].equals("playlists")) {
            Playlist p = seed.playlists.get(seg[6]);
            if (p == null) throw new StubServer.Fail(404, "No playlist " + seg[6]);
            List<Object> videos = new ArrayList<>();
            for (String id : p.videos) videos.add(video(r, id));
            json(r, 200, obj("id", seg[6], "name", p.name, "videos", videos));
        } else {
            json(r, 200, video(r, seg[6]));
        }
    }

    private Map<String, Object> video(Req r, String id) {
        Video v = seed.videos.get(id);
        if (v == null) throw new StubServer.Fail(404, "No video " + id);
        List<Object> tracks = v.captions.isEmpty() ? List.of()
                : List.of(obj("src", r.base + "captions/" + id + ".vtt", "kind", "captions", "srclang", "en", "mime_type", "text/webvtt"));
        // The thumbnail is always null here, whereas Brightcove's playback API gives the URL of a
        // video's thumbnail image when it has one.
        return obj("id", id, "name", v.name, "duration", v.seconds * 1000, "thumbnail", null, "text_tracks", tracks);
    }

    /** GET /video_meta/v1/chapters/brightcove-{id}: chapter titles by start second. */
    void chapters(Req r) throws IOException {
        String id = tail(r, "/video_meta/v1/chapters/brightcove-");
        Video v = seed.videos.get(id);
        if (v == null) throw new StubServer.Fail(404, "No chapters for " + id);
        Map<String, String> chapters = new LinkedHashMap<>();
        for (List<Object> c : v.chapters) chapters.put(String.valueOf(((Number) c.get(0)).intValue()), (String) c.get(1));
        json(r, 200, obj("video_id", "brightcove-" + id, "chapters", chapters, "status", "done", "qualityScore", "1"));
    }

    /** GET /captions/{id}.vtt: the captions as WebVTT. */
    void captions(Req r) throws IOException {
        String id = tail(r, "/captions/").replaceFirst("\\.vtt$", "");
        Video v = seed.videos.get(id);
        if (v == null) throw new StubServer.Fail(404, "No captions for " + id);
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        for (List<Object> c : v.captions) {
            vtt.append('\n').append(cueTime((Number) c.get(0))).append(" --> ").append(cueTime((Number) c.get(1)))
                    .append('\n').append(c.get(2)).append('\n');
        }
        send(r.ex, 200, "text/vtt; charset=utf-8", vtt.toString());
    }

    private static String cueTime(Number seconds) {
        int s = seconds.intValue();
        return String.format("%02d:%02d:%02d.000", s / 3600, s / 60 % 60, s % 60);
    }

    /** POST /harmony/v2/sequence with recipe_type video-set: starts the study plan's video for the caller. */
    void createSequence(Req r) throws IOException {
        State.Principal p = server.auth(r);
        String enrollmentId = r.param("enrollment_id"), assignment = contentName(r.param("recipe_uri"));
        State.Enrollment e = state.enrollment(enrollmentId);
        if (p.user() == null || e == null || e.studentId != p.user().studentId) throw new StubServer.Fail(403, "Not the caller's enrollment");
        if (!planHas(e, assignment)) throw new StubServer.Fail(400, "No video " + r.param("recipe_uri") + " in the study plan");
        String id = state.randomId();
        sequences.put(id, new Sequence(p.user(), enrollmentId, assignment));
        state.videoStatus.put(p.user().userId + "|" + enrollmentId + "|" + assignment, "InProgress");
        json(r, 201, obj("id", id, "recipe_uri", CONTENT + assignment, "recipe_type", "video-set", "status", "in_progress"));
    }

    private boolean planHas(State.Enrollment e, String assignment) {
        for (State.Lesson l : state.seed.studyplans.get(state.product(e.productCode).studyplan).lessons) {
            for (State.Assignment a : l.assignments) if (a.id.equals(assignment)) return true;
        }
        return false;
    }

    /** POST /harmony/v2/sequence/{id}/complete: the video counts as completed in the study plan. */
    void completeSequence(Req r) throws IOException {
        State.Principal p = server.auth(r);
        Sequence s = sequences.get(r.path.split("/")[4]);
        if (p.user() != s.user()) throw new StubServer.Fail(403, "Sequence belongs to another student");
        state.videoStatus.put(s.user().userId + "|" + s.enrollmentId() + "|" + s.assignment(), "Completed");
        json(r, 200, obj("id", r.path.split("/")[4], "status", "completed"));
    }

    /** The sequence the student's video runs in, for the study plan; null while none was created. */
    String sequenceOf(State.User u, State.Enrollment e, String assignment) {
        for (Map.Entry<String, Sequence> s : sequences.entrySet()) {
            Sequence q = s.getValue();
            if (q.user() == u && q.enrollmentId().equals(String.valueOf(e.enrollmentId)) && q.assignment().equals(assignment)) return s.getKey();
        }
        return null;
    }

    /** GET /biodigital/get_biodigital_widgets: the widgets of the collection named in colection-name. */
    void widgets(Req r) throws IOException {
        server.auth(r);
        List<Widget> widgets = seed.biodigital.get(String.valueOf(r.header("colection-name")));
        if (widgets == null) throw new StubServer.Fail(404, "No BioDigital collection " + r.header("colection-name"));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < widgets.size(); i++) {
            Widget w = widgets.get(i);
            list.add(obj("uid", i + 1, "content_title", w.title, "content_url", r.base + "biodigital/widget/" + w.id,
                    "content_thumbnail_url", null));
        }
        json(r, 200, list);
    }

    /** GET /biodigital/widget/{id}: the widget's page (a plain page naming it; no 3D model is rendered). */
    void widgetPage(Req r) throws IOException {
        String id = tail(r, "/biodigital/widget/");
        for (List<Widget> widgets : seed.biodigital.values()) {
            for (Widget w : widgets) {
                if (w.id.equals(id)) {
                    send(r.ex, 200, "text/html; charset=utf-8", StubServer.page(w.title, "<p>3D model: " + StubServer.esc(w.title) + "</p>"));
                    return;
                }
            }
        }
        throw new StubServer.Fail(404, "No widget " + id);
    }
}
