/*
 * Accounts, tokens, links and lists live in the server's state map; register adds each entry with
 * putIfAbsent, so registering again keeps them, and seeds properties without overwriting set
 * values. Sign-in, by password or by an unused, unexpired magic link, maps a new random token to
 * the account's e-mail and puts e-mail, userInfo and token in the session. signedIn looks up the
 * session e-mail, else a Bearer token, which then starts a session; updatePassword and updateUser
 * reply 401 without an account. Magic sign-in and resetPassword mark a link used, while the two
 * reset checks only read it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of the account part: accounts kept in memory (join, login with the password
 * the server holds, magic links and reset links it issued, profile and password changes, logout),
 * the newsletter list, university search, the contact form and server properties.
 * E-mails the server would send (magic links, reset links) are kept in the "outbox" state list.
 * Data files: stubs/server/data/{account_universities,account_properties}.json.
 */
public final class AccountHandlers {

    /** state keys other parts and tests may read */
    public static final String ACCOUNTS = "accounts";
    public static final String TOKENS = "tokens";
    public static final String OUTBOX = "outbox";
    public static final String NEWSLETTER = "newsletter";
    public static final String FEEDBACK = "feedback";
    public static final String PROPERTIES = "properties";
    private static final String LINKS = "accountLinks";
    private static final String NEXT_ID = "accountNextId";
    private static final String SESSION_EMAIL = "email";
    private static final long LINK_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One account: its password (salted hash) and the userInfo object the app reads. */
    public static final class Account {
        public final Map<String, Object> userInfo;
        private final String salt;
        private String passwordHash;

        Account(Map<String, Object> userInfo, String password) {
            this.userInfo = userInfo;
            this.salt = randomToken();
            setPassword(password);
        }

        void setPassword(String password) {
            passwordHash = hash(salt, password);
        }

        boolean passwordMatches(String password) {
            return password != null && MessageDigest.isEqual(
                    passwordHash.getBytes(StandardCharsets.UTF_8), hash(salt, password).getBytes(StandardCharsets.UTF_8));
        }

        public String email() {
            return (String) userInfo.get("contactEmail");
        }
    }

    /** A link the server e-mailed: a magic sign-in link or a password-reset link. */
    private static final class Link {
        final String kind;
        final String email;
        final long expiresAt;
        boolean used;

        Link(String kind, String email) {
            this.kind = kind;
            this.email = email;
            this.expiresAt = System.currentTimeMillis() + LINK_LIFETIME_MILLIS;
        }

        boolean usable(String wantedKind) {
            return kind.equals(wantedKind) && !used && System.currentTimeMillis() < expiresAt;
        }
    }

    private AccountHandlers() {
    }

    public static void register(StandInServer server) {
        Map<String, Object> state = server.state();
        state.putIfAbsent(ACCOUNTS, new ConcurrentHashMap<String, Account>());
        state.putIfAbsent(TOKENS, new ConcurrentHashMap<String, String>());
        state.putIfAbsent(LINKS, new ConcurrentHashMap<String, Link>());
        state.putIfAbsent(OUTBOX, new CopyOnWriteArrayList<Map<String, String>>());
        state.putIfAbsent(NEWSLETTER, new CopyOnWriteArrayList<Map<String, String>>());
        state.putIfAbsent(FEEDBACK, new CopyOnWriteArrayList<Map<String, String>>());
        state.putIfAbsent(NEXT_ID, new AtomicInteger(1000));
        state.putIfAbsent(PROPERTIES, new ConcurrentHashMap<String, String>());
        @SuppressWarnings("unchecked")
        Map<String, String> properties = (Map<String, String>) state.get(PROPERTIES);
        for (Map.Entry<String, JsonElement> e : server.data("account_properties.json").getAsJsonObject().entrySet()) {
            properties.putIfAbsent(e.getKey(), e.getValue().getAsString());
        }

        server.register("userWapi/join", AccountHandlers::join);
        server.register("userWapi/login", AccountHandlers::login);
        server.register("userWapi/logout", AccountHandlers::logout);
        server.register("userWapi/requestMagicLink", request -> requestLink(request, "magic"));
        server.register("userWapi/requestPasswordReset", request -> requestLink(request, "reset"));
        server.register("userWapi/loginWithMagicLink", AccountHandlers::loginWithMagicLink);
        server.register("userWapi/validatePasswordResetRequest", AccountHandlers::validatePasswordResetRequest);
        server.register("userWapi/getUserByHash", AccountHandlers::getUserByHash);
        server.register("userWapi/resetPassword", AccountHandlers::resetPassword);
        server.register("userWapi/updatePassword", AccountHandlers::updatePassword);
        server.register("userWapi/updateUser", AccountHandlers::updateUser);
        server.register("userWapi/newsletterSignup", AccountHandlers::newsletterSignup);
        server.register("userWapi/searchUniversities", AccountHandlers::searchUniversities);
        server.register("supportWapi/feedback", AccountHandlers::feedback);
        server.register("propertyWapi/getProperty", AccountHandlers::getProperty);
    }

