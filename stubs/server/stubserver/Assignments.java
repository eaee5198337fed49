// Stand-in server support (not part of the app): the assignments centre of a study plan. Each assignment has
// an open window (days from the server's start); its rule, group and status follow from today's date and from
// what the student did: starting it creates its sequence, completing that sequence completes it.
package stubserver;

import java.time.LocalDate;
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
        LocalDate created, completed;
    }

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
    List<Object> lessons(State state, State.User u, String plan) {
        List<Seeded> seeded = state.seed.assignmentCenters == null ? null : state.seed.assignmentCenters.get(plan);
        if (seeded == null) return List.of();
        List<Object> open = new ArrayList<>(), upcoming = new ArrayList<>(), completed = new ArrayList<>(), missed = new ArrayList<>();
        for (Seeded a : seeded) {
            LocalDate start = state.today.plusDays(a.startOffsetDays), end = state.today.plusDays(a.endOffsetDays);
            Progress p = progress.get(key(u, a.id));
            String status = p == null ? "NotCreated" : p.completed != null ? "Completed" : "InProgress";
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
                            "dateCompleted", p == null || p.completed == null ? null : at(p.completed, "10:00:00.000+0000").replace("Z", "")),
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

    /** calendarSettingsPPI: the study calendar stored for the enrollment the app names as productGroupId; none is null. */
    static Object calendarSettings(State state, String enrollmentId) {
        Map<String, Object> c = state.seed.calendarSettings == null ? null : state.seed.calendarSettings.get(enrollmentId);
        Map<String, Object> settings = c == null ? null : StubServer.obj("targetDate",
                state.today.plusDays(((Number) c.get("targetDate")).longValue()).toString(), "studyTimePerWeek", ((Number) c.get("studyTimePerWeek")).intValue(),
                "daysOfWeekOff", c.get("daysOfWeekOff"), "overrides", c.get("overrides"), "__typename", "CalendarSettings");
        return StubServer.obj("calendarSettings", settings, "learningPathSettings", null, "defaultTopicSortOrder", List.of());
    }
}
