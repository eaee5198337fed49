// Stand-in server (not part of the app): one small local HTTP server in place of every remote service the app
// calls on its way from the launcher to the home screen: the sign-in page and its redirect, the token
// exchange and refresh, enrollments (GraphQL), account, product configuration and product-code files, recipe,
// taxonomy, courseware login and study plan. Sign-in is a plain stand-in. State is held in memory, seeded
// from seed.json; every answer is looked up in or derived from that state and the request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@code java -cp target/test-classes:<test class path> stubserver.StubServer [port] [seed.json]}
 * (port 8765 and stubs/server/seed.json by default), or in process with {@link #start(int)} and {@link #stop()}.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String CONTENT = "atom://content/";
    private static final String COOKIE = "SPSESSION";

    final Performance performance = new Performance(this);
    private final HttpServer http;
    private final ExecutorService pool;
    final State state;
    final Media media;
    final Accounts accounts;
    final Flashcards flashcards = new Flashcards(this);
    final Handbooks handbooks = new Handbooks();
    final Assignments assignments = new Assignments();
    final Quizzes quizzes;

    private StubServer(HttpServer http, ExecutorService pool, State state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
        this.media = new Media(this);
        this.accounts = new Accounts(state);
        this.quizzes = new Quizzes(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Stand-in server listening on " + server.baseUrl());
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one), seeded from stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        State state = new State(seed);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, pool, state);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's base_url setting must name, e.g. http://127.0.0.1:8765/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private static Path defaultSeed() {
        String given = System.getProperty("stub.seed");
        if (given != null) return Path.of(given);
        Path local = Path.of("stubs", "server", "seed.json");
        if (Files.exists(local)) return local;
        try {
            // target/test-classes -> project root
            Path classes = Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.resolve("../../stubs/server/seed.json").normalize();
        } catch (Exception e) {
            return local;
        }
    }

    // ---- HTTP plumbing ----

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Req {
        final HttpExchange ex;
        final String method, path, base;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        final Map<String, Handbooks.Part> parts = new LinkedHashMap<>();
        JsonElement body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                Handbooks.multipart(this, raw, type);
            } else if (body.startsWith("{") || type.contains("json")) {
                if (!body.isEmpty()) {
                    JsonElement parsed = this.body = JsonParser.parseString(body);
                    if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
                }
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                decodeForm(body, params);
            }
        }

        String param(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void json(Req r, int status, Object body) throws IOException {
        send(r.ex, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r;
            try {
                r = new Req(ex);
            } catch (JsonParseException e) {
                send(ex, 400, "application/json; charset=utf-8", GSON.toJson(obj("error", "bad_request", "message", "Malformed JSON body")));
                return;
            }
            try {
                route(r);
            } catch (Fail f) {
                String error = f.status == 400 ? "bad_request" : f.status == 401 ? "unauthorized" : f.status == 403 ? "forbidden" : "not_found";
                json(r, f.status, obj("error", error, "message", f.getMessage()));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(obj("error", "server_error", "message", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private void route(Req r) throws IOException {
        String p = r.path;
        boolean get = r.method.equals("GET"), post = r.method.equals("POST");
        if (p.equals("/oauth2/authorize") && get) loginPage(r, null);
        else if (p.equals("/oauth2/authorize") && post) signIn(r);
        else if (p.equals("/auth/v1/token") && post) token(r);
        else if (p.equals("/auth/v1/token/refresh") && post) refresh(r);
        else if (p.equals("/auth/v1/build_login_url") && get) loginUrl(r);
        else if (p.equals("/h/token/app") && post) appToken(r);
        else if (p.equals("/h/token/ktp") && post) ktpToken(r);
        else if (p.equals("/ke4/oauth2/token") && post) clientToken(r);
        else if (p.equals("/graphql") && post) graphql(r);
        else if (p.equals("/rest-services/accountManagement/myaccount") && get) myAccount(r);
        else if (p.equals("/FreeTrailsAndProductCodesV2.json") && get) json(r, 200, productCodes(r, false));
        else if (p.equals("/mcat/FreeTrailsAndProductCodesV2.json") && get) json(r, 200, productCodes(r, true));
        else if (p.equals("/ApplicationConfigV2.json") && get) json(r, 200, List.of(productCodes(r, false), productCodes(r, true)));
        else if (p.startsWith("/h/productconfig/KTP/") && get) productConfig(r);
        else if (p.equals("/history/v1/get_student_performance") && get) performance.history(r);
        else if (p.matches("/h/studentperformance/enrollment/[^/]+/performance/difficulty_stats") && post) performance.difficultyStats(r, p.split("/")[4]);
        else if (p.equals("/harmony/v2/sequence/recipe") && get) recipe(r);
        else if (p.startsWith("/h/content/items/") && get && media.isContentItem(r)) media.contentItem(r);
        else if (p.startsWith("/h/content/items/") && get) contentItem(r);
        else if (p.equals("/login/kaptest") && get) coursewareLogin(r);
        else if (p.equals("/courseware/api/studyplan") && get) studyPlan(r);
        else if (p.startsWith("/playback/v1/accounts/") && get) media.playback(r);
        else if (p.startsWith("/video_meta/v1/chapters/brightcove-") && get) media.chapters(r);
        else if (p.startsWith("/captions/") && get) media.captions(r);
        else if (p.equals("/harmony/v2/sequence") && post && media.isVideoSet(r)) media.createSequence(r);
        else if (p.matches("/harmony/v2/sequence/[^/]+/complete") && post && media.isSequence(r)) media.completeSequence(r);
        else if (p.equals("/biodigital/get_biodigital_widgets") && get) media.widgets(r);
        else if (p.startsWith("/biodigital/widget/") && get) media.widgetPage(r);
        else if (p.equals("/rest-services/studentRegistration/validateRegisteredUser") && get) accounts.validate(r);
        else if (p.equals("/rest-services/userLogin/login") && post) accounts.login(r);
        else if (p.equals("/rest-services/userLogin/forgotPassword") && post) accounts.forgotPassword(r);
        else if (p.equals("/rest-services/studentRegistration/register") && post) accounts.register(r);
        else if (p.equals("/enroll/oauth2/token") && post) accounts.salesforceToken(r);
        else if (p.equals("/lead/Student/realtime") && post) accounts.lead(r);
        else if (p.startsWith("/hifz/")) flashcards.route(r);
        else if (p.startsWith("/handbooks/") && get) handbooks.download(r);
        else if (p.equals("/harmony/v2/tagstatslowlevel") && post) quizzes.tagStats(r);
        else if (p.matches("/h/studentperformance/enrollment/[^/]+/sequence") && get) quizzes.sequencesOf(r, p.split("/")[4]);
        else if (p.equals("/harmony/v2/sequence") && post && !"video-set".equals(r.param("recipe_type"))) quizzes.create(r);
        else if (p.equals("/harmony/v3/sequence/recipe") && get) assignments.v3Recipe(this, r);
        else if (p.equals("/harmony/v3/sequence") && post) assignments.create(this, r);
        else if (p.matches("/harmony/v3/sequence/[^/]+") && !p.endsWith("/recipe") && get && quizzes.sequences.containsKey(p.substring(21))) quizzes.get(r, p.substring(21));
        else if (p.matches("/harmony/v3/sequence/[^/]+/activity") && post) quizzes.activity(r, p.split("/")[4]);
        else if (p.startsWith("/content/v1/content/") && get) quizzes.content(r, p.substring(20));
        else if (p.matches("/stimulus/[^/]+\\.png") && get) quizzes.stimulusImage(r);
        else if (p.equals("/help") && get) send(r.ex, 200, "text/html; charset=utf-8", page("Help", "<p>" + esc(state.seed.settings.helpPage) + "</p>"));
        else throw new Fail(404, "No such resource: " + r.method + " " + p);
    }

    // ---- Sign-in ----

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The authorize request must name a known client, the code flow and a registered redirect. */
    private void checkAuthorizeRequest(Req r) {
        if (!"code".equals(r.param("response_type"))) throw new Fail(400, "response_type must be code");
        if (!state.seed.settings.clientIds.contains(r.param("client_id"))) throw new Fail(400, "Unknown client_id");
        if (!state.seed.settings.redirectUris.contains(r.param("redirect_uri"))) throw new Fail(400, "Unregistered redirect_uri");
    }

    private void loginPage(Req r, String error) throws IOException {
        checkAuthorizeRequest(r);
        StringBuilder form = new StringBuilder("<form method=\"post\" action=\"authorize\">");
        if (error != null) form.append("<p role=\"alert\">").append(esc(error)).append("</p>");
        for (String hidden : new String[]{"response_type", "client_id", "redirect_uri", "scope", "state"}) {
            form.append("<input type=\"hidden\" name=\"").append(hidden).append("\" value=\"")
                    .append(esc(r.params.getOrDefault(hidden, ""))).append("\">");
        }
        form.append("<label>E-mail <input type=\"email\" name=\"username\" value=\"")
                .append(esc(r.params.getOrDefault("username", ""))).append("\"></label>")
                .append("<label>Password <input type=\"password\" name=\"password\"></label>")
                .append("<button type=\"submit\" name=\"action\" value=\"signin\">Sign in</button>")
                .append("<button type=\"submit\" name=\"action\" value=\"cancel\">Cancel</button></form>");
        send(r.ex, error == null ? 200 : 401, "text/html; charset=utf-8", page("Sign in", form.toString()));
    }

    /** A known user's e-mail and password get a code; Cancel gets the OAuth refusal (error=access_denied, no code). */
    private void signIn(Req r) throws IOException {
        checkAuthorizeRequest(r);
        if ("cancel".equals(r.param("action"))) {
            redirect(r, r.param("redirect_uri") + "?error=access_denied");
            return;
        }
        String email = r.param("username", "email"), password = r.param("password");
        State.User user = email == null || password == null ? null : state.userByEmail(email);
        if (user == null || !user.password.equals(password)) {
            loginPage(r, "Unknown e-mail or wrong password.");
            return;
        }
        String code = state.randomId();
        state.codes.put(code, new State.Code(user, r.param("client_id"), r.param("redirect_uri"),
                System.currentTimeMillis() + state.seed.settings.codeSeconds * 1000));
        redirect(r, r.param("redirect_uri") + "?code=" + enc(code));
    }

    static void redirect(Req r, String location) throws IOException {
        if (r.param("state") != null) location += "&state=" + enc(r.param("state"));
        r.ex.getResponseHeaders().set("Location", location);
        send(r.ex, 302, null, "");
    }

    private void loginUrl(Req r) throws IOException {
        String client = r.param("client_id"), redirect = r.param("redirect_url", "redirect_uri");
        if (!state.seed.settings.clientIds.contains(client) || !state.seed.settings.redirectUris.contains(redirect)) {
            throw new Fail(400, "Unknown client_id or redirect");
        }
        json(r, 200, obj("url", r.base + "oauth2/authorize?response_type=code&client_id=" + enc(client)
                + "&redirect_uri=" + enc(redirect) + "&scope=" + enc("openid profile")));
    }

    // ---- Tokens ----

    private Map<String, Object> userTokens(State.User u, String client, boolean withRefresh) {
        long ttl = state.seed.settings.accessTokenSeconds;
        String access = state.userToken(u, "access", client, ttl), id = state.userToken(u, "id", client, ttl);
        Map<String, Object> m = obj("id_token", id, "access_token", access);
        if (withRefresh) m.put("refresh_token", state.refreshToken(u, client));
        m.putAll(obj("expires_in", ttl, "token_type", "Bearer", "atom_identity_token", id, "atom_access_token", access));
        return m;
    }

    /** Code exchange (SSOClientSP and SSOClient): a code is good once, for the client it was issued to, until it expires. */
    private void token(Req r) throws IOException {
        if ("refresh_token".equals(r.param("grant_type"))) {
            refresh(r);
            return;
        }
        String code = r.param("code");
        State.Code c = code == null ? null : state.codes.remove(code);
        if (c == null || c.expiresAt() < System.currentTimeMillis()) throw new Fail(400, "invalid_grant: unknown, used or expired code");
        String client = r.param("client_id");
        if (client != null && !client.equals(c.clientId())) throw new Fail(400, "invalid_grant: code was issued to another client");
        String redirect = r.param("redirect_uri");
        // OAuth 2.0 requires redirect_uri in the code exchange whenever the authorize request
        // carried one, and client_id when the client does not authenticate. This stub checks each
        // only when it is sent, so an exchange that leaves both out still gets tokens.
        if (redirect != null && !redirect.equals(c.redirectUri())) throw new Fail(400, "invalid_grant: redirect_uri differs");
        json(r, 200, userTokens(c.user(), c.clientId(), true));
    }

    /**
     * Refresh by refresh token (the SP form: new id and access tokens, the refresh token stays) or by an access
     * token of ours (the LP form, {atom_access_token}).
     */
    private void refresh(Req r) throws IOException {
        String refreshToken = r.param("refresh_token", "refreshToken");
        if (refreshToken == null) refreshToken = r.header("CognitoRefreshToken");
        if (refreshToken == null) refreshToken = r.header("refresh_token");
        if (refreshToken != null) {
            State.User u = state.refreshTokens.get(refreshToken);
            JsonObject claims = Jwt.verify(refreshToken, state.key);
            if (u == null || claims == null || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
                // An OAuth 2.0 token endpoint answers an unknown or expired refresh token with
                // status 400 and error invalid_grant. This stub answers 401, with the error and
                // message that handle builds for a Fail.
                throw new Fail(401, "Unknown or expired refresh token");
            }
            json(r, 200, userTokens(u, claims.get("aud").getAsString(), false));
            return;
        }
        String access = r.param("atom_access_token", "access_token");
        if (access == null) throw new Fail(400, "refresh_token or atom_access_token required");
        // The app refreshes this token once it has expired, so an expired one is taken while the refresh window lasts.
        JsonObject claims = Jwt.verify(access, state.key);
        State.User u = claims == null || !"access".equals(State.str(claims, "token_use")) ? null : state.userById(State.str(claims, "sub"));
        if (u == null || claims.get("iat").getAsLong() + state.seed.settings.refreshTokenSeconds <= System.currentTimeMillis() / 1000) {
            throw new Fail(401, "Unknown access token or refresh window over");
        }
        Map<String, Object> tokens = userTokens(u, State.str(claims, "aud"), false);
        json(r, 200, obj("atom_access_token", tokens.get("access_token"), "atom_identity_token", tokens.get("id_token")));
    }

    /** The caller named by Authorization (with or without "Bearer ") or CognitoAccessToken; 401 without a valid one. */
    State.Principal auth(Req r) {
        String token = r.header("Authorization");
        if (token == null || token.isBlank()) token = r.header("CognitoAccessToken");
        if (token == null || token.isBlank()) throw new Fail(401, "Missing token");
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        State.Principal p = state.principal(token);
        if (p == null) throw new Fail(401, "Unknown or expired token");
        return p;
    }

    /** A user's token gets a fresh one of that user; a caller with no token yet (e-mail sign-in, sign-up) the app's own. */
    private void appToken(Req r) throws IOException {
        String given = r.header("Authorization");
        State.Principal p = given == null || given.matches("(?i)\\s*(Bearer\\s*)?(null)?\\s*") ? null : auth(r);
        String token = p != null && p.user() != null
                ? state.userToken(p.user(), "access", "YOUR_CLIENT_ID", state.seed.settings.accessTokenSeconds)
                : state.serviceToken("app", "app");
        json(r, 200, obj("token", token));
    }

    /** The handshake token of an enrollment: an access token of the enrollment's student, while it is open. */
    private void ktpToken(Req r) throws IOException {
        State.Principal p = auth(r);
        State.Enrollment e = state.enrollment(r.param("enrollmentId"));
        if (e == null) throw new Fail(400, "Unknown enrollmentId");
        State.User owner = state.userByStudentId(e.studentId);
        if (p.user() != null && p.user() != owner) throw new Fail(403, "Enrollment belongs to another student");
        if (e.expired(state.today)) throw new Fail(403, "Enrollment expired on " + e.expiration);
        json(r, 200, obj("token", state.userToken(owner, "access", "YOUR_CLIENT_ID", state.seed.settings.accessTokenSeconds),
                "timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private void clientToken(Req r) throws IOException {
        if (!"client_credentials".equals(r.param("grant_type"))) throw new Fail(400, "unsupported_grant_type");
        // OAuth 2.0 requires the client to authenticate for the client_credentials grant. This
        // stub checks only grant_type and issues a client token to any caller, without reading a
        // client id or secret.
        json(r, 200, obj("access_token", state.serviceToken("client", "ke4"),
                "expires_in", state.seed.settings.accessTokenSeconds, "token_type", "Bearer"));
    }

    // ---- Account and enrollments ----

    /** ktpaCookie is "e-mail||studentId||"; the student id may still be unknown to the app ("null"). */
    private void myAccount(Req r) throws IOException {
        String[] parts = String.valueOf(r.param("ktpaCookie")).split("\\|\\|");
        State.User u = state.userByEmail(parts[0]);
        if (u == null) throw new Fail(401, "Unknown account");
        if (parts.length > 1 && parts[1].matches("\\d+") && Integer.parseInt(parts[1]) != u.studentId) {
            throw new Fail(401, "Account and student id differ");
        }
        List<Object> open = new ArrayList<>();
        for (State.Enrollment e : state.enrollmentsOf(u.studentId)) {
            if (e.expired(state.today)) continue;
            open.add(obj("redirectType", e.redirectType, "enrollmentId", e.enrollmentId, "productCode", e.productCode,
                    "programCode", state.product(e.productCode).program, "courseAccessId", e.courseAccessId));
        }
        json(r, 200, obj("userInfo", obj("studentId", u.studentId, "firstName", u.givenName, "lastName", u.familyName,
                "isADAUser", u.isADAUser, "userId", u.userId, "email", u.email), "nonExpiredCoursListArray", open));
    }

    private Map<String, Object> productCodes(Req r, boolean mcat) {
        List<String> codes = new ArrayList<>();
        List<Object> trials = new ArrayList<>();
        for (Map.Entry<String, State.Product> e : state.seed.products.entrySet()) {
            State.Product p = e.getValue();
            if (p.program.equalsIgnoreCase("MCAT") != mcat) continue;
            if (p.supported) codes.add(e.getKey());
            if (p.freeTrial != null) {
                trials.add(obj("productName", p.name, "sku", p.freeTrial.sku, "productCode", e.getKey(),
                        "classCode", p.freeTrial.classCode, "programName", p.program, "desc", p.freeTrial.desc));
            }
        }
        return obj("productCodes", codes, "freeTrailProducts", trials, "app", mcat ? "mcat" : state.seed.settings.app,
                "help_url", r.base + "help", "whats_new", null, "enableCreateFlashCard", false, "isForceUpdate", state.seed.settings.forceUpdate,
                "assignmentCenter", List.of());
    }

    private Map<String, Object> graphEnrollment(State.Enrollment e) {
        State.Product p = state.product(e.productCode);
        return obj("enrollmentId", e.enrollmentId, "expirationDate", e.expiration.toString(), "status", e.status,
                "studentId", e.studentId, "startDate", e.start.toString(),
                "kapClass", obj("name", e.className, "code", e.classCode, "id", e.classId, "startDate", e.start.toString(),
                        "endDate", e.expiration.toString(),
                        "product", obj("name", p.name, "code", e.productCode, "program", obj("shortName", p.program))),
                "course_access", obj("id", e.courseAccessId));
    }

    private static final Pattern OPERATION = Pattern.compile("(?:query|mutation)\\s+(\\w+)");

    /** POST /graphql: dispatches on operationName and answers {"data": …} shaped as that operation selects. */
    private void graphql(Req r) throws IOException {
        State.Principal principal = auth(r);
        String op = r.param("operationName");
        if (op == null) {
            Matcher m = OPERATION.matcher(String.valueOf(r.param("query")));
            op = m.find() ? m.group(1) : "";
        }
        JsonObject vars = r.json.has("variables") && r.json.get("variables").isJsonObject()
                ? r.json.getAsJsonObject("variables") : new JsonObject();
        Object data;
        switch (op) {
            case "getEnrollmets": {
                List<Integer> ids = new ArrayList<>();
                JsonElement v = vars.get("studentId");
                if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(x -> ids.add(x.getAsInt()));
                else if (v != null && !v.isJsonNull()) ids.add(v.getAsInt());
                List<Object> list = new ArrayList<>();
                for (int id : ids) {
                    if (principal.user() != null && principal.user().studentId != id) continue;
                    for (State.Enrollment e : state.enrollmentsOf(id)) list.add(graphEnrollment(e));
                }
                data = obj("enrollment", list);
                break;
            }
            case "getCourseAccess": {
                State.Enrollment e = state.enrollmentByCourseAccess(State.str(vars, "studentId"));
                data = obj("course_access", e == null ? null : obj("enrollmentId", e.enrollmentId));
                break;
            }
            case "UserEnrolments":
            case "UserEnrolmentsQuery": {
                State.User u = state.userById(State.str(vars, "id"));
                data = obj("user", u == null ? null : adminUser(u));
                break;
            }
            case "getFlashcardTypology": {
                State.Product p = productOf(State.str(vars, "enrollmentId"));
                data = obj("flashcards", p == null ? null : obj("__typename", "Flashcards", "typology", p.flashcardTypology));
                break;
            }
            case "getProductConfig": {
                State.Product p = productOf(State.str(vars, "enrollmentId"));
                data = obj("qbank", p == null ? null : qbank(p));
                break;
            }
            case "UploadUserHandBookFileQuery": data = handbooks.upload(r, state, principal, vars); break;
            case "calendarSettingsPPI": data = Assignments.calendarSettings(state, State.str(vars, "productGroupId")); break;
            case "getHandBookQuery": data = handbooks.get(r, principal, vars); break;
            case "deleteUserHandBookFilesQuery": data = handbooks.delete(principal, vars); break;
            default:
                json(r, 200, obj("data", null, "errors", List.of(obj("message", "Unknown operation: " + op))));
                return;
        }
        json(r, 200, obj("data", data));
    }

    State.Product productOf(String enrollmentId) {
        State.Enrollment e = state.enrollment(enrollmentId);
        return e == null ? null : state.product(e.productCode);
    }

    private Map<String, Object> adminUser(State.User u) {
        List<Object> enrollments = new ArrayList<>();
        for (State.Enrollment e : state.enrollmentsOf(u.studentId)) {
            State.Product p = state.product(e.productCode);
            enrollments.add(obj("id", String.valueOf(e.enrollmentId), "startDate", e.start.toString(),
                    "endDate", e.expiration.toString(), "isExpired", e.expired(state.today), "status", e.status,
                    "organizationClassId", String.valueOf(e.classId),
                    "organizationClass", obj("class", obj("id", String.valueOf(e.classId), "name", e.className),
                            "course", obj("id", e.productCode, "name", p.name, "courseCode", e.productCode,
                                    "productGroup", obj("__typename", "ProductGroup", "id", e.productCode,
                                            "sourceId", e.productCode, "name", e.productCode, "title", p.name)))));
        }
        Map<String, String> org = state.seed.settings.organization;
        return obj("id", u.userId, "organizationMemberships", List.of(obj("organization", obj("id", org.get("id"), "name", org.get("name")),
                "role", obj("id", "student", "name", "Student"), "enrollments", enrollments)));
    }

    private Map<String, Object> qbank(State.Product p) {
        List<Object> statuses = new ArrayList<>();
        for (Map<String, Object> t : p.questionTypes) {
            statuses.add(obj("__typename", "QuestionStatus", "isDefaultSelection", t.get("isDefaultSelection"),
                    "name", t.get("key"), "title", t.get("name")));
        }
        return obj("__typename", "Qbank", "sequenceRecipeUri", CONTENT + p.recipe, "questionStyles", p.questionStyles,
                "displayDepth", p.displayDepth, "maxQuestionCount", p.maxQuestions, "defaultQuestionCount", p.defaultQuestions,
                "uiConfigName", p.uiConfigName, "questionStatuses", statuses,
                "collectionNames", List.of(state.seed.recipes.get(p.recipe).itemPool));
    }

    // ---- Product configuration, recipe and taxonomy ----

    /** /h/productconfig/KTP/{business}/{program}/{product}. */
    private void productConfig(Req r) throws IOException {
        auth(r);
        String[] seg = r.path.substring("/h/productconfig/KTP/".length()).split("/");
        State.Product p = seg.length == 3 ? state.product(URLDecoder.decode(seg[2], StandardCharsets.UTF_8)) : null;
        if (p == null || !p.program.equals(URLDecoder.decode(seg[1], StandardCharsets.UTF_8))) {
            throw new Fail(404, "No product configuration for " + r.path);
        }
        List<Object> taxonomyUris = new ArrayList<>();
        for (String t : p.taxonomies) taxonomyUris.add(CONTENT + t);
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> t : p.questionTypes) types.add(obj("key", t.get("key"), "name", t.get("name"), "isDefaultSelection", t.get("isDefaultSelection")));
        json(r, 200, obj(
                "sections", p.sections,
                "usurpqbank", obj("recipe_names", List.of(p.recipe), "sequence_recipe_uri", obj("uri", CONTENT + p.recipe),
                        "taxonomy_uri", obj("uri", taxonomyUris)),
                "assessment", obj("difficultyLabels", p.difficultyLabels, "strands", List.of()),
                "testui", obj("createTest", obj("questionTypes", types, "maxNumberOfQuestions", p.maxQuestions,
                        "defaultNumberOfQuestions", p.defaultQuestions, "questionStyles", p.questionStyles)),
                "atomium", obj("biodigital", obj("collection", p.biodigitalCollection), "flashcard", obj("typology", p.flashcardTypology),
                        "quizReview", obj("scoring_guide_uri", p.scoringGuideUri, "cat_experience_guideline_uri", "", "nclex_test_plan_uri", "")),
                "qbank", obj("examShellConfigurations", List.of()),
                "score_based_reporting", false));
    }

    static String contentName(String uri) {
        return uri == null ? null : uri.startsWith(CONTENT) ? uri.substring(CONTENT.length()) : uri;
    }

    /** GET /harmony/v2/sequence/recipe?recipe_uri=atom://content/{name}. */
    private void recipe(Req r) throws IOException {
        auth(r);
        String name = contentName(r.param("recipe_uri"));
        State.Recipe rc = name == null ? null : state.seed.recipes.get(name);
        if (rc == null) throw new Fail(404, "No recipe " + r.param("recipe_uri"));
        json(r, 200, recipeBody(name, rc));
    }

    /** A sequence recipe (v2 and v3 shape) of the named qbank recipe. */
    Map<String, Object> recipeBody(String name, State.Recipe rc) {
        List<String> taxonomies = new ArrayList<>();
        for (State.Product p : state.seed.products.values()) if (p.recipe.equals(name)) taxonomies.addAll(p.taxonomies);
        List<Object> taxonomyUris = new ArrayList<>();
        for (String t : taxonomies.stream().distinct().toList()) taxonomyUris.add(obj("uri", CONTENT + t, "version_id", "1"));
        List<Object> sources = new ArrayList<>();
        for (String s : rc.sources) {
            sources.add(obj("item_exposure_candidates_count", 0, "weight", 1, "source_type", s, "require_calibrated", false,
                    "item_selection_rule", "Random"));
        }
        Map<String, Object> assessment = obj("id", name + "-assessment", "max_theta", rc.maxTheta, "min_theta", rc.minTheta,
                "item_pool_name", rc.itemPool, "type", "assessment_recipe", "name", name + "-assessment");
        Map<String, Object> section = obj("schema", "section", "parent", name, "metadata", "", "updated_at", null,
                "name", rc.section, "id", name + "-" + rc.section, "position", 0, "kaplan_type", "section", "active", true,
                "created_at", null, "title", rc.title, "recommended_time", rc.questionSeconds, "randomize_answer_choices", false,
                "timer_recipe", obj("question_suggested_time", rc.questionSeconds * 1000, "allocated_time", rc.questionSeconds * 1000 * rc.maxQuestions),
                "selection_recipe", obj("batch_size", rc.maxQuestions, "id", name + "-selection", "item_pool_name", rc.itemPool,
                        "min_questions", 1, "max_questions", rc.maxQuestions, "shuffle", true, "item_sources", sources,
                        "content_constraints", List.of()),
                "contents", List.of());
        return obj("schema", "sequence_recipe", "taxonomy_uris", taxonomyUris, "recipe_type", "qbank",
                "kaplan_type", "sequence_recipe", "title", rc.title, "name", name, "performance_recipe_uri", null, "id", name,
                "recipe_name", name, "recipe_id", name, "recipe_uri", CONTENT + name,
                "performance_recipe", obj("aggregations", List.of(), "kaplan_type", "performance_recipe", "name", name + "-performance",
                        "position", 0, "id", name + "-performance", "recipe_name", name, "recipe_id", name, "recipe_uri", CONTENT + name),
                "assessment_recipe", assessment, "recipe", assessment, "sections", List.of(section),
                "config_uri", obj("uri", CONTENT + name + "-config", "version_id", "1"),
                "configuration", obj("is_tutor_mode", rc.tutorMode), "ui_selected_tags", List.of());
    }

    /** GET /h/content/items/{node}: a taxonomy tree (the taxonomy node, its strands and their substrands). */
    private void contentItem(Req r) throws IOException {
        auth(r);
        String node = URLDecoder.decode(r.path.substring("/h/content/items/".length()), StandardCharsets.UTF_8);
        State.Taxonomy t = state.seed.taxonomies.get(contentName(node));
        if (t == null) throw new Fail(404, "No content item " + node);
        json(r, 200, obj("id", contentName(node), "name", contentName(node), "title", t.title, "created_at", null, "updated_at", null,
                "kaplan_type", "taxonomy", "items", List.of(obj("id", contentName(node), "title", t.title, "name", contentName(node), "item_type", "taxonomy",
                        "active", true, "position", 0, "items", taxonomyItems(t.items, "strand")))));
    }

    private static List<Object> taxonomyItems(List<State.Taxonomy> items, String type) {
        List<Object> list = new ArrayList<>();
        if (items == null) return list;
        for (int i = 0; i < items.size(); i++) {
            State.Taxonomy t = items.get(i);
            list.add(obj("title", t.title, "name", t.name, "item_type", type, "active", true, "position", i,
                    "items", taxonomyItems(t.items, "substrand")));
        }
        return list;
    }

    // ---- Courseware login and study plan ----

    /** GET /login/kaptest: opens a courseware session for one enrollment of the signed-in student. */
    private void coursewareLogin(Req r) throws IOException {
        String token = r.header("CognitoAccessToken");
        State.Principal p = token == null ? null : state.principal(token.replaceFirst("(?i)^Bearer ", ""));
        if (p == null || p.user() == null) throw new Fail(401, "Missing, unknown or expired CognitoAccessToken");
        String id = r.param("enrollmentId", "enrollment_id", "enrollmentID"), access = r.param("courseAccessId", "course_access_id");
        State.Enrollment e = id != null ? state.enrollment(id) : access != null ? state.enrollmentByCourseAccess(access)
                : state.enrollmentOf(p.user().studentId, String.valueOf(r.param("productCode", "product_code")));
        if (e == null) throw new Fail(400, "enrollmentId, courseAccessId or productCode of a known enrollment required");
        if (e.studentId != p.user().studentId) throw new Fail(403, "Enrollment belongs to another student");
        if (e.expired(state.today)) throw new Fail(403, "Enrollment expired on " + e.expiration);
        String session = state.randomId();
        State.Session s = new State.Session(p.user(), e);
        state.sessions.put(session, s);
        state.lastSession.put(p.user().userId, s);
        r.ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/; HttpOnly");
        send(r.ex, 200, null, "");
    }

    /** GET /courseware/api/studyplan: the plan of the session's course, with each video's status and availability. */
    private void studyPlan(Req r) throws IOException {
        State.Session s = null;
        String cookies = r.header("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) s = state.sessions.get(kv[1]);
            }
        }
        if (s == null) {
            State.Principal p = auth(r);
            s = p.user() == null ? null : state.lastSession.get(p.user().userId);
            if (s == null) throw new Fail(401, "No courseware session: call /login/kaptest first");
        }
        State.Enrollment e = s.enrollment();
        if (e.expired(state.today)) throw new Fail(403, "Enrollment expired on " + e.expiration);
        State.Product product = state.product(e.productCode);
        State.Plan plan = state.seed.studyplans.get(product.studyplan);
        boolean started = !state.today.isBefore(e.start);
        String rule = started ? "Available" : "ComingSoon";
        List<Object> lessons = new ArrayList<>();
        for (int i = 0; i < plan.lessons.size(); i++) {
            State.Lesson l = plan.lessons.get(i);
            List<Object> assignments = new ArrayList<>();
            for (int j = 0; j < l.assignments.size(); j++) {
                State.Assignment a = l.assignments.get(j);
                assignments.add(obj("id", a.id, "name", a.id, "uri", CONTENT + a.id, "title", a.title, "description", "",
                        "format", a.format, "duration", a.duration, "activity_type", "video-set", "order", j,
                        "availabilityRule", rule,
                        "availability", obj("available", started, "dateRule", obj("startsOn", e.start.toString(), "endsOn", e.expiration.toString())),
                        "status", obj("id", e.enrollmentId + "-" + a.id, "status", state.videoStatus(s.user(), e, a.id),
                                "dateCreated", null, "dateCompleted", null),
                        "sequenceId", media.sequenceOf(s.user(), e, a.id), "sources", List.of(), "isRecommended", false));
            }
            lessons.add(obj("id", l.id, "title", l.title, "description", "", "subtitle", "", "subject", product.name,
                    "startTime", e.start.toString(), "assignments", assignments, "assignmentGroups", List.of(),
                    "additional", null, "lessons", List.of(), "extensions", List.of(), "path", "/" + l.id,
                    "pathIndices", List.of(i), "nextLessonPath", i + 1 < plan.lessons.size() ? "/" + plan.lessons.get(i + 1).id : ""));
        }
        lessons.addAll(assignments.lessons(this, s.user(), e, product.studyplan));
        json(r, 200, obj("message", "", "data", null,
                "sources", List.of(obj("name", "atom", "data", List.of(obj("name", "specialAssignmentGroupProcessingType", "value", plan.processingType)))),
                "lessons", lessons));
    }
}
