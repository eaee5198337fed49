// Stand-in server support (not part of the app): the assignments centre of a study plan. Each assignment has
// an open window (days from the server's start); its rule, group and status follow from today's date and from
// what the student did: starting it creates its sequence, completing that sequence completes it.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Assignments {
    static final class Seeded {
        String id, title, description, recipe, accessCode;
        List<String> questions;
        int startOffsetDays, endOffsetDays, duration;
        SeededProgress progress;
    }

    static final class SeededProgress {
        int startedOffsetDays, answered;
        boolean completed;
    }

    /** One student's work on one assignment. */
    static final class Progress {
        String sequenceId;
        LocalDate created;
    }

    private static final DateTimeFormatter COMPLETED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /** Per user id and assignment id. */
    final Map<String, Progress> progress = new ConcurrentHashMap<>();

    static String key(State.User u, String assignmentId) {
        return u.userId + "|" + assignmentId;
    }

    Seeded find(State state, String assignmentId) {
        if (state.seed.assignmentCenters == null) return null;
        for (List<Seeded> list : state.seed.assignmentCenters.values()) for (Seeded a : list) if (a.id.equals(assignmentId)) return a;
        return null;
    }

    private static String at(LocalDate day, String time) {
        return day + "T" + time + "Z";
    }

    /** The "assignmentsCenter" lesson of the plan, or none when the plan has no assignments. */
    List<Object> lessons(StubServer srv, State.User u, State.Enrollment e, String plan) {
        State state = srv.state;
        List<Seeded> seeded = state.seed.assignmentCenters == null ? null : state.seed.assignmentCenters.get(plan);
        if (seeded == null) return List.of();
        seed(srv, u, e, seeded);
        List<Object> open = new ArrayList<>(), upcoming = new ArrayList<>(), completed = new ArrayList<>(), missed = new ArrayList<>();
        for (Seeded a : seeded) {
            LocalDate start = state.today.plusDays(a.startOffsetDays), end = state.today.plusDays(a.endOffsetDays);
            Progress p = progress.get(key(u, a.id));
            Quizzes.Sequence sequence = p == null ? null : srv.quizzes.sequences.get(p.sequenceId);
            String status = sequence == null ? "NotCreated" : sequence.complete ? "Completed" : "InProgress";
            boolean closed = end.isBefore(state.today);
            String rule = start.isAfter(state.today) ? "ComingSoon" : closed ? "NotAvailable" : "Available";
            List<Object> sources = a.accessCode == null ? List.of()
                    : List.of(StubServer.obj("name", "atom", "data", List.of(StubServer.obj("name", "IsAccessCodeEnabled", "value", "True"))));
            Map<String, Object> item = StubServer.obj("id", a.id, "name", a.id, "uri", StubServer.CONTENT + a.id, "title", a.title,
                    "description", a.description, "format", "assessment.atom", "duration", a.duration, "activity_type", "assignment",
                    "availabilityRule", rule,
                    "availability", StubServer.obj("available", true, "dateRule", StubServer.obj("startsOn", at(start, "00:00:00"), "endsOn", at(end, "23:59:00"))),
                    "status", StubServer.obj("id", u.userId + "-" + a.id, "status", status,
                            "dateCreated", p == null ? null : at(p.created, "09:00:00.000+0000").replace("Z", ""),
                            "dateCompleted", sequence == null || !sequence.complete ? null
                                    : COMPLETED.format(Instant.parse(sequence.completed).atOffset(ZoneOffset.UTC))),
                    "sequenceId", p == null ? null : p.sequenceId, "sources", sources, "isRecommended", false);
            if (rule.equals("ComingSoon")) upcoming.add(item);
            else if (!closed || status.equals("InProgress")) open.add(item);
            if (status.equals("Completed")) completed.add(item);
            else if (closed && status.equals("NotCreated")) missed.add(item);
        }
        return List.of(lesson("assignmentsCenter", "Assignments", List.of(
                lesson("availableAssignments", "Available", List.of(), List.of(group("open-assignments", open), group("upcoming-assignments", upcoming))),
                lesson("assignmentHistory", "History", List.of(), List.of(group("completed-assignments", completed), group("not-attempted-assignments", missed)))),
                List.of()));
    }

    private static Map<String, Object> lesson(String id, String title, List<Object> lessons, List<Object> groups) {
        return StubServer.obj("id", id, "title", title, "description", "", "subtitle", "", "subject", "", "startTime", null,
                "assignments", List.of(), "assignmentGroups", groups, "additional", null, "lessons", lessons, "extensions", List.of(),
                "path", "/" + id, "pathIndices", List.of(), "nextLessonPath", "");
    }

    private static Map<String, Object> group(String name, List<Object> assignments) {
        return StubServer.obj("id", "nitDynamic" + name, "name", name, "type", "dynamic", "title", name, "description", "",
                "importance", null, "assignments", assignments, "format", null, "assignmentGroups", List.of(), "additional", null);
    }

    /** The v3 recipe of an assignment: its qbank recipe, with the assignment's own questions in its order and its duration. */
    static Map<String, Object> recipe(StubServer srv, Seeded a) {
        Map<String, Object> m = srv.recipeBody(a.recipe, srv.state.seed.recipes.get(a.recipe));
        m.putAll(StubServer.obj("id", a.id, "name", a.id, "recipe_name", a.id, "recipe_id", a.id, "recipe_uri", StubServer.CONTENT + a.id,
                "title", a.title, "recipe_type", "assignment"));
        @SuppressWarnings("unchecked") Map<String, Object> section = (Map<String, Object>) ((List<?>) m.get("sections")).get(0);
        section.putAll(StubServer.obj("id", a.id + "-section-1", "name", "section-1"));
        // The assignment's time is the whole recipe's allotted time.
        m.put("timer_recipe", StubServer.obj("question_suggested_time", ((Map<?, ?>) section.get("timer_recipe")).get("question_suggested_time"), "allocated_time", a.duration));
        @SuppressWarnings("unchecked") Map<String, Object> selection = (Map<String, Object>) section.get("selection_recipe");
        selection.putAll(StubServer.obj("min_questions", a.questions.size(), "max_questions", a.questions.size(),
                "batch_size", a.questions.size(), "shuffle", false,
                "item_sources", List.of(StubServer.obj("item_exposure_candidates_count", 0, "content_names", a.questions, "weight", 1,
                        "source_type", "assignment", "require_calibrated", false, "item_selection_rule", "Fixed"))));
        return m;
    }

    /** GET /harmony/v3/sequence/recipe?recipe_uri=atom://content/{assignment}. */
    void v3Recipe(StubServer srv, StubServer.Req r) throws IOException {
        srv.auth(r);
        Seeded a = find(srv.state, StubServer.contentName(r.param("recipe_uri")));
        if (a == null) throw new StubServer.Fail(404, "No assignment " + r.param("recipe_uri"));
        StubServer.json(r, 200, recipe(srv, a));
    }

    /**
     * POST /harmony/v3/sequence: [{create_sequence: {sequence_recipe, ui_timestamp}}]. The sequence of an assignment's recipe is the student's one
     * attempt at it: while it is in progress, asking again gives the same sequence.
     */
    void create(StubServer srv, StubServer.Req r) throws IOException {
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().isEmpty()) throw new StubServer.Fail(400, "A list of sequences required");
        JsonObject request = r.body.getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("create_sequence").getAsJsonObject("sequence_recipe");
        State.Principal p = srv.auth(r);
        Seeded a = find(srv.state, StubServer.contentName(State.str(request, "recipe_uri")));
        Quizzes.Sequence s;
        // Checked and stored under one lock: two requests of one Start make one sequence.
        synchronized (progress) {
            Progress done = a == null || p.user() == null ? null : progress.get(key(p.user(), a.id));
            s = done != null ? srv.quizzes.sequences.get(done.sequenceId) : srv.quizzes.create(r, request);
            if (a != null && p.user() != null && done == null) {
                Progress started = new Progress();
                started.sequenceId = s.id;
                started.created = srv.state.today;
                progress.put(key(p.user(), a.id), started);
            }
        }
        StubServer.json(r, 200, srv.quizzes.view(s));
    }

    /** The seeded work of a student, done once through the same sequence calls the app makes. */
    private void seed(StubServer srv, State.User u, State.Enrollment e, List<Seeded> seeded) {
        for (Seeded a : seeded) {
            if (a.progress == null || progress.containsKey(key(u, a.id))) continue;
            JsonObject request = StubServer.GSON.toJsonTree(recipe(srv, a)).getAsJsonObject();
            request.addProperty("enrollment_id", String.valueOf(e.enrollmentId));
            Quizzes.Sequence s = srv.quizzes.create(e, request);
            srv.quizzes.select(s);
            for (int i = 0; i < a.progress.answered && i < s.entries.size(); i++) {
                JsonObject answer = StubServer.GSON.toJsonTree(StubServer.obj("content_id", s.entries.get(i).q.id, "is_submitted", true,
                        "interaction_responses", StubServer.obj("RESPONSE", StubServer.obj("raw_response", List.of(String.valueOf((char) ('A' + s.entries.get(i).q.answer))))))).getAsJsonObject();
                srv.quizzes.interact(s, answer);
            }
            s.currentIndex = s.furthestIndex = a.progress.answered;
            Progress pr = new Progress();
            pr.sequenceId = s.id;
            pr.created = srv.state.today.plusDays(a.progress.startedOffsetDays);
            if (a.progress.completed) srv.quizzes.complete(s);
            progress.put(key(u, a.id), pr);
        }
    }

    /** calendarSettingsPPI: the study calendar stored for the enrollment the app names as productGroupId; none is null. */
    static Object calendarSettings(State state, String enrollmentId) {
        Map<String, Object> c = state.seed.calendarSettings == null ? null : state.seed.calendarSettings.get(enrollmentId);
        Map<String, Object> settings = c == null ? null : StubServer.obj("targetDate",
                state.today.plusDays(((Number) c.get("targetDate")).longValue()).toString(), "studyTimePerWeek", ((Number) c.get("studyTimePerWeek")).intValue(),
                "daysOfWeekOff", c.get("daysOfWeekOff"), "overrides", c.get("overrides"), "__typename", "CalendarSettings");
        return StubServer.obj("calendarSettings", settings, "learningPathSettings", null, "defaultTopicSortOrder", List.of());
    }
}
