// Stand-in server support (not part of the app): quizzes a student has finished, served for review as the
// expanded sequence (GET /harmony/v3/sequence/{id}), with the score derived from the recorded answers.
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

final class Reviews {
    /** A finished quiz of seed.json's "finishedQuizzes": its answers, each an item id and the score it got. */
    static final class FinishedQuiz {
        String id, title;
        int studentId, enrollmentId, finishedOffsetDays;
        List<Map<String, Object>> answers;
    }

    private final State state;

    Reviews(State state) {
        this.state = state;
    }

    /** The finished quiz of the caller (or of any student for an app token), its items and the share answered right. */
    void sequence(StubServer.Req r, State.Principal caller) throws IOException {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        FinishedQuiz quiz = null;
        for (FinishedQuiz q : state.seed.finishedQuizzes) if (q.id.equals(id)) quiz = q;
        if (quiz == null) throw new StubServer.Fail(404, "Unknown sequence " + id);
        if (caller.user() != null && caller.user().studentId != quiz.studentId) throw new StubServer.Fail(403, "Sequence of another student");
        List<Object> items = new ArrayList<>();
        int correct = 0;
        for (Map<String, Object> a : quiz.answers) {
            int score = ((Number) a.get("score")).intValue();
            correct += score > 0 ? 1 : 0;
            items.add(obj("id", a.get("item"), "status", "responded", "position", items.size() + 1, "scorable", true,
                    "scores", obj("score", score, "scored_response", score, "interpreted_score", score)));
        }
        String finished = state.today.plusDays(quiz.finishedOffsetDays) + "T12:00:00.000Z";
        StubServer.json(r, 200, obj("id", quiz.id, "title", quiz.title, "is_complete", true, "timerMode", false, "tutorMode", false,
                "start_date", finished, "complete_date", finished, "enrollment_id", String.valueOf(quiz.enrollmentId),
                "performance", List.of(obj("name", "total", "raw", obj("total", correct,
                        "percent_correct", quiz.answers.isEmpty() ? 0.0 : 100.0 * correct / quiz.answers.size()))),
                "sections", List.of(obj("contents", List.of(obj("id", quiz.id + "-c1", "name", quiz.title, "items", items))))));
    }
}
