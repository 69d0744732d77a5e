package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The cart, the eligibility gate and finalising a cart into an order, on the stand-in server. */
public class CheckoutHandlersTest {

    private StandInServer server;
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @Before
    public void start() throws Exception {
        server = new StandInServer(Paths.get("stubs/server/data"));
        ResultsHandlers.register(server);
        CheckoutHandlers.register(server);
        AccountHandlers.register(server);
        server.listen();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String body) throws Exception {
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/suwebsite-5.61/" + path))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        return response.body().isEmpty() ? new JsonObject() : JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private String flight() throws Exception {
        JsonObject found = post("flightsWapi/searchFlights", "{\"tripElements\":[{\"origin\":\"JFK\",\"destination\":\"LAX\",\"dateTime\":\""
                + LocalDate.now().plusDays(30) + "T00:00:00\"}]}");
        return found.getAsJsonArray("itineraries").get(0).getAsJsonObject().get("uuid").getAsString();
    }

    private String addFlight(int passengers) throws Exception {
        JsonObject added = post("cartWapi/addItem", "{\"product\":\"flight\",\"itemId\":\"" + flight() + "\",\"quantity\":" + passengers + "}");
        return added.getAsJsonObject("cart").get("cartId").getAsString();
    }

    @Test
    public void anUnknownFlightMeansTheSearchExpiredAndAnEmptyCartCannotCheckOut() throws Exception {
        JsonObject added = post("cartWapi/addItem", "{\"product\":\"flight\",\"itemId\":\"gone\",\"quantity\":1}");
        assertEquals("SEARCHEXPIRED", added.getAsJsonObject("action").get("state").getAsString());
        assertEquals("confirm.error.itemNotFound", added.getAsJsonArray("messages").get(0).getAsJsonObject().get("tag").getAsString());
        JsonObject gate = post("cartWapi/checkEligibility", "{\"cartId\":\"none\",\"isGuestPurchase\":true}");
        assertEquals("SEARCH_EXPIRED", gate.getAsJsonObject("action").get("state").getAsString());
    }

    @Test
    public void aSignedOutClientChoosesBetweenSignInAndGuestCheckout() throws Exception {
        String cartId = addFlight(1);
        JsonObject gate = post("cartWapi/checkEligibility", "{\"cartId\":\"" + cartId + "\",\"isGuestPurchase\":false}");
        assertEquals("LOGIN_OR_CONTINUE_AS_GUEST", gate.getAsJsonObject("action").get("type").getAsString());
        gate = post("cartWapi/checkEligibility", "{\"cartId\":\"" + cartId + "\",\"isGuestPurchase\":true}");
        assertTrue(gate.get("action").isJsonNull());
    }

    @Test
    public void aPaidCartWithItsTravelersBecomesAnOrder() throws Exception {
        String cartId = addFlight(2);
        post("cartWapi/addItem", "{\"cartId\":\"" + cartId + "\",\"product\":\"insurance\",\"itemId\":\"501\",\"quantity\":1}");
        post("finalizeWapi/startFinalize", "");
        assertEquals("BILLING_INVALID", post("finalizeWapi/checkFinalize", "").get("finalizeFailReason").getAsString());

        JsonObject manifest = post("cartWapi/updateTravelerManifest", "{\"manifest\":{\"isFulfilled\":false,"
                + "\"contacts\":[{\"emailAddress\":\"ann@example.com\"}],\"travelers\":["
                + "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"gender\":\"F\",\"dateOfBirth\":\"01/02/2001\"},"
                + "{\"firstName\":\"Bo\",\"lastName\":\"Lee\",\"gender\":\"M\",\"dateOfBirth\":\"13/40/2001\"}]}}");
        assertFalse(manifest.getAsJsonObject("manifest").get("isFulfilled").getAsBoolean());
        manifest = post("cartWapi/updateTravelerManifest", "{\"manifest\":{\"isFulfilled\":false,"
                + "\"contacts\":[{\"emailAddress\":\"ann@example.com\"}],\"travelers\":["
                + "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"gender\":\"F\",\"dateOfBirth\":\"01/02/2001\"},"
                + "{\"firstName\":\"Bo\",\"lastName\":\"Lee\",\"gender\":\"M\",\"dateOfBirth\":\"03/04/2002\"}]}}");
        assertTrue(manifest.getAsJsonObject("manifest").get("isFulfilled").getAsBoolean());

        assertTrue(CheckoutHandlers.luhn("4111111111111111"));
        assertFalse(CheckoutHandlers.luhn("4111111111111112"));
        String token = client.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/payments/tokenize"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"number\":\"4111 1111 1111 1111\",\"exp\":\"12/"
                        + (LocalDate.now().getYear() % 100 + 2) + "\",\"cvv\":\"123\"}")).build(),
                HttpResponse.BodyHandlers.ofString()).body().replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        post("paymentWapi/storePaymentBillingInfo", "{\"billingName\":\"Ann Lee\",\"billingAddress1\":\"1 Main St\",\"billingCity\":\"Austin\","
                + "\"billingState\":\"Texas\",\"billingZip\":\"73301\",\"billingCountry\":\"US\",\"billingCountryCode\":\"US\",\"paymentToken\":\"" + token + "\"}");

        assertEquals("", post("finalizeWapi/startFinalize", "").get("finalizeStatus").getAsString());
        JsonObject outcome = post("finalizeWapi/checkFinalize", "");
        assertEquals("FINALIZE_SUCCESS", outcome.get("finalizeStatus").getAsString());
        JsonObject order = Store.order(server, outcome.get("invoiceNumber").getAsString());
        assertNotNull(order);
        assertEquals(2, order.getAsJsonArray("users").size());
        assertEquals(1, order.getAsJsonArray("miscItems").size());
        assertTrue(post("cartWapi/getCart", "{}").get("cart").isJsonNull());
    }
}
