package server;

import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server's shared store of finalised orders, kept in {@link StandInServer#state()}.
 * The checkout part adds an order when a purchase is finalised; the trips part lists and shows them.
 * An order is the "invoice" object of myStuffWapi/getInvoice as the app reads it: invoiceNo,
 * leadUserId, contactEmail, users (travelers: id, firstName, lastName, dob, gender, phoneNumber,
 * contactEmail, proofs), flightItems (origin, destination, departureTime, suLocator, airlineLocator,
 * itinerary with legs ...) or hotelItems (propertyName, checkInDate, checkOutDate ...), total, billingInfo.
 */
public final class Store {

    public static final String ORDERS = "orders";
    private static final String NEXT_INVOICE = "nextInvoiceNo";

    private Store() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> orders(StandInServer server) {
        return (Map<String, JsonObject>) server.state().computeIfAbsent(ORDERS, key -> new ConcurrentHashMap<String, JsonObject>());
    }

    /** A new invoice number, unique on this server. */
    public static String newInvoiceNo(StandInServer server) {
        AtomicInteger next = (AtomicInteger) server.state().computeIfAbsent(NEXT_INVOICE, key -> new AtomicInteger(7000100));
        return String.valueOf(next.incrementAndGet());
    }

    /** Keeps a finalised order under its invoiceNo (given one if it has none) and returns that number. */
    public static String addOrder(StandInServer server, JsonObject invoice) {
        if (!invoice.has("invoiceNo") || invoice.get("invoiceNo").isJsonNull()) {
            invoice.addProperty("invoiceNo", newInvoiceNo(server));
        }
        String invoiceNo = invoice.get("invoiceNo").getAsString();
        orders(server).put(invoiceNo, invoice);
        return invoiceNo;
    }

    public static JsonObject order(StandInServer server, String invoiceNo) {
        return invoiceNo == null ? null : orders(server).get(invoiceNo.trim());
    }

    public static Collection<JsonObject> allOrders(StandInServer server) {
        return orders(server).values();
    }
}
