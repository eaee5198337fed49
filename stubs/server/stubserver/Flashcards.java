// Stand-in server support (not part of the app): the flashcard service (/hifz/...). Decks and cards come from
// seed.json ("flashcards", by typology); each student's scheduling state per enrollment and card is kept in
// memory and moved by the answers (ease factor, interval, due), so the next card, the finished deck and the
// counts follow from it.
package stubserver;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Flashcards {
    static final String FINISHED = "Well Done! You've finished today's cards. Try another topic or come back tomorrow for the next set.";
    static final int AGAIN = 0, GOOD = 1, EASY = 2, HARD = 3, MATURE_DAYS = 21;
    private static final long DAY = 86_400_000L;

    static final class Typology {
        int typologyId;
        List<Deck> decks;
    }

    static final class Deck {
        int id;
        String name;
        List<Card> cards;
    }

    static final class Card {
        int id;
        String front, back;
    }

    /** One student's state of one card in one enrollment; a card without one is new. */
    static final class Progress {
        int queue = 1, type, ease, interval, reps, timeSpent;
        double eFactor = 2.5;
        long due, created = System.currentTimeMillis(), updated;
    }

    private final StubServer server;
    private final Map<String, Progress> progress = new ConcurrentHashMap<>();

    Flashcards(StubServer server) {
        this.server = server;
    }

    private record Caller(State.User user, State.Enrollment enrollment, String typologyName, Typology typology) {
        String key(Card c) {
            return user.userId + "|" + enrollment.enrollmentId + "|" + c.id;
        }
    }

    /** The signed-in student and the enrollment the enrollment-id header names, with its course's typology. */
    private Caller caller(StubServer.Req r) {
        State.Principal p = server.auth(r);
        State.Enrollment e = server.state.enrollment(r.header("enrollment-id"));
        if (p.user() == null || e == null) throw new StubServer.Fail(400, "A student's token and a known enrollment-id required");
        if (e.studentId != p.user().studentId) throw new StubServer.Fail(403, "Enrollment belongs to another student");
        if (e.expired(server.state.today)) throw new StubServer.Fail(403, "Enrollment expired on " + e.expiration);
        String name = server.state.product(e.productCode).flashcardTypology;
        Typology t = name == null ? null : server.state.seed.flashcards.get(name);
        if (t == null) throw new StubServer.Fail(404, "The course has no flashcards");
        return new Caller(p.user(), e, name, t);
    }

    void route(StubServer.Req r) throws IOException {
        String[] seg = r.path.substring("/hifz/".length()).split("/");
        Caller c = caller(r);
        if (seg[0].equals("get_deck_list_with_stats") && seg.length == 2) deckList(r, c, seg[1]);
        else if (seg[0].equals("get_card_type_stats") && seg.length == 1) cardTypeStats(r, c);
        else if (seg[0].equals("get_flashcard") && seg.length == 2) nextCard(r, c, deck(c, seg[1]));
        else if (seg[0].equals("answer_card") && seg.length == 4 && r.method.equals("POST")) answer(r, c, seg);
        else throw new StubServer.Fail(404, "No such resource: " + r.method + " " + r.path);
    }

    private Deck deck(Caller c, String id) {
        for (Deck d : c.typology.decks) if (String.valueOf(d.id).equals(id)) return d;
        throw new StubServer.Fail(404, "No deck " + id + " in " + c.typologyName);
    }

    private static boolean due(Progress p, long now) {
        return p == null || p.due <= now;
    }

    private void deckList(StubServer.Req r, Caller c, String typology) throws IOException {
        if (!typology.equals(c.typologyName)) throw new StubServer.Fail(403, "Typology " + typology + " is not the course's");
        long now = System.currentTimeMillis();
        List<Object> decks = new ArrayList<>();
        for (Deck d : c.typology.decks) {
            int fresh = 0, learn = 0, review = 0, practicing = 0;
            List<String> contentIds = new ArrayList<>();
            for (Card card : d.cards) {
                contentIds.add(contentId(card));
                Progress p = progress.get(c.key(card));
                if (p == null) fresh++;
                else if (p.interval < MATURE_DAYS) practicing++;
                if (p != null && due(p, now)) {
                    if (p.interval == 0) learn++;
                    else review++;
                }
            }
            decks.add(StubServer.obj("id", d.id, "deckName", d.name, "typologyId", c.typology.typologyId, "contentIds", contentIds,
                    "created_at", c.enrollment.start.toString(), "updated_at", c.enrollment.start.toString(),
                    "stats", StubServer.obj("newCount", fresh, "learnCount", learn, "reviewCount", review,
                            "practicingCount", practicing, "totalCount", d.cards.size())));
        }
        StubServer.json(r, 200, decks);
    }

    /** Unseen: never answered; practicing: answered, interval under MATURE_DAYS; mastered: the rest. */
    private void cardTypeStats(StubServer.Req r, Caller c) throws IOException {
        long now = System.currentTimeMillis();
        int total = 0, unseen = 0, practicing = 0, mastered = 0, learn = 0, review = 0;
        for (Deck d : c.typology.decks) {
            for (Card card : d.cards) {
                total++;
                Progress p = progress.get(c.key(card));
                if (p == null) unseen++;
                else if (p.interval < MATURE_DAYS) practicing++;
                else mastered++;
                if (p != null && due(p, now)) {
                    if (p.interval == 0) learn++;
                    else review++;
                }
            }
        }
        StubServer.json(r, 200, StubServer.obj("learnCount", learn, "masteredCount", mastered, "practicingCount", practicing,
                "reviewCount", review, "totalCount", total, "unseenCount", unseen));
    }

    /** The due card that is due longest (new cards first, in deck order), or the finished message. */
    private void nextCard(StubServer.Req r, Caller c, Deck d) throws IOException {
        long now = System.currentTimeMillis();
        Card next = null;
        long nextDue = Long.MAX_VALUE;
        int left = 0;
        for (Card card : d.cards) {
            Progress p = progress.get(c.key(card));
            if (!due(p, now)) continue;
            left++;
            long at = p == null ? Long.MIN_VALUE : p.due;
            if (at < nextDue) {
                next = card;
                nextDue = at;
            }
        }
        if (next == null) {
            StubServer.json(r, 200, StubServer.obj("message", FINISHED));
            return;
        }
        Progress p = progress.get(c.key(next));
        Progress shown = p != null ? p : new Progress();
        StubServer.json(r, 200, StubServer.obj("id", next.id, "contentId", contentId(next),
                "due", p == null ? null : Instant.ofEpochMilli(p.due).toString(),
                "content", StubServer.obj("cardType", "basic", "id", contentId(next), "frontSide", next.front, "backSide", next.back),
                "enrollmentId", String.valueOf(c.enrollment.enrollmentId), "deckId", d.id, "timeSpent", shown.timeSpent,
                "queue", p == null ? 0 : shown.queue, "type", shown.type, "ease", shown.ease, "eFactor", shown.eFactor,
                "interval", shown.interval, "reps", shown.reps, "left", left, "easeChoices", List.of(AGAIN, GOOD, EASY),
                "created_at", Instant.ofEpochMilli(shown.created).toString(),
                "updated_at", p == null ? null : Instant.ofEpochMilli(p.updated).toString(), "message", null));
    }

    /**
     * POST answer_card/{card}/{ms spent}/{choice}. Again relearns the card today; Hard, Good and Easy set the
     * next interval in days from the ease factor (SM-2), which Again and Hard lower and Easy raises.
     */
    private void answer(StubServer.Req r, Caller c, String[] seg) throws IOException {
        Card card = null;
        for (Deck d : c.typology.decks) for (Card k : d.cards) if (String.valueOf(k.id).equals(seg[1])) card = k;
        if (card == null) throw new StubServer.Fail(404, "No card " + seg[1] + " in " + c.typologyName);
        int choice;
        long spent;
        try {
            choice = Integer.parseInt(seg[3]);
            spent = Long.parseLong(seg[2]);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "Time spent and choice must be numbers");
        }
        if (choice < AGAIN || choice > HARD) throw new StubServer.Fail(400, "Unknown choice " + choice);
        long now = System.currentTimeMillis();
        Progress p = progress.computeIfAbsent(c.key(card), k -> new Progress());
        synchronized (p) {
            if (choice == AGAIN) {
                p.reps = 0;
                p.interval = 0;
                p.eFactor = Math.max(1.3, p.eFactor - 0.2);
                p.queue = 1;
            } else {
                if (choice == HARD) p.eFactor = Math.max(1.3, p.eFactor - 0.15);
                if (choice == EASY) p.eFactor += 0.15;
                int first = choice == EASY ? 4 : 1;
                p.interval = p.reps == 0 ? first : p.reps == 1 && choice != EASY ? 6
                        : (int) Math.round(Math.max(1, p.interval) * p.eFactor * (choice == EASY ? 1.3 : choice == HARD ? 0.6 : 1));
                p.reps++;
                p.queue = 2;
            }
            p.type = p.queue;
            p.ease = choice;
            p.timeSpent += (int) Math.min(Integer.MAX_VALUE, spent);
            p.due = now + p.interval * DAY;
            p.updated = now;
        }
        StubServer.json(r, 200, StubServer.obj("message", "Success"));
    }

    private static String contentId(Card c) {
        return "flashcard-" + c.id;
    }
}
