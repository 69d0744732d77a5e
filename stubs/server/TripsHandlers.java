package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static server.StandInServer.array;
import static server.StandInServer.str;

/**
 * Stand-in endpoints of the trips part, over the orders of {@link Store}: the signed-in user's
 * upcoming trips, an invoice looked up by its number (or reservation code) and an e-mail it belongs
 * to, itinerary e-mails (kept in the "outbox" state list) and the static CMS texts of
 * stubs/server/data/trips_static_content.json.
 */
public final class TripsHandlers {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private TripsHandlers() {
    }

    public static void register(StandInServer server) {
        server.state().putIfAbsent(AccountHandlers.OUTBOX, new java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>());
        server.register("myStuffWapi/getActiveTrips", TripsHandlers::getActiveTrips);
        server.register("myStuffWapi/getInvoice", TripsHandlers::getInvoice);
        server.register("myStuffWapi/sendConfirmationEmail", TripsHandlers::sendConfirmationEmail);
        server.register("cmsWapi/getStaticContent", TripsHandlers::getStaticContent);
    }

    /** The trips of the signed-in user that asks for them, soonest first; past ones are left out. */
    static Object getActiveTrips(StandInServer.Request request) {
        String userId = request.param("userId");
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        if (account == null || !String.valueOf(account.userInfo.get("id")).equals(userId)) {
            return StandInServer.error("Please log in to see your trips.");
        }
        String today = LocalDate.now().toString();
        List<Map<String, Object>> trips = new ArrayList<>();
        for (JsonObject order : Store.allOrders(request.server())) {
            if (!ownedBy(order, userId, account.email())) {
                continue;
            }
            for (JsonElement item : array(order, "flightItems")) {
                Map<String, Object> trip = flightTrip(order, item.getAsJsonObject());
                if (trip.get("date") == null || ((String) trip.get("date")).compareTo(today) >= 0) {
                    trips.add(trip);
                }
            }
            for (JsonElement item : array(order, "hotelItems")) {
                Map<String, Object> trip = hotelTrip(order, item.getAsJsonObject());
                if (trip.get("checkOutDate") == null || ((String) trip.get("checkOutDate")).compareTo(today) >= 0) {
                    trips.add(trip);
                }
            }
        }
        trips.sort((a, b) -> String.valueOf(a.get("date")).compareTo(String.valueOf(b.get("date"))));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("trips", trips);
        return reply;
    }

