// Stand-in server support (not part of the app): quiz history and difficulty statistics, derived from what the quiz
// sequences of Quizzes recorded. History lists an enrollment's sequences with their scores, the topics chosen per
// taxonomy and their dates; difficulty_stats counts, per asked tag and difficulty, the answered and the correct
// questions of the enrollment's finished sequences.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.obj;

final class Performance {

    private final StubServer server;

    Performance(StubServer server) {
        this.server = server;
    }

    /** GET /history/v1/get_student_performance, the enrollment in the enrollment-id header: newest first. */
    void history(StubServer.Req r) throws IOException {
        State.Enrollment e = server.quizzes.enrollmentOf(r, r.header("enrollment-id"));
        List<Quizzes.Sequence> mine = new ArrayList<>();
        for (Quizzes.Sequence s : server.quizzes.sequences.values()) if (s.enrollment == e && !s.entries.isEmpty()) mine.add(s);
        mine.sort((a, b) -> b.start.compareTo(a.start));
        List<Object> list = new ArrayList<>();
        for (Quizzes.Sequence s : mine) {
            int total = s.entries.size(), correct = 0, answered = 0;
            boolean reviewed = true;
            for (Quizzes.Entry en : s.entries) {
                if (en.responses != null) answered++;
                if (en.score != null) correct += en.score;
                reviewed &= en.reviewed;
            }
            boolean tutor = s.request.has("tutorMode") && s.request.get("tutorMode").getAsBoolean();
            boolean timer = s.request.has("timerMode") && s.request.get("timerMode").getAsBoolean();
            list.add(obj("id", s.id, "mode", tutor ? "tutor" : "exam", "tutorMode", tutor, "timerMode", timer, "title", s.title,
                    "is_complete", s.complete,
                    "score", obj("total", total, "percentage_correct", s.complete ? Math.round(1000.0 * correct / total) / 10.0 : -1,
                            "correct", correct, "in_correct", answered - correct, "unseen", total - answered),
                    "taxonomy", taxonomy(s), "date", obj("start", s.start, "complete", s.completed),
                    "recipe_type", State.str(s.request, "recipe_type"), "tags", chosen(s), "isReviewed", s.complete && reviewed));
        }
        StubServer.json(r, 200, list);
    }

    /** The tags of the sequence's content constraints. */
    private static Set<String> chosen(Quizzes.Sequence s) {
        Set<String> tags = new LinkedHashSet<>();
        JsonObject recipe = s.request.getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonObject("selection_recipe");
        if (recipe != null && recipe.has("content_constraints") && recipe.get("content_constraints").isJsonArray()) {
            for (JsonElement c : recipe.getAsJsonArray("content_constraints")) c.getAsJsonObject().getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        }
        return tags;
    }

    /**
     * tag_0, tag_1: the topics chosen in each of the product's taxonomies, last taxonomy first (a strand whose subtopics
     * were all chosen stands for them; all its top topics where none was chosen); tag_2: the difficulties chosen (all the product's where none was).
     */
    private Map<String, Object> taxonomy(Quizzes.Sequence s) {
        Set<String> chosen = chosen(s);
        State.Product p = server.productOf(String.valueOf(s.enrollment.enrollmentId));
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = p.taxonomies.size() - 1, n = 0; i >= 0; i--, n++) {
            List<String> picked = new ArrayList<>(), all = new ArrayList<>();
            for (State.Taxonomy strand : server.state.seed.taxonomies.get(p.taxonomies.get(i)).items) {
                all.add(strand.name);
                List<String> sub = strand.items == null ? List.of() : strand.items.stream().map(t -> t.name).filter(chosen::contains).toList();
                if (chosen.contains(strand.name) || !sub.isEmpty() && sub.size() == strand.items.size()) picked.add(strand.name);
                else picked.addAll(sub);
            }
            m.put("tag_" + n, picked.isEmpty() ? all : picked);
        }
        List<String> difficulties = new ArrayList<>(), all = new ArrayList<>();
        for (Map<String, Object> l : p.difficultyLabels) for (Object v : (List<?>) l.get("value")) {
            all.add(String.valueOf(v));
            if (chosen.contains(String.valueOf(v))) difficulties.add(String.valueOf(v));
        }
        m.put("tag_2", difficulties.isEmpty() ? all : difficulties);
        return m;
    }

    /** POST h/studentperformance/enrollment/{id}/performance/difficulty_stats {tags}: per tag, per difficulty, correct of answered. */
    void difficultyStats(StubServer.Req r, String enrollmentId) throws IOException {
        State.Enrollment e = server.quizzes.enrollmentOf(r, enrollmentId);
        Map<String, Map<String, int[]>> byTag = new LinkedHashMap<>();
        if (r.json.has("tags")) r.json.getAsJsonArray("tags").forEach(t -> byTag.put(t.getAsString(), new LinkedHashMap<>()));
        for (Quizzes.Sequence s : server.quizzes.sequences.values()) {
            if (s.enrollment != e || !s.complete) continue;
            for (Quizzes.Entry en : s.entries) {
                if (en.responses == null) continue;
                for (String tag : server.quizzes.tags(en.q)) {
                    Map<String, int[]> stats = byTag.get(tag);
                    if (stats == null) continue;
                    int[] c = stats.computeIfAbsent(en.q.difficulty, k -> new int[2]);
                    c[0] += en.score;
                    c[1]++;
                }
            }
        }
        List<Object> list = new ArrayList<>();
        byTag.forEach((tag, stats) -> {
            List<Object> difficulties = new ArrayList<>();
            stats.forEach((d, c) -> difficulties.add(obj("difficulty", d, "correct", c[0], "total", c[1])));
            list.add(obj("tag_name", tag, "difficulty_stats", difficulties));
        });
        StubServer.json(r, 200, list);
    }
}
