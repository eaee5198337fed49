// Stand-in server support (not part of the app): the account service (e-mail sign-in, password reset,
// free-trial registration) and the Salesforce token and lead endpoints, over the stand-in's state.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.json;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.send;

final class Accounts {
    private static final String[] TOKEN_FORM = {"grant_type", "client_id", "client_secret", "username", "password"};

    private final State state;
    /** The e-mails a password-reset mail went to. */
    final List<String> resetMails = new CopyOnWriteArrayList<>();
    /** Salesforce bearer tokens issued, and the leads they were used for. */
    private final Set<String> salesforceTokens = ConcurrentHashMap.newKeySet();
    final List<Map<String, Object>> leads = new CopyOnWriteArrayList<>();

    Accounts(State state) {
        this.state = state;
    }

    /** GET validateRegisteredUser?email=: OK when an account has that e-mail. */
    void validate(Req r) throws IOException {
        json(r, 200, obj("response", state.userByEmail(r.param("email")) != null ? "OK" : "USER_NOT_FOUND"));
    }

    /** POST userLogin/login {email, password}: the account's profile; 401 for an unknown e-mail or a wrong password. */
    void login(Req r) throws IOException {
        State.User u = state.userByEmail(r.param("email"));
        if (u == null || !u.password.equals(r.param("password"))) throw new Fail(401, "Incorrect e-mail or password");
        json(r, 200, obj("response", obj("studentId", String.valueOf(u.studentId), "firstName", u.givenName,
                "lastName", u.familyName, "status", "SUCCESS", "profileId", u.userId)));
    }

    /** POST userLogin/forgotPassword {email}: a reset mail to a known account; 404 otherwise. */
    void forgotPassword(Req r) throws IOException {
        State.User u = state.userByEmail(r.param("email"));
        if (u == null) {
            json(r, 404, obj("response", "USER_NOT_FOUND"));
            return;
        }
        resetMails.add(u.email);
        json(r, 200, obj("response", "SUCCESS"));
    }

    /** POST studentRegistration/register {email, password}: a new account; 409 when the e-mail has one. */
    void register(Req r) throws IOException {
        String email = r.param("email"), password = r.param("password");
        if (email == null || password == null) throw new Fail(400, "email and password required");
        State.User u;
        synchronized (state) {
            if (state.userByEmail(email) != null) {
                json(r, 409, obj("response", obj("profileId", null, "status", "ACCOUNT_EXISTS")));
                return;
            }
            u = addUser(email.trim(), password);
        }
        json(r, 200, obj("response", obj("profileId", u.userId, "status", "SUCCESS")));
    }

    /** POST /enroll/oauth2/token: a form with the password grant's fields gets a bearer token for the lead endpoint. */
    void salesforceToken(Req r) throws IOException {
        if (!String.valueOf(r.header("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            throw new Fail(400, "form body required");
        }
        // Only the presence of each password-grant field is checked; the client secret and
        // password values are never compared, so any values get a token, whereas Salesforce's
        // OAuth token endpoint rejects wrong credentials.
        for (String field : TOKEN_FORM) if (!r.params.containsKey(field)) throw new Fail(400, field + " required");
        String token = state.randomId();
        salesforceTokens.add(token);
        json(r, 200, obj("access_token", token, "instance_url", r.base, "id", r.base + "id/" + state.randomId(),
                "token_type", "Bearer", "issued_at", String.valueOf(System.currentTimeMillis()), "signature", state.randomId()));
    }

    /**
     * POST /lead/Student/realtime with a Salesforce token and a JSON lead: enrolls the lead's account (by e-mail) in the
     * free trial whose SKU and program the lead names, records the lead, and answers in XML.
     */
    void lead(Req r) throws IOException {
        String auth = String.valueOf(r.header("Authorization"));
        if (!auth.startsWith("Bearer ") || !salesforceTokens.contains(auth.substring(7))) {
            xml(r, 401, "<errorDetails><msgId/><status>UNAUTHORIZED</status><result>Missing or unknown token</result></errorDetails>");
            return;
        }
        JsonObject student = first(r.json, "student");
        String email = student == null ? null : State.str(student, "email");
        JsonObject item = student == null ? null : first(student.getAsJsonObject("order").getAsJsonObject("orderItems"), "orderItem");
        JsonObject interest = student == null ? null : first(student.getAsJsonObject("interests"), "interest");
        String sku = item == null ? null : State.str(item, "productCode"), program = interest == null ? null : State.str(interest, "programCode");
        State.User u = state.userByEmail(email);
        String code = null;
        for (Map.Entry<String, State.Product> p : state.seed.products.entrySet()) {
            State.FreeTrial t = p.getValue().freeTrial;
            if (t != null && String.valueOf(t.sku).equals(sku) && p.getValue().program.equals(program)) code = p.getKey();
        }
        if (u == null || code == null) {
            xml(r, 400, "<errorDetails><msgId/><status>FAILURE</status><result>No account for the e-mail or no free trial for the SKU and program</result></errorDetails>");
            return;
        }
        State.Enrollment e;
        synchronized (state) {
            e = addTrialEnrollment(u, code);
        }
        leads.add(obj("email", u.email, "sku", sku, "program", program, "msgGroupId", State.str(r.json, "msg_group_id"), "enrollmentId", e.enrollmentId));
        xml(r, 200, "<msg><msgId>" + StubServer.esc(State.str(student, "msgId")) + "</msgId><status>SUCCESS</status><result><studentId>"
                + u.studentId + "</studentId><cartId>" + state.randomId() + "</cartId><enrollmentList><enrollment><code>"
                + StubServer.esc(e.classCode) + "</code><id>" + e.enrollmentId + "</id></enrollment></enrollmentList></result></msg>");
    }

    /** A new account, with the next free student id. */
    private State.User addUser(String email, String password) {
        State.User u = new State.User();
        u.studentId = state.seed.users.stream().mapToInt(x -> x.studentId).max().orElse(1000) + 1;
        u.userId = "kt-" + (u.studentId + 6000);
        u.email = email;
        u.password = password;
        u.givenName = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        u.familyName = "";
        state.seed.users.add(u);
        return u;
    }

    /** The user's enrollment in the product's free trial, made from today for the trial's days, once. */
    private State.Enrollment addTrialEnrollment(State.User u, String productCode) {
        State.FreeTrial t = state.product(productCode).freeTrial;
        for (State.Enrollment e : state.enrollmentsOf(u.studentId)) if (e.classCode.equals(t.classCode)) return e;
        State.Enrollment e = new State.Enrollment();
        e.enrollmentId = state.seed.enrollments.stream().mapToInt(x -> x.enrollmentId).max().orElse(5000) + 1;
        e.studentId = u.studentId;
        e.productCode = productCode;
        e.classId = t.classId;
        e.classCode = t.classCode;
        e.className = t.className;
        e.status = "active";
        e.courseAccessId = "ca-" + e.enrollmentId;
        e.redirectType = "MEDICAL";
        e.start = state.today;
        e.expiration = state.today.plusDays(t.days);
        e.expirationOffsetDays = t.days;
        state.seed.enrollments.add(e);
        return e;
    }

    private static JsonObject first(JsonObject o, String name) {
        JsonElement list = o == null ? null : o.get(name);
        return list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0 && list.getAsJsonArray().get(0).isJsonObject()
                ? list.getAsJsonArray().get(0).getAsJsonObject() : null;
    }

    private static void xml(Req r, int status, String body) throws IOException {
        send(r.ex, status, "application/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>" + body + "</response>");
    }
}
