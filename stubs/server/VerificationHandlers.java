package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of student/status verification. Each account's verification record (its
 * alternate-name check, its school sign-on request and the proofs it uploaded) is kept in memory,
 * and the account's userInfo (proofs counts, isVerified) follows it, so the gates in checkout and
 * results see the outcome. The school sign-on page is served at {server}/verification/sso/{requestId}
 * (the app appends that path to the "sheer_id_api" property, which names this server).
 * Review rule of this stand-in: an uploaded proof is approved when its type is acceptable for the
 * account type and the file is not empty; two approved proofs verify the account.
 * Data file: stubs/server/data/verification_proofs.json (acceptable proof types by account type).
 */
public final class VerificationHandlers {

    public static final String RECORDS = "verificationRecords";
    private static final int PROOFS_NEEDED = 2;
    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?.*?\r\n\r\n", Pattern.DOTALL);

    /** One account's verification state. */
    public static final class Record {
        public String altName = "NEW";
        public String sso = "NEW";
        public String ssoRequestId;
        public final List<Map<String, Object>> proofs = new CopyOnWriteArrayList<>();
    }

    private VerificationHandlers() {
    }

    public static void register(StandInServer server) {
        server.state().putIfAbsent(RECORDS, new ConcurrentHashMap<String, Record>());
        server.register("verificationWapi/getNextVerificationStep", VerificationHandlers::nextStep);
        server.register("verificationWapi/getAcceptableDocuments", VerificationHandlers::acceptableDocuments);
        server.register("verificationWapi/uploadDocuments", VerificationHandlers::uploadDocuments);
        server.register("verificationWapi/sendSingleSignOnRequest", VerificationHandlers::sendSingleSignOnRequest);
        server.register("verificationWapi/skipSingleSignOn", VerificationHandlers::skipSingleSignOn);
        server.register("verificationWapi/skipAlternateName", VerificationHandlers::skipAlternateName);
        server.register("verificationWapi/verifyAlternateName", VerificationHandlers::verifyAlternateName);
        server.register("verificationWapi/setAsVerified", VerificationHandlers::setAsVerified);
        server.register("verificationWapi/logStateView", request -> null);
        server.register("userWapi/getUserProofs", VerificationHandlers::userProofs);
    }

    /** The record of the signed-in account (created on first use), or null when signed out. */
    @SuppressWarnings("unchecked")
    public static Record record(StandInServer.Request request, AccountHandlers.Account account) {
        return ((Map<String, Record>) request.server().state().get(RECORDS))
                .computeIfAbsent(account.email(), email -> new Record());
    }

    static Object nextStep(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        if (account == null) {
            return step("ERROR");
        }
        return step(next(account, record(request, account)));
    }

    static String next(AccountHandlers.Account account, Record record) {
        Map<String, Object> info = account.userInfo;
        if (Boolean.TRUE.equals(info.get("isVerified")) || count(record, "APPROVED") >= PROOFS_NEEDED) {
            return "SUCCESS";
        }
        boolean hasSchool = info.get("universityName") != null;
        if (hasSchool && "NEW".equals(record.altName)) {
            return "PERSONAL_INFO";
        }
        if (hasSchool && ("NEW".equals(record.sso) || "REQUESTED".equals(record.sso))) {
            return "VERIFICATION_SSO";
        }
        if (count(record, "PENDING") > 0) {
            return "PENDING";
        }
        return "DOCUMENT_UPLOAD";
    }

    static Object acceptableDocuments(StandInServer.Request request) {
        String userType = String.valueOf(request.param("userType")).toUpperCase(Locale.ROOT);
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        JsonObject all = request.server().data("verification_proofs.json").getAsJsonObject();
        JsonArray types = all.has(userType) ? all.getAsJsonArray(userType) : all.getAsJsonArray("STUDENT");
        JsonArray proofs = new JsonArray();
        int rank = 1;
        for (JsonElement type : types) {
            JsonObject proof = new JsonObject();
            proof.addProperty("code", type.getAsString());
            boolean exists = false;
            if (account != null) {
                for (Map<String, Object> sent : record(request, account).proofs) {
                    exists |= type.getAsString().equals(sent.get("type")) && !"REJECTED".equals(sent.get("status"));
                }
            }
            proof.addProperty("exists", exists);
            proof.addProperty("rank", rank++);
            proof.addProperty("value", 1);
            proofs.add(proof);
        }
        JsonObject body = new JsonObject();
        body.add("proofs", proofs);
        return body;
    }