    /** The order with this invoice number or reservation code, when the e-mail is one of the order's (or the owner is signed in). */
    static Object getInvoice(StandInServer.Request request) {
        String number = request.param("invoiceNo");
        String email = request.param("email");
        JsonObject order = find(request.server(), number);
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        boolean allowed = order != null && (emailOf(order, email) || order.get("invoiceNo").getAsString().equals(request.session().get("checkout.invoiceNo"))
                || (account != null && ownedBy(order, String.valueOf(account.userInfo.get("id")), account.email())));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!allowed) {
            reply.put("messages", List.of(StandInServer.message("We could not find a trip with that invoice number and e-mail address.", "error")));
            reply.put("invoice", null);
            return reply;
        }
        reply.put("messages", List.of());
        reply.put("invoice", order);
        return reply;
    }

    /** "E-mails" the itinerary of an order to each valid address given (split on ";" or ","). */
    @SuppressWarnings("unchecked")
    static Object sendConfirmationEmail(StandInServer.Request request) {
        JsonObject body = request.json();
        JsonObject order = find(request.server(), request.param("invoiceNo"));
        List<String> emails = new ArrayList<>();
        for (JsonElement element : array(body, "emails")) {
            for (String address : element.getAsString().split("[;,]")) {
                if (!address.trim().isEmpty()) {
                    emails.add(address.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (order == null) {
            reply.put("messages", List.of(StandInServer.message("Unknown invoice number.", "error")));
            return reply;
        }
        if (emails.isEmpty() || !emails.stream().allMatch(e -> EMAIL.matcher(e).matches())) {
            reply.put("messages", List.of(StandInServer.message("Please enter valid e-mail addresses.", "error")));
            return reply;
        }
        List<Map<String, String>> outbox = (List<Map<String, String>>) request.server().state().get(AccountHandlers.OUTBOX);
        for (String address : emails) {
            Map<String, String> mail = new LinkedHashMap<>();
            mail.put("to", address);
            mail.put("kind", "itinerary");
            mail.put("invoiceNo", order.get("invoiceNo").getAsString());
            outbox.add(mail);
        }
        reply.put("messages", List.of(StandInServer.message("Your itinerary was sent to " + String.join(", ", emails) + ".", "INFO")));
        return reply;
    }

    static Object getStaticContent(StandInServer.Request request) {
        String name = request.param("name");
        JsonElement body = name == null ? null : request.server().data("trips_static_content.json").getAsJsonObject().get(name);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("responseHash", Integer.toHexString(String.valueOf(body).hashCode()));
        if (body == null) {
            reply.put("staticContent", null);
        } else {
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("body", body.getAsString());
            content.put("name", name);
            reply.put("staticContent", content);
        }
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject find(StandInServer server, String number) {
        JsonObject order = Store.order(server, number);
        if (order != null || number == null) {
            return order;
        }
        for (JsonObject candidate : Store.allOrders(server)) {
            for (JsonElement item : array(candidate, "flightItems")) {
                JsonElement locator = item.getAsJsonObject().get("suLocator");
                if (locator != null && !locator.isJsonNull() && locator.getAsString().equalsIgnoreCase(number.trim())) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private static boolean ownedBy(JsonObject order, String userId, String email) {
        JsonElement lead = order.get("leadUserId");
        if (lead != null && !lead.isJsonNull() && lead.getAsString().equals(userId)) {
            return true;
        }
        return emailOf(order, email);
    }

    private static boolean emailOf(JsonObject order, String email) {
        if (email == null || email.isBlank()) {
            return false;
        }
        List<JsonElement> addresses = new ArrayList<>();
        addresses.add(order.get("contactEmail"));
        for (JsonElement user : array(order, "users")) {
            addresses.add(user.getAsJsonObject().get("contactEmail"));
        }
        for (JsonElement address : addresses) {
            if (address != null && !address.isJsonNull() && address.getAsString().equalsIgnoreCase(email.trim())) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> flightTrip(JsonObject order, JsonObject item) {
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("type", "flight");
        trip.put("invoiceNo", order.get("invoiceNo").getAsString());
        trip.put("date", str(item, "departureTime"));
        trip.put("orig", str(item, "origin"));
        trip.put("dest", str(item, "destination"));
        trip.put("suCode", str(item, "suLocator"));
        JsonObject itinerary = item.has("itinerary") && item.get("itinerary").isJsonObject() ? item.getAsJsonObject("itinerary") : new JsonObject();
        trip.put("name", str(itinerary, "carrierDescription"));
        trip.put("carrier", str(itinerary, "carrierDescription"));
        trip.put("airlineCode", str(itinerary, "carrierCode"));
        JsonElement oneWay = item.get("isOneWay");
        trip.put("tripType", oneWay != null && !oneWay.isJsonNull() && oneWay.getAsBoolean() ? "oneWay" : "roundTrip");
        List<Map<String, Object>> legs = new ArrayList<>();
        for (JsonElement element : array(itinerary, "legs")) {
            JsonObject leg = element.getAsJsonObject();
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("departureDate", str(leg, "departureTime"));
            summary.put("arrivalDate", str(leg, "arrivalTime"));
            summary.put("orig", str(leg, "departureAirport"));
            summary.put("dest", str(leg, "arrivalAirport"));
            summary.put("stops", leg.has("numberOfStops") && !leg.get("numberOfStops").isJsonNull() ? leg.get("numberOfStops").getAsInt() : 0);
            legs.add(summary);
        }
        trip.put("legs", legs);
        return trip;
    }

    private static Map<String, Object> hotelTrip(JsonObject order, JsonObject item) {
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("type", "hotel");
        trip.put("invoiceNo", order.get("invoiceNo").getAsString());
        trip.put("date", str(item, "checkInDate"));
        trip.put("checkInDate", str(item, "checkInDate"));
        trip.put("checkOutDate", str(item, "checkOutDate"));
        trip.put("name", str(item, "propertyName"));
        trip.put("propertyAddress", str(item, "propertyAddress"));
        trip.put("propertyThumbLink", str(item, "propertyThumbLink"));
        trip.put("policyPayment", str(item, "policyPayment"));
        trip.put("policyRoomCancellation", str(item, "policyRoomCancellation"));
        trip.put("policyCancellationInstructions", str(item, "policyCancellationInstructions"));
        trip.put("duration", item.has("numberOfNights") && !item.get("numberOfNights").isJsonNull() ? item.get("numberOfNights").getAsInt() : null);
        return trip;
    }
}