    // ---------------------------------------------------------------- lookups other parts may use

    /** The signed-in account of this request (by session, else by its bearer token), or null. */
    public static Account signedIn(StandInServer.Request request) {
        Map<String, Account> accounts = accounts(request.server());
        Object email = request.session().get(SESSION_EMAIL);
        if (email != null && accounts.containsKey(email)) {
            return accounts.get(email);
        }
        String authorization = request.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            String owner = tokens(request.server()).get(authorization.substring("Bearer ".length()).trim());
            if (owner != null && accounts.containsKey(owner)) {
                startSession(request, accounts.get(owner), authorization.substring("Bearer ".length()).trim());
                return accounts.get(owner);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Account> accounts(StandInServer server) {
        return (Map<String, Account>) server.state().get(ACCOUNTS);
    }

    // ---------------------------------------------------------------- handlers

    static Object join(StandInServer.Request request) {
        JsonObject body = request.json();
        String email = lower(str(body, "contactEmail"));
        String password = str(body, "password");
        List<Map<String, Object>> formErrors = new ArrayList<>();
        if (str(body, "firstName").isBlank()) {
            formErrors.add(formError("firstName", "Please enter your first name"));
        }
        if (str(body, "lastName").isBlank()) {
            formErrors.add(formError("lastName", "Please enter your last name"));
        }
        if (!EMAIL.matcher(email).matches()) {
            formErrors.add(formError("contactEmail", "Please enter a valid e-mail address"));
        } else if (accounts(request.server()).containsKey(email)) {
            formErrors.add(formError("contactEmail", "An account with this e-mail address already exists"));
        }
        if (password.length() < 6) {
            formErrors.add(formError("password", "Your password must have at least 6 characters"));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!formErrors.isEmpty()) {
            reply.put("joinValid", false);
            reply.put("formErrors", formErrors);
            reply.put("userId", null);
            reply.put("userInfo", null);
            return reply;
        }
        if (!body.has("processJoinIfValid") || !body.get("processJoinIfValid").getAsBoolean()) {
            // only a validity check was asked for
            reply.put("joinValid", true);
            reply.put("formErrors", formErrors);
            reply.put("userId", null);
            reply.put("userInfo", null);
            return reply;
        }

        int id = ((AtomicInteger) request.server().state().get(NEXT_ID)).incrementAndGet();
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("id", id);
        userInfo.put("contactUuid", UUID.randomUUID().toString());
        userInfo.put("firstName", str(body, "firstName"));
        userInfo.put("middleName", emptyToNull(str(body, "middleName")));
        userInfo.put("lastName", str(body, "lastName"));
        userInfo.put("gender", emptyToNull(str(body, "gender")));
        userInfo.put("contactEmail", email);
        userInfo.put("phoneNumberPrefix", null);
        userInfo.put("phoneNumber", emptyToNull(str(body, "phoneNumber")));
        userInfo.put("dob", emptyToNull(str(body, "dateOfBirth")));
        userInfo.put("gradDate", emptyToNull(str(body, "gradDate")));
        userInfo.put("lastLogin", null);
        userInfo.put("createDate", LocalDate.now().toString());
        setUniversity(request.server(), userInfo, str(body, "universityId"));
        userInfo.put("sheerId", null);
        Map<String, Object> proofs = new LinkedHashMap<>();
        proofs.put("approved", 0);
        proofs.put("pending", 0);
        proofs.put("rejected", 0);
        userInfo.put("proofs", proofs);
        userInfo.put("userDisabled", false);
        userInfo.put("userCanVerify", true);
        userInfo.put("fraudConfirmed", false);
        userInfo.put("infoConfirmed", true);
        userInfo.put("isVerified", false);
        userInfo.put("isAuthenticated", true);
        userInfo.put("passportCountry", null);
        userInfo.put("passportExpiry", null);
        userInfo.put("passportNumber", null);
        List<String> accountTypes = new ArrayList<>();
        if (body.has("accountTypes") && body.get("accountTypes").isJsonArray()) {
            for (JsonElement type : body.getAsJsonArray("accountTypes")) {
                accountTypes.add(type.getAsString());
            }
        }
        if (accountTypes.isEmpty()) {
            accountTypes.add("ADULT");
        }
        userInfo.put("accountTypes", accountTypes);
        userInfo.put("dealAlert", body.has("dealAlert") && body.get("dealAlert").getAsBoolean());
        userInfo.put("tags", new ArrayList<String>());
        Account account = new Account(userInfo, password);
        if (accounts(request.server()).putIfAbsent(email, account) != null) {
            formErrors.add(formError("contactEmail", "An account with this e-mail address already exists"));
            reply.put("joinValid", false);
            reply.put("formErrors", formErrors);
            reply.put("userId", null);
            reply.put("userInfo", null);
            return reply;
        }
        reply.put("joinValid", true);
        reply.put("formErrors", formErrors);
        reply.put("userId", id);
        reply.put("userInfo", userInfo);
        return reply;
    }

    static Object login(StandInServer.Request request) {
        String email = lower(request.param("email"));
        Account account = accounts(request.server()).get(email);
        if (account == null || !account.passwordMatches(request.param("password"))) {
            return userResponse(null, null, "The e-mail or password you entered is incorrect.");
        }
        if (Boolean.TRUE.equals(account.userInfo.get("userDisabled"))) {
            return userResponse(null, null, "This account is disabled.");
        }
        return signIn(request, account);
    }

    static Object loginWithMagicLink(StandInServer.Request request) {
        Link link = links(request.server()).get(String.valueOf(request.param("hash")));
        Account account = link == null ? null : accounts(request.server()).get(link.email);
        if (account == null || !link.usable("magic")) {
            return userResponse(null, null, "This link has expired.");
        }
        link.used = true;
        return signIn(request, account);
    }

    static Object logout(StandInServer.Request request) {
        Map<String, Object> session = request.session();
        Object token = session.remove(ShellHandlers.SESSION_TOKEN);
        if (token != null) {
            tokens(request.server()).remove(token.toString());
        }
        String authorization = request.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            tokens(request.server()).remove(authorization.substring("Bearer ".length()).trim());
        }
        session.remove(ShellHandlers.SESSION_USER_INFO);
        session.remove(SESSION_EMAIL);
        Map<String, Object> reply = new LinkedHashMap<>();
        // the app takes a logout without a message for a failed one
        reply.put("message", "You have been logged out.");
        return reply;
    }

    /** Issues a magic or reset link for a known address and "e-mails" it (outbox). */
    @SuppressWarnings("unchecked")
    static Object requestLink(StandInServer.Request request, String kind) {
        String email = lower(request.param("emailAddress"));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!accounts(request.server()).containsKey(email)) {
            reply.put("errorMessage", "The e-mail address you entered does not match any account.");
            return reply;
        }
        String hash = randomToken();
        links(request.server()).put(hash, new Link(kind, email));
        Map<String, String> mail = new LinkedHashMap<>();
        mail.put("to", email);
        mail.put("kind", kind);
        mail.put("hash", hash);
        // The app routes a reset link by its deep-link value, which starts with "forgotPassword".
        mail.put("link", "magic".equals(kind) ? "travelapp://magicLink/" + hash
                : "https://travelapp.example/?deep_link_value=forgotPassword/" + hash);
        ((List<Map<String, String>>) request.server().state().get(OUTBOX)).add(mail);
        reply.put("errorMessage", null);
        return reply;
    }

