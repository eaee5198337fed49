// Stand-in server support (not part of the app): the assignments centre of a study plan. Each assignment of
// the plan is open, upcoming, completed or not attempted, from its dates and the student's status of it.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AssignmentCenter {
    private final State state;

    AssignmentCenter(State state) {
        this.state = state;
    }

    /** The "assignmentsCenter" lesson of the plan, or none when the plan assigns nothing. */
    List<Object> lessons(State.User u, State.Enrollment e, String plan) {
        List<State.PlanAssignment> all = state.seed.assignmentCenters.get(plan);
        if (all == null || all.isEmpty()) return List.of();
        List<Object> open = new ArrayList<>(), upcoming = new ArrayList<>(), completed = new ArrayList<>(), notAttempted = new ArrayList<>();
        for (State.PlanAssignment a : all) {
            LocalDate starts = e.start.plusDays(a.startOffsetDays), ends = e.start.plusDays(a.endOffsetDays);
            String status = state.videoStatus(u, e, a.id);
            String rule = state.today.isBefore(starts) ? "ComingSoon" : state.today.isAfter(ends) ? "NotAvailable" : "Available";
            Map<String, Object> item = StubServer.obj("id", a.id, "name", a.id, "uri", StubServer.CONTENT + a.id, "title", a.title,
                    "description", "", "format", a.format, "duration", a.duration, "activity_type", a.format, "availabilityRule", rule,
                    "availability", StubServer.obj("available", true, "dateRule", StubServer.obj("startsOn", starts.toString(), "endsOn", ends.toString())),
                    "status", StubServer.obj("id", e.enrollmentId + "-" + a.id, "status", status, "dateCreated", null, "dateCompleted", null),
                    "sequenceId", null, "sources", List.of(), "isRecommended", false);
            if (status.equals("Completed")) completed.add(item);
            else if (rule.equals("ComingSoon")) upcoming.add(item);
            else if (rule.equals("Available")) open.add(item);
            else notAttempted.add(item);
        }
        return List.of(lesson("assignmentsCenter", "Assignments", List.of(), List.of(
                lesson("availableAssignments", "Available", List.of(group("nitDynamicopen-assignments", open),
                        group("nitDynamicupcoming-assignments", upcoming)), List.of()),
                lesson("assignmentHistory", "History", List.of(group("nitDynamiccompleted-assignments", completed),
                        group("nitDynamicnot-attempted-assignments", notAttempted)), List.of()))));
    }

    private static Map<String, Object> lesson(String id, String title, List<Object> groups, List<Object> lessons) {
        return StubServer.obj("id", id, "title", title, "description", "", "subtitle", "", "assignments", List.of(),
                "assignmentGroups", groups, "lessons", lessons, "extensions", List.of(), "path", "/" + id);
    }

    private static Map<String, Object> group(String id, List<Object> assignments) {
        return StubServer.obj("id", id, "name", id, "title", id, "assignments", assignments, "assignmentGroups", List.of());
    }
}
