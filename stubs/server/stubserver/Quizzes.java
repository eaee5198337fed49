// Stand-in server support (not part of the app): the question bank of the local stand-in. Its questions (stem,
// options, the right option, explanation, topic and difficulty tags, an image or video beside the stem) are seeded
// from seed.json; a stem's image is drawn as one plain shape when the app fetches it. Quiz sequences are
// created from the recipe and filters the app sends; select_contents performs the selection; the activity calls
// (answers, indices, times, marks, notes, highlights, strike-outs) are recorded; completion scores the answers; tag
// statistics and the in-progress list are derived from what was recorded.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.obj;

final class Quizzes {

    /** Start and completion dates as the app reads them: milliseconds and the offset. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    static final class Question {
        String id, difficulty, stem, explanation;
        /** A media file of the stand-in shown beside the stem (an image, or a video when it ends in .mp4); null for none. */
        String stimulus;
        List<String> topics, options;
        int answer;
    }

    /** One question of a sequence and what was recorded on it. */
    static final class Entry {
        Question q;
        String source;
        JsonObject responses, timers, toolState = new JsonObject();
        boolean marked, reviewed, submitted;
        Integer score;
        String timestamp;
    }

    static final class Sequence {
        String id, title, start, completed, sectionId, currentSectionId;
        State.Enrollment enrollment;
        JsonObject request;
        boolean complete;
        int currentIndex, furthestIndex;
        final List<Entry> entries = new ArrayList<>();
        List<Object> performance = List.of();
    }

    private final StubServer server;
    private final State state;
    final Map<String, Sequence> sequences = new ConcurrentHashMap<>();
    /** Per enrollment and question: the last scored result (correct, incorrect); unseen when absent. */
    final Map<String, String> exposure = new ConcurrentHashMap<>();
    final Set<String> marked = ConcurrentHashMap.newKeySet();

    /** A quiz left unfinished (begun elsewhere): its questions, the answers given (letters) and the question it was left at. */
    static final class Unfinished {
        int enrollmentId, currentIndex;
        String title;
        List<String> questions;
        Map<String, String> answers;
    }

    Quizzes(StubServer server) {
        this.server = server;
        this.state = server.state;
        if (state.seed.unfinishedQuizzes != null) state.seed.unfinishedQuizzes.forEach(this::resume);
    }

    /** Rebuilds an unfinished quiz as a sequence made from its course's recipe. */
    private void resume(Unfinished u) {
        Sequence s = new Sequence();
        s.id = state.randomId();
        s.enrollment = state.enrollment(String.valueOf(u.enrollmentId));
        State.Product p = state.product(s.enrollment.productCode);
        s.request = StubServer.GSON.toJsonTree(server.recipeBody(p.recipe, state.seed.recipes.get(p.recipe))).getAsJsonObject();
        obj("title", u.title, "tutorMode", false, "timerMode", true, "enrollment_id", String.valueOf(u.enrollmentId),
                "product_code", s.enrollment.productCode, "program_code", p.program)
                .forEach((k, v) -> s.request.add(k, StubServer.GSON.toJsonTree(v)));
        s.title = u.title;
        s.start = DATE.format(Instant.now().minusSeconds(3600L * (sequences.size() + 1)));
        s.sectionId = s.currentSectionId = State.str(s.request.getAsJsonArray("sections").get(0).getAsJsonObject(), "id");
        for (String id : u.questions) {
            Entry en = new Entry();
            en.q = question(id);
            en.source = exposureOf(s.enrollment, en.q);
            String answer = u.answers == null ? null : u.answers.get(id);
            if (answer != null) {
                String interaction = id + "-item-interaction-1";
                en.responses = StubServer.GSON.toJsonTree(obj(interaction, obj("id", interaction, "name", interaction,
                        "interaction_type", "choice", "raw_response", List.of(answer)))).getAsJsonObject();
            }
            s.entries.add(en);
        }
        s.currentIndex = s.furthestIndex = u.currentIndex;
        sequences.put(s.id, s);
    }

    private List<Question> pool(String name) {
        List<Question> list = state.seed.questions == null ? null : state.seed.questions.get(name);
        if (list == null) throw new StubServer.Fail(404, "No item pool " + name);
        return list;
    }

    private Question question(String id) {
        if (state.seed.questions != null) {
            for (List<Question> pool : state.seed.questions.values()) for (Question q : pool) if (q.id.equals(id)) return q;
        }
        throw new StubServer.Fail(404, "No content " + id);
    }

    /** A question's tags: each topic with the strand and taxonomy above it, then the difficulty. */
    List<String> tags(Question q) {
        Set<String> tags = new LinkedHashSet<>();
        for (Map.Entry<String, State.Taxonomy> t : state.seed.taxonomies.entrySet()) {
            for (State.Taxonomy strand : t.getValue().items) {
                for (String topic : q.topics) {
                    boolean under = strand.items != null && strand.items.stream().anyMatch(s -> s.name.equals(topic));
                    if (strand.name.equals(topic) || under) tags.addAll(List.of(t.getKey(), strand.name));
                    if (under) tags.add(topic);
                }
            }
        }
        tags.add(q.difficulty);
        return new ArrayList<>(tags);
    }

    private String strandOf(Question q) {
        for (State.Taxonomy t : state.seed.taxonomies.values()) {
            for (State.Taxonomy strand : t.items) {
                if (strand.items != null && strand.items.stream().anyMatch(s -> q.topics.contains(s.name))) return strand.name;
            }
        }
        return "";
    }

    private String exposureOf(State.Enrollment e, Question q) {
        return exposure.getOrDefault(e.enrollmentId + "|" + q.id, "unseen");
    }

    private boolean markedOf(State.Enrollment e, Question q) {
        return marked.contains(e.enrollmentId + "|" + q.id);
    }

    State.Enrollment enrollmentOf(StubServer.Req r, String id) {
        State.Principal p = server.auth(r);
        State.Enrollment e = state.enrollment(id);
        if (e == null) throw new StubServer.Fail(400, "Unknown enrollment " + id);
        if (p.user() != null && p.user().studentId != e.studentId) throw new StubServer.Fail(403, "Enrollment belongs to another student");
        return e;
    }

    private Sequence sequence(StubServer.Req r, String id) {
        Sequence s = sequences.get(id);
        if (s == null) throw new StubServer.Fail(404, "No sequence " + id);
        enrollmentOf(r, String.valueOf(s.enrollment.enrollmentId));
        return s;
    }

    /** POST /harmony/v2/tagstatslowlevel: one entry per question of the pool that carries one of the tags asked. */
    void tagStats(StubServer.Req r) throws IOException {
        State.Enrollment e = enrollmentOf(r, r.param("enrollment_id"));
        List<String> asked = new ArrayList<>();
        if (r.json.has("tag_names")) r.json.getAsJsonArray("tag_names").forEach(t -> asked.add(t.getAsString()));
        List<Object> list = new ArrayList<>();
        for (Question q : pool(r.param("pool_tag_name"))) {
            List<String> tags = tags(q);
            if (!asked.isEmpty() && Collections.disjoint(asked, tags)) continue;
            list.add(obj("id", q.id, "items", List.of(obj("id", q.id + "-item", "name", q.id + "-item", "type", "question",
                    "exposure", exposureOf(e, q), "is_marked", markedOf(e, q), "tags", tags))));
        }
        StubServer.json(r, 200, list);
    }

    /** GET /h/studentperformance/enrollment/{id}/sequence?status=in_progress|completed. */
    void sequencesOf(StubServer.Req r, String enrollmentId) throws IOException {
        State.Enrollment e = enrollmentOf(r, enrollmentId);
        boolean completed = "completed".equals(r.param("status"));
        List<Object> list = new ArrayList<>();
        for (Sequence s : sequences.values()) {
            if (s.enrollment != e || s.complete != completed || s.entries.isEmpty()) continue;
            list.add(obj("id", s.id, "title", s.title, "status", completed ? "completed" : "in_progress",
                    "enrollment_id", String.valueOf(e.enrollmentId), "number_of_questions", String.valueOf(s.entries.size()),
                    "is_timer_mode", bool(s.request, "timerMode"), "is_tutor_mode", bool(s.request, "tutorMode"),
                    "recipe_type", State.str(s.request, "recipe_type"), "recipe_name", State.str(s.request, "recipe_name"),
                    "tags", List.of(), "start_date", s.start));
        }
        list.sort((a, b) -> String.valueOf(((Map<?, ?>) b).get("start_date")).compareTo(String.valueOf(((Map<?, ?>) a).get("start_date"))));
        StubServer.json(r, 200, list);
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    /** POST /harmony/v2/sequence: a quiz sequence from the recipe and filters sent; its contents come with select_contents. */
    void create(StubServer.Req r) throws IOException {
        StubServer.json(r, 200, view(create(r, r.json)));
    }

    /** A sequence of the request (v2 quiz request or v3 sequence recipe) for the caller's enrollment it names. */
    Sequence create(StubServer.Req r, JsonObject request) {
        State.Enrollment e = enrollmentOf(r, State.str(request, "enrollment_id"));
        if (e.expired(state.today)) throw new StubServer.Fail(403, "Enrollment expired on " + e.expiration);
        return create(e, request);
    }

    Sequence create(State.Enrollment e, JsonObject request) {
        JsonArray sections = request.has("sections") ? request.getAsJsonArray("sections") : new JsonArray();
        if (sections.isEmpty()) throw new StubServer.Fail(400, "sections required");
        Sequence s = new Sequence();
        s.id = state.randomId();
        s.enrollment = e;
        s.request = request;
        s.title = State.str(request, "title");
        s.start = DATE.format(Instant.now());
        s.sectionId = State.str(sections.get(0).getAsJsonObject(), "id");
        sequences.put(s.id, s);
        return s;
    }

    /** GET /harmony/v3/sequence/{id} (also ?expanded=true): the sequence with its contents, answers and scores. */
    void get(StubServer.Req r, String id) throws IOException {
        StubServer.json(r, 200, view(sequence(r, id)));
    }

    JsonObject view(Sequence s) {
        JsonObject m = s.request.deepCopy();
        JsonObject sec = m.getAsJsonArray("sections").get(0).getAsJsonObject();
        List<Object> contents = new ArrayList<>();
        for (Entry en : s.entries) contents.add(content(s, en));
        sec.add("contents", StubServer.GSON.toJsonTree(contents));
        obj("id", s.id, "start_date", s.start, "complete_date", s.completed, "version", "1",
                "currentIndex", s.currentIndex, "furthestIndex", s.furthestIndex,
                "currentSectionId", s.currentSectionId, "is_complete", s.complete, "timer_recipe", sec.get("timer_recipe"),
                "configuration", obj("is_tutor_mode", bool(s.request, "tutorMode")), "performance", s.performance)
                .forEach((k, v) -> m.add(k, StubServer.GSON.toJsonTree(v)));
        return m;
    }

    private Map<String, Object> content(Sequence s, Entry en) {
        Question q = en.q;
        List<String> tags = tags(q);
        Map<String, Object> interaction = obj("interaction_responses", en.responses, "is_marked", en.marked,
                "is_reviewed", en.reviewed, "is_submitted", en.submitted, "timers", en.timers, "timestamp", en.timestamp,
                "tool_state", en.toolState);
        Map<String, Object> scores = en.score == null ? null : obj("score", en.score, "scored_response", en.score,
                "interpreted_score", en.score, "max_score", 1, "min_score", 0, "interaction_type", "choice");
        // An item's position is its question's place in the sequence, from 1, as the LP screen's navigator reads it.
        Map<String, Object> item = obj("id", q.id + "-item", "name", q.id + "-item", "type", "question", "position", s.entries.indexOf(en) + 1,
                "stem", "<p>" + StubServer.esc(q.stem) + "</p>", "resource", false, "scorable", true, "status", en.responses == null ? "omitted" : "responded",
                "strand_name", strandOf(q), "substrand_names", q.topics, "difficulty_label", q.difficulty, "tags", tags,
                "interaction", interaction, "recommended_time", recommendedTime(s), "scores", scores,
                "previous", scores == null ? null : obj("scores", scores));
        interaction.values().removeIf(java.util.Objects::isNull);
        item.values().removeIf(java.util.Objects::isNull);
        return obj("id", q.id, "name", q.id, "source_type", en.source, "system", "", "first_exposure", true,
                "instance_id", s.id + "-" + q.id, "tags", tags, "items", List.of(item));
    }

    private int recommendedTime(Sequence s) {
        JsonObject section = s.request.getAsJsonArray("sections").get(0).getAsJsonObject();
        JsonElement t = section.has("timer_recipe") ? section.getAsJsonObject("timer_recipe").get("question_suggested_time") : null;
        return t == null || t.isJsonNull() ? 0 : t.getAsInt();
    }

    /** POST /harmony/v3/sequence/{id}/activity: a list of select_contents, patch, interact and complete_sequence steps. */
    void activity(StubServer.Req r, String id) throws IOException {
        Sequence s = sequence(r, id);
        if (r.body == null || !r.body.isJsonArray()) throw new StubServer.Fail(400, "A list of activity steps required");
        Entry last = null;
        for (JsonElement step : r.body.getAsJsonArray()) {
            JsonObject o = step.getAsJsonObject();
            if (o.has("select_contents") && !o.get("select_contents").isJsonNull()) select(s);
            if (o.has("patch") && !o.get("patch").isJsonNull()) patch(s, o.getAsJsonObject("patch"));
            if (o.has("interact") && !o.get("interact").isJsonNull()) last = interact(s, o.getAsJsonObject("interact"));
            if (o.has("complete_sequence") && !o.get("complete_sequence").isJsonNull()) complete(s);
        }
        StubServer.json(r, 200, obj("timers", last == null ? null : last.timers, "tool_state", last == null ? null : last.toolState,
                "is_complete", s.complete, "performance", s.performance));
    }

    /** Takes the questions of the pool whose exposure (or mark) is a chosen source and that carry every tag of some constraint. */
    void select(Sequence s) {
        if (!s.entries.isEmpty()) return;
        JsonObject recipe = s.request.getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonObject("selection_recipe");
        // A source that names its contents (an assignment's) gives those questions, in its order.
        for (JsonElement source : recipe.getAsJsonArray("item_sources")) {
            JsonElement names = source.getAsJsonObject().get("content_names");
            if (names == null || !names.isJsonArray()) continue;
            for (JsonElement name : names.getAsJsonArray()) {
                Entry en = new Entry();
                en.q = question(name.getAsString());
                en.source = exposureOf(s.enrollment, en.q);
                en.marked = markedOf(s.enrollment, en.q);
                s.entries.add(en);
            }
        }
        if (!s.entries.isEmpty()) {
            s.currentSectionId = s.sectionId;
            return;
        }
        List<String> sources = new ArrayList<>();
        recipe.getAsJsonArray("item_sources").forEach(x -> sources.add(x.getAsJsonObject().get("source_type").getAsString().toLowerCase()));
        List<List<String>> constraints = new ArrayList<>();
        if (recipe.has("content_constraints") && recipe.get("content_constraints").isJsonArray()) {
            for (JsonElement c : recipe.getAsJsonArray("content_constraints")) {
                List<String> tags = new ArrayList<>();
                c.getAsJsonObject().getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
                constraints.add(tags);
            }
        }
        String poolName = State.str(s.request.getAsJsonObject("assessment_recipe"), "item_pool_name");
        List<Entry> candidates = new ArrayList<>();
        for (Question q : pool(poolName)) {
            List<String> tags = tags(q);
            if (!constraints.isEmpty() && constraints.stream().noneMatch(tags::containsAll)) continue;
            boolean isMarked = markedOf(s.enrollment, q);
            String source = isMarked && sources.contains("marked") ? "marked" : exposureOf(s.enrollment, q);
            if (!sources.contains(source)) continue;
            Entry en = new Entry();
            en.q = q;
            en.source = source;
            en.marked = isMarked;
            candidates.add(en);
        }
        if (!recipe.has("shuffle") || recipe.get("shuffle").getAsBoolean()) Collections.shuffle(candidates);
        int n = recipe.has("min_questions") ? recipe.get("min_questions").getAsInt() : candidates.size();
        s.entries.addAll(candidates.subList(0, Math.min(n, candidates.size())));
        s.currentSectionId = s.sectionId;
    }

    private static void patch(Sequence s, JsonObject p) {
        String path = State.str(p, "path");
        if ("/currentSectionId".equals(path)) s.currentSectionId = State.str(p, "value");
        else if ("/currentIndex".equals(path)) s.currentIndex = p.get("value").getAsInt();
        else if ("/furthestIndex".equals(path)) s.furthestIndex = p.get("value").getAsInt();
        else throw new StubServer.Fail(400, "Unknown patch path " + path);
    }

    Entry interact(Sequence s, JsonObject in) {
        String contentId = State.str(in, "content_id"), itemId = State.str(in, "item_id");
        Entry en = s.entries.stream().filter(x -> x.q.id.equals(contentId) || (x.q.id + "-item").equals(itemId)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(404, "No content " + contentId + " in sequence " + s.id));
        if (has(in, "interaction_responses")) en.responses = in.getAsJsonObject("interaction_responses");
        if (has(in, "timers")) en.timers = in.getAsJsonObject("timers");
        if (has(in, "is_marked")) en.marked = in.get("is_marked").getAsBoolean();
        if (has(in, "is_reviewed")) en.reviewed = in.get("is_reviewed").getAsBoolean();
        if (has(in, "is_submitted")) en.submitted = in.get("is_submitted").getAsBoolean();
        if (has(in, "tool_state")) in.getAsJsonObject("tool_state").entrySet().forEach(t -> en.toolState.add(t.getKey(), t.getValue()));
        en.timestamp = State.str(in, "ui_timestamp");
        if (en.submitted && en.responses != null) en.score = score(en);
        return en;
    }

    private static boolean has(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull();
    }

    /** 1 when the response names the option with value 1 (letters A, B, … are option positions), else 0. */
    static int score(Entry en) {
        if (en.responses == null) return 0;
        for (Map.Entry<String, JsonElement> resp : en.responses.entrySet()) {
            if (!resp.getValue().isJsonObject()) continue;
            JsonElement raw = resp.getValue().getAsJsonObject().get("raw_response");
            if (raw != null && raw.isJsonArray()) raw = raw.getAsJsonArray().isEmpty() ? null : raw.getAsJsonArray().get(0);
            if (raw == null || raw.isJsonNull()) continue;
            String v = raw.getAsString().trim();
            int position = v.matches("\\d+") ? Integer.parseInt(v) : v.length() == 1 ? Character.toUpperCase(v.charAt(0)) - 'A' : -1;
            return position == en.q.answer ? 1 : 0;
        }
        return 0;
    }

    /** Scores every question (unanswered ones are omitted, 0), fills the performance and updates exposure and marks. */
    void complete(Sequence s) {
        int correct = 0, omitted = 0;
        Map<String, int[]> byTag = new java.util.TreeMap<>();
        for (Entry en : s.entries) {
            en.score = score(en);
            if (en.responses == null) omitted++;
            correct += en.score;
            for (String tag : tags(en.q)) {
                int[] c = byTag.computeIfAbsent(tag, k -> new int[2]);
                c[0] += en.score;
                c[1]++;
            }
            String key = s.enrollment.enrollmentId + "|" + en.q.id;
            exposure.put(key, en.score == 1 ? "correct" : "incorrect");
            if (en.marked) marked.add(key); else marked.remove(key);
        }
        Map<String, Object> percentByTag = new java.util.LinkedHashMap<>(), countByTag = new java.util.LinkedHashMap<>();
        byTag.forEach((tag, c) -> {
            percentByTag.put(tag, Math.round(100f * c[0] / c[1]));
            countByTag.put(tag, c[1]);
        });
        int total = s.entries.size();
        s.performance = List.of(obj("name", s.sectionId,
                "raw", obj("total", correct, "percent_correct", total == 0 ? 0.0 : Math.round(1000.0 * correct / total) / 10.0,
                        "conditional_percent_correct", percentByTag),
                "counts", obj("scorable", total, "omitted", omitted, "conditional_scorable", countByTag)));
        s.complete = true;
        s.completed = DATE.format(Instant.now());
    }

    /** GET /content/v1/content/{id}: the question's stem, options (value 1 on the right one) and explanation. */
    void content(StubServer.Req r, String id) throws IOException {
        server.auth(r);
        Question q = question(id);
        String item = q.id + "-item", interaction = item + "-interaction-1";
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < q.options.size(); i++) {
            options.add(obj("id", interaction + "-option-" + (i + 1), "parent", interaction, "content", q.options.get(i),
                    "position", i, "value", i == q.answer ? 1 : 0, "explanations", null));
        }
        Map<String, Object> choice = obj("id", interaction, "name", interaction, "parent", item, "interaction_type", "choice",
                "kaplan_type", "interaction", "max_choices", 1, "min_score", 0, "max_score", 1, "position", 0, "response_options", options);
        Map<String, Object> explanation = obj("active", true, "id", item + "-explanation", "parent", item, "title", "Explanation",
                "content", "<p>" + StubServer.esc(q.explanation) + "</p>", "name", item + "-explanation", "schema", "explanation",
                "position", 0, "kaplan_type", "explanation");
        Map<String, Object> body = obj("id", item, "parent", q.id, "kaplan_type", "item", "active", true, "name", item,
                "schema", "item", "stem", "<p>" + StubServer.esc(q.stem) + "</p>", "position", 0,
                "explanations", List.of(explanation), "interaction_type", "choice", "interactions", obj(interaction, choice));
        if (q.stimulus != null) {
            String url = r.base + q.stimulus;
            body.put("stimulus", obj("id", item + "-stimulus", "content", q.stimulus.endsWith(".mp4")
                    ? "<video controls src=\"" + url + "\"></video>" : "<img src=\"" + url + "\">"));
        }
        StubServer.json(r, 200, obj("id", q.id, "kaplan_type", "content", "active", true, "name", q.id, "schema", "content",
                "position", 0, "items", List.of(body)));
    }

    /** GET /stimulus/{name}.png: a question's image, drawn as one solid shape on a plain ground. */
    void stimulusImage(StubServer.Req r) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 64, 48);
        g.setColor(new java.awt.Color(0xB0, 0x30, 0x30));
        g.fillOval(16, 8, 32, 32);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        r.ex.getResponseHeaders().set("Content-Type", "image/png");
        r.ex.sendResponseHeaders(200, png.size());
        try (java.io.OutputStream out = r.ex.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