    static Object validatePasswordResetRequest(StandInServer.Request request) {
        Link link = links(request.server()).get(String.valueOf(request.param("hash")));
        Map<String, Object> reply = new LinkedHashMap<>();
        List<String> messages = new ArrayList<>();
        if (link == null || !link.usable("reset")) {
            messages.add("This link has expired.");
            reply.put("contactUuid", null);
        } else {
            reply.put("contactUuid", accounts(request.server()).get(link.email).userInfo.get("contactUuid"));
        }
        reply.put("messages", messages);
        return reply;
    }

    static Object getUserByHash(StandInServer.Request request) {
        Link link = links(request.server()).get(String.valueOf(request.param("hash")));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("userEmail", link != null && link.usable("reset") ? link.email : null);
        return reply;
    }

    static Object resetPassword(StandInServer.Request request) {
        Link link = links(request.server()).get(String.valueOf(request.param("hash")));
        String email = lower(request.param("emailAddress"));
        String password = str(request.json(), "password");
        Map<String, Object> reply = new LinkedHashMap<>();
        Account account = accounts(request.server()).get(email);
        if (link == null || !link.usable("reset") || !link.email.equals(email) || account == null || password.length() < 6) {
            reply.put("successResetPassword", false);
            return reply;
        }
        link.used = true;
        account.setPassword(password);
        reply.put("successResetPassword", true);
        return reply;
    }

