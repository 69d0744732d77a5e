package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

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
                if (str(trip, "date") == null || str(trip, "date").compareTo(today) >= 0) {
                    trips.add(trip);
                }
            }
            for (JsonElement item : array(order, "hotelItems")) {
                Map<String, Object> trip = hotelTrip(order, item.getAsJsonObject());
                if (str(trip, "checkOutDate") == null || str(trip, "checkOutDate").compareTo(today) >= 0) {
                    trips.add(trip);
                }
            }
        }
        trips.sort((a, b) -> String.valueOf(str(a, "date")).compareTo(String.valueOf(str(b, "date"))));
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
        trip.put("date", text(item, "departureTime"));
        trip.put("orig", text(item, "origin"));
        trip.put("dest", text(item, "destination"));
        trip.put("suCode", text(item, "suLocator"));
        JsonObject itinerary = item.has("itinerary") && item.get("itinerary").isJsonObject() ? item.getAsJsonObject("itinerary") : new JsonObject();
        trip.put("name", text(itinerary, "carrierDescription"));
        trip.put("carrier", text(itinerary, "carrierDescription"));
        trip.put("airlineCode", text(itinerary, "carrierCode"));
        JsonElement oneWay = item.get("isOneWay");
        trip.put("tripType", oneWay != null && !oneWay.isJsonNull() && oneWay.getAsBoolean() ? "oneWay" : "roundTrip");
        List<Map<String, Object>> legs = new ArrayList<>();
        for (JsonElement element : array(itinerary, "legs")) {
            JsonObject leg = element.getAsJsonObject();
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("departureDate", text(leg, "departureTime"));
            summary.put("arrivalDate", text(leg, "arrivalTime"));
            summary.put("orig", text(leg, "departureAirport"));
            summary.put("dest", text(leg, "arrivalAirport"));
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
        trip.put("date", text(item, "checkInDate"));
        trip.put("checkInDate", text(item, "checkInDate"));
        trip.put("checkOutDate", text(item, "checkOutDate"));
        trip.put("name", text(item, "propertyName"));
        trip.put("propertyAddress", text(item, "propertyAddress"));
        trip.put("propertyThumbLink", text(item, "propertyThumbLink"));
        trip.put("policyPayment", text(item, "policyPayment"));
        trip.put("policyRoomCancellation", text(item, "policyRoomCancellation"));
        trip.put("policyCancellationInstructions", text(item, "policyCancellationInstructions"));
        trip.put("duration", item.has("numberOfNights") && !item.get("numberOfNights").isJsonNull() ? item.get("numberOfNights").getAsInt() : null);
        return trip;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String str(Map<String, Object> map, String name) {
        Object value = map.get(name);
        return value == null ? null : value.toString();
    }
}