    /** Multipart parts file, proofType and pageSource; the proof is reviewed at once (see class comment). */
    static Object uploadDocuments(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (account == null) {
            reply.put("success", false);
            return reply;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        String fileName = null;
        int fileSize = 0;
        String contentType = String.valueOf(request.header("Content-Type"));
        int b = contentType.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + contentType.substring(b + "boundary=".length()).replace("\"", "").trim();
            String text = new String(request.body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                Matcher m = PART.matcher(part);
                if (!m.find()) {
                    continue;
                }
                String value = part.substring(m.end());
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                if (m.group(2) != null) {
                    fileName = m.group(2);
                    fileSize = value.length();
                } else {
                    fields.put(m.group(1), value.trim());
                }
            }
        }
        String proofType = fields.getOrDefault("proofType", "");
        List<String> acceptable = new ArrayList<>();
        JsonObject all = request.server().data("verification_proofs.json").getAsJsonObject();
        @SuppressWarnings("unchecked")
        List<String> accountTypes = (List<String>) account.userInfo.get("accountTypes");
        for (String type : accountTypes) {
            if (all.has(type)) {
                all.getAsJsonArray(type).forEach(t -> acceptable.add(t.getAsString()));
            }
        }
        if (fileName == null || proofType.isEmpty()) {
            reply.put("success", false);
            return reply;
        }
        Record record = record(request, account);
        Map<String, Object> proof = new LinkedHashMap<>();
        proof.put("type", proofType);
        proof.put("file", fileName);
        proof.put("pageSource", fields.get("pageSource"));
        boolean duplicate = false;
        for (Map<String, Object> sent : record.proofs) {
            duplicate |= proofType.equals(sent.get("type")) && "APPROVED".equals(sent.get("status"));
        }
        proof.put("status", fileSize > 0 && acceptable.contains(proofType) && !duplicate ? "APPROVED" : "REJECTED");
        record.proofs.add(proof);
        refresh(account, record);
        reply.put("success", "APPROVED".equals(proof.get("status")));
        reply.put("progress", 100.0);
        return reply;
    }

    /** Opens a sign-on request; its page is {server}/verification/sso/{requestId}, where the school confirms the user. */
    static Object sendSingleSignOnRequest(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        if (account == null) {
            return StandInServer.Reply.json(401, StandInServer.error("Not signed in"));
        }
        Record record = record(request, account);
        String requestId = UUID.randomUUID().toString().replace("-", "");
        record.sso = "REQUESTED";
        record.ssoRequestId = requestId;
        StandInServer server = request.server();
        server.register("verification/sso/" + requestId, page -> ssoPage(account, requestId));
        server.register("verification/sso/" + requestId + "/confirm", page -> {
            if (requestId.equals(record.ssoRequestId) && "REQUESTED".equals(record.sso)) {
                record.sso = "APPROVED";
                for (int i = 0; i < PROOFS_NEEDED; i++) {
                    Map<String, Object> proof = new LinkedHashMap<>();
                    proof.put("type", "PROOF_SSO");
                    proof.put("status", "APPROVED");
                    record.proofs.add(proof);
                }
                refresh(account, record);
            }
            return new StandInServer.Reply(200, "text/html;charset=UTF-8",
                    "<html><body><h1>Thank you</h1><p>Your school confirmed your enrollment.</p></body></html>"
                            .getBytes(StandardCharsets.UTF_8));
        });
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("requestId", requestId);
        return reply;
    }

    private static Object ssoPage(AccountHandlers.Account account, String requestId) {
        String school = String.valueOf(account.userInfo.get("universityName"));
        String html = "<html><body><h1>" + escape(school) + " sign-on</h1>"
                + "<p>Sign in with your school account to confirm your enrollment.</p>"
                + "<form method=\"post\" action=\"/verification/sso/" + requestId + "/confirm\">"
                + "<input name=\"user\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">Confirm</button></form></body></html>";
        return new StandInServer.Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Object skipSingleSignOn(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        if (account == null) {
            return step("ERROR");
        }
        Record record = record(request, account);
        if (!"APPROVED".equals(record.sso)) {
            record.sso = "SKIPPED";
        }
        return step(next(account, record));
    }

    static Object skipAlternateName(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (account != null) {
            Record record = record(request, account);
            if ("NEW".equals(record.altName)) {
                record.altName = "SKIPPED";
            }
        }
        reply.put("success", account != null);
        return reply;
    }

    /** The name is confirmed when it is the name the account registered (as the school would hold it). */
    static Object verifyAlternateName(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (account == null) {
            reply.put("success", false);
            return reply;
        }
        Record record = record(request, account);
        boolean match = same(request.param("firstName"), account.userInfo.get("firstName"))
                && same(request.param("lastName"), account.userInfo.get("lastName"));
        record.altName = match ? "VERIFIED" : "FAILED";
        if (match) {
            account.userInfo.put("isVerified", true);
        }
        reply.put("success", match);
        return reply;
    }

    /** Only an account whose verification the server already holds as done is marked verified. */
    static Object setAsVerified(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        if (account == null) {
            return StandInServer.Reply.json(401, StandInServer.error("Not signed in"));
        }
        Record record = record(request, account);
        if ("VERIFIED".equals(record.altName) || count(record, "APPROVED") >= PROOFS_NEEDED) {
            account.userInfo.put("isVerified", true);
        }
        return null;
    }

    static Object userProofs(StandInServer.Request request) {
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        Map<String, Object> reply = new LinkedHashMap<>();
        Record record = account == null ? new Record() : record(request, account);
        reply.put("approved", count(record, "APPROVED"));
        reply.put("pending", count(record, "PENDING"));
        reply.put("rejected", count(record, "REJECTED"));
        return reply;
    }

    private static void refresh(AccountHandlers.Account account, Record record) {
        Map<String, Object> proofs = new LinkedHashMap<>();
        proofs.put("approved", count(record, "APPROVED"));
        proofs.put("pending", count(record, "PENDING"));
        proofs.put("rejected", count(record, "REJECTED"));
        account.userInfo.put("proofs", proofs);
        if (count(record, "APPROVED") >= PROOFS_NEEDED) {
            account.userInfo.put("isVerified", true);
        }
    }

    private static int count(Record record, String status) {
        int n = 0;
        for (Map<String, Object> proof : record.proofs) {
            if (status.equals(proof.get("status"))) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> step(String step) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("nextStep", step);
        return reply;
    }

    private static boolean same(String a, Object b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.toString().trim());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