    static Object updatePassword(StandInServer.Request request) {
        Account account = signedIn(request);
        if (account == null) {
            return StandInServer.Reply.json(401, StandInServer.error("Not signed in"));
        }
        List<Map<String, Object>> formErrors = new ArrayList<>();
        String newPassword = str(request.json(), "newPassword");
        if (!account.passwordMatches(request.param("currentPassword"))) {
            formErrors.add(formError("currentPassword", "Your current password is incorrect"));
        } else if (newPassword.length() < 6) {
            formErrors.add(formError("newPassword", "Your password must have at least 6 characters"));
        } else {
            account.setPassword(newPassword);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("formErrors", formErrors);
        return reply;
    }

    static Object updateUser(StandInServer.Request request) {
        Account account = signedIn(request);
        if (account == null) {
            return StandInServer.Reply.json(401, StandInServer.error("Not signed in"));
        }
        JsonObject body = request.json();
        Map<String, Object> info = account.userInfo;
        for (String field : new String[] {"firstName", "middleName", "lastName", "gender", "dob", "gradDate",
                "passportCountry", "passportExpiry", "passportNumber", "phoneNumber", "phoneNumberPrefix"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                info.put(field, emptyToNull(body.get(field).getAsString()));
            }
        }
        if (body.has("dealAlert") && !body.get("dealAlert").isJsonNull()) {
            info.put("dealAlert", body.get("dealAlert").getAsBoolean());
        }
        if (body.has("accountTypes") && body.get("accountTypes").isJsonArray() && body.getAsJsonArray("accountTypes").size() > 0) {
            List<String> types = new ArrayList<>();
            for (JsonElement type : body.getAsJsonArray("accountTypes")) {
                types.add(type.getAsString());
            }
            info.put("accountTypes", types);
        }
        if (!str(body, "universityId").isBlank()) {
            setUniversity(request.server(), info, str(body, "universityId"));
        }
        Object token = request.session().get(ShellHandlers.SESSION_TOKEN);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("token", token == null ? "" : token);
        reply.put("updateValid", true);
        reply.put("userId", info.get("id"));
        return reply;
    }

    @SuppressWarnings("unchecked")
    static Object newsletterSignup(StandInServer.Request request) {
        String email = lower(request.param("emailAddress"));
        String country = request.param("homeCountry");
        List<Map<String, Object>> messages = new ArrayList<>();
        if (!EMAIL.matcher(email).matches()) {
            messages.add(StandInServer.message("Please enter a valid e-mail address", "error"));
        } else if (country == null || country.isBlank()) {
            messages.add(StandInServer.message("Please choose your country", "error"));
        } else {
            List<Map<String, String>> list = (List<Map<String, String>>) request.server().state().get(NEWSLETTER);
            list.removeIf(entry -> entry.get("emailAddress").equals(email));
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("emailAddress", email);
            entry.put("homeCountry", country);
            list.add(entry);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("messages", messages);
        return reply;
    }

    /** Universities whose name contains every word of the query, best ranked first. */
    static Object searchUniversities(StandInServer.Request request) {
        String query = lower(request.param("query")).trim();
        List<JsonObject> found = new ArrayList<>();
        if (!query.isEmpty()) {
            for (JsonElement element : request.server().data("account_universities.json").getAsJsonArray()) {
                JsonObject university = element.getAsJsonObject();
                String name = university.get("name").getAsString().toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : query.split("\\s+")) {
                    all &= name.contains(word);
                }
                if (all) {
                    found.add(university);
                }
            }
        }
        found.sort((a, b) -> Integer.compare(a.get("rank").getAsInt(), b.get("rank").getAsInt()));
        JsonArray universities = new JsonArray();
        found.forEach(universities::add);
        JsonObject reply = new JsonObject();
        reply.add("universities", universities);
        return reply;
    }

    @SuppressWarnings("unchecked")
    static Object feedback(StandInServer.Request request) {
        JsonObject body = request.json();
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!EMAIL.matcher(str(body, "email")).matches() || str(body, "message").isBlank() || str(body, "name").isBlank()) {
            reply.put("message", "Please give your name, a valid e-mail address and a message.");
            return reply;
        }
        Map<String, String> entry = new LinkedHashMap<>();
        for (String field : new String[] {"email", "name", "reason", "message"}) {
            entry.put(field, str(body, field));
        }
        entry.put("receivedAt", LocalDateTime.now().toString());
        ((List<Map<String, String>>) request.server().state().get(FEEDBACK)).add(entry);
        reply.put("message", null);
        return reply;
    }

