// Stand-in server support (not part of the app): the in-memory state of the local stand-in, seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class State {

    static final class Seed {
        Settings settings;
        List<User> users;
        List<Enrollment> enrollments;
        Map<String, Product> products;
        Map<String, Recipe> recipes;
        Map<String, Taxonomy> taxonomies;
        Map<String, Plan> studyplans;
        Media.Seed media;
        Map<String, List<Quizzes.Question>> questions;
        List<Quizzes.Unfinished> unfinishedQuizzes;
    }

    static final class Settings {
        long accessTokenSeconds, refreshTokenSeconds, codeSeconds;
        List<String> clientIds, redirectUris;
        String appSecret, app, helpPage;
        Map<String, String> organization;
    }

    static final class User {
        String userId, email, password, givenName, familyName;
        int studentId;
        boolean isADAUser;
    }

    static final class Enrollment {
        int enrollmentId, studentId, classId, startOffsetDays, expirationOffsetDays;
        String productCode, classCode, className, status, courseAccessId, redirectType;
        transient LocalDate start, expiration;

        boolean expired(LocalDate today) {
            return expiration.isBefore(today);
        }
    }

    static final class Product {
        String name, program, biodigitalCollection, flashcardTypology, recipe, studyplan, scoringGuideUri, uiConfigName;
        boolean supported;
        int displayDepth, maxQuestions, defaultQuestions;
        List<Map<String, String>> sections;
        List<String> taxonomies, questionStyles;
        List<Map<String, Object>> difficultyLabels, questionTypes;
        FreeTrial freeTrial;
    }

    static final class FreeTrial {
        long sku;
        String classCode, desc;
    }

    static final class Recipe {
        String title, itemPool, minTheta, maxTheta, section;
        int questionSeconds, maxQuestions;
        boolean tutorMode;
        List<String> sources;
    }

    static final class Taxonomy {
        String name, title;
        List<Taxonomy> items;
    }

    static final class Plan {
        String processingType;
        List<Lesson> lessons;
    }

    static final class Lesson {
        String id, title;
        List<Assignment> assignments;
    }

    static final class Assignment {
        String id, title, format;
        int duration;
    }

    /** A sign-in code: single use, bound to the client and redirect it was issued for. */
    record Code(User user, String clientId, String redirectUri, long expiresAt) {
    }

    /** A courseware session opened by /login/kaptest. */
    record Session(User user, Enrollment enrollment) {
    }

    final Seed seed;
    final LocalDate today = LocalDate.now(ZoneOffset.UTC);
    final byte[] key = new byte[32];
    final Map<String, Code> codes = new ConcurrentHashMap<>();
    final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Session> lastSession = new ConcurrentHashMap<>();
    /** Video status per user, enrollment and assignment id: NotCreated until the app starts it. */
    final Map<String, String> videoStatus = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(Path seedFile) throws IOException {
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        for (Enrollment e : seed.enrollments) {
            e.start = today.plusDays(e.startOffsetDays);
            e.expiration = today.plusDays(e.expirationOffsetDays);
        }
        random.nextBytes(key);
    }

    String randomId() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    User userByEmail(String email) {
        for (User u : seed.users) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    User userById(String userId) {
        for (User u : seed.users) if (u.userId.equals(userId)) return u;
        return null;
    }

    User userByStudentId(int studentId) {
        for (User u : seed.users) if (u.studentId == studentId) return u;
        return null;
    }

    Enrollment enrollment(String enrollmentId) {
        for (Enrollment e : seed.enrollments) if (String.valueOf(e.enrollmentId).equals(enrollmentId)) return e;
        return null;
    }

    Enrollment enrollmentByCourseAccess(String courseAccessId) {
        for (Enrollment e : seed.enrollments) if (e.courseAccessId.equals(courseAccessId)) return e;
        return null;
    }

    Enrollment enrollmentOf(int studentId, String productCode) {
        for (Enrollment e : seed.enrollments) if (e.studentId == studentId && e.productCode.equals(productCode)) return e;
        return null;
    }

    List<Enrollment> enrollmentsOf(int studentId) {
        List<Enrollment> list = new ArrayList<>();
        for (Enrollment e : seed.enrollments) if (e.studentId == studentId) list.add(e);
        return list;
    }

    Product product(String code) {
        return seed.products.get(code);
    }

    String videoStatus(User u, Enrollment e, String assignmentId) {
        return videoStatus.getOrDefault(u.userId + "|" + e.enrollmentId + "|" + assignmentId, "NotCreated");
    }

    // Tokens. Each carries the claims the app decodes from the id token (custom:user_id, custom:studentId,
    // email, given_name) and a real exp; token_use tells access, id, refresh, client and app tokens apart.

    String userToken(User u, String use, String audience, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("sub", u.userId);
        c.put("token_use", use);
        c.put("aud", audience);
        c.put("appId", audience);
        c.put("custom:user_id", u.userId);
        c.put("custom:studentId", String.valueOf(u.studentId));
        c.put("email", u.email);
        c.put("given_name", u.givenName);
        c.put("family_name", u.familyName);
        c.put("user", Map.of("provider", "stub", "id", u.studentId, "email", u.email, "organizations",
                List.of(seed.settings.organization)));
        c.put("tenant", seed.settings.organization);
        c.put("iss", "stub-server");
        c.put("iat", now);
        c.put("exp", now + seconds);
        c.put("jti", randomId());
        return Jwt.sign(c, key);
    }

    String serviceToken(String use, String subject) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("sub", subject);
        c.put("token_use", use);
        c.put("iss", "stub-server");
        c.put("iat", now);
        c.put("exp", now + seed.settings.accessTokenSeconds);
        c.put("jti", randomId());
        return Jwt.sign(c, key);
    }

    String refreshToken(User u, String client) {
        String token = userToken(u, "refresh", client, seed.settings.refreshTokenSeconds);
        refreshTokens.put(token, u);
        return token;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Who a bearer token speaks for: a user, a service client, or the app itself. */
    record Principal(User user, String kind) {
    }

    /**
     * The principal of an access, client or app token; null when the token is unknown, forged or expired.
     * App tokens are the app's own gateway tokens, signed with the secret it shares with the server.
     */
    Principal principal(String token) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject c = Jwt.verify(token, key);
        if (c != null && c.has("exp") && c.get("exp").getAsLong() > now) {
            String use = c.has("token_use") ? c.get("token_use").getAsString() : "";
            if (use.equals("access")) {
                User u = userById(c.get("sub").getAsString());
                return u == null ? null : new Principal(u, "user");
            }
            if (use.equals("client") || use.equals("app")) return new Principal(null, use);
            return null;
        }
        c = Jwt.verify(token, seed.settings.appSecret.getBytes(StandardCharsets.UTF_8));
        if (c != null && c.has("exp") && c.get("exp").getAsLong() > now && c.has("type")
                && "application".equals(c.get("type").getAsString())) {
            return new Principal(null, "app");
        }
        return null;
    }
}