    /** A server property; unknown names are a 404, which the app reads as an empty value. */
    @SuppressWarnings("unchecked")
    static Object getProperty(StandInServer.Request request) {
        String name = request.param("propertyName");
        String value = name == null ? null : ((Map<String, String>) request.server().state().get(PROPERTIES)).get(name);
        if (value == null) {
            return StandInServer.Reply.json(404, StandInServer.error("Unknown property " + name));
        }
        Map<String, Object> property = new LinkedHashMap<>();
        property.put("name", name);
        property.put("value", value.replace("${server}", request.server().baseUrl()));
        Map<String, Object> reply = new HashMap<>();
        reply.put("property", property);
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    private static Object signIn(StandInServer.Request request, Account account) {
        String token = randomToken();
        tokens(request.server()).put(token, account.email());
        account.userInfo.put("lastLogin", LocalDateTime.now().toString());
        startSession(request, account, token);
        return userResponse(account.userInfo, token, null);
    }

    private static void startSession(StandInServer.Request request, Account account, String token) {
        Map<String, Object> session = request.session();
        session.put(SESSION_EMAIL, account.email());
        session.put(ShellHandlers.SESSION_USER_INFO, account.userInfo);
        session.put(ShellHandlers.SESSION_TOKEN, token);
    }

    private static Map<String, Object> userResponse(Map<String, Object> userInfo, String token, String error) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("userInfo", userInfo);
        List<Map<String, Object>> messages = new ArrayList<>();
        if (error != null) {
            messages.add(StandInServer.message(error, "error"));
        }
        reply.put("messages", messages);
        reply.put("token", token);
        return reply;
    }

    private static void setUniversity(StandInServer server, Map<String, Object> userInfo, String universityId) {
        userInfo.put("universityId", null);
        userInfo.put("universityName", null);
        if (universityId == null || universityId.isBlank()) {
            return;
        }
        for (JsonElement element : server.data("account_universities.json").getAsJsonArray()) {
            JsonObject university = element.getAsJsonObject();
            if (university.get("id").getAsString().equals(universityId.trim())) {
                userInfo.put("universityId", university.get("id").getAsInt());
                userInfo.put("universityName", university.get("name").getAsString());
            }
        }
    }

    private static Map<String, Object> formError(String tag, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("tag", tag);
        error.put("message", message);
        return error;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> tokens(StandInServer server) {
        return (Map<String, String>) server.state().get(TOKENS);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Link> links(StandInServer server) {
        return (Map<String, Link>) server.state().get(LINKS);
    }

    /** The body's field as text; "" when absent. */
    private static String str(JsonObject body, String field) {
        return StandInServer.first(StandInServer.str(body, field), "");
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    }

    private static String emptyToNull(String text) {
        return text == null || text.isBlank() ? null : text;
    }

    private static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
