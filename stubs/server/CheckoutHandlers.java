package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static server.StandInServer.array;
import static server.StandInServer.str;

/**
 * Stand-in endpoints of the checkout part: each client's cart (flights found by the search, the
 * extras and insurance of data/checkout.json, Gordian seats, a promo code), the eligibility gate,
 * the traveler manifest, taxes, funding sources, the card page that tokenises a card, the stored
 * billing info, and finalising the cart into an order of {@link Store} (the trip).
 * The cart of a client is the one its session last used; carts are priced by the server alone.
 */
public final class CheckoutHandlers {

    /** state keys other parts and tests may read */
    public static final String CARTS = "checkout.carts";
    public static final String MANIFESTS = "checkout.manifests";
    public static final String CARD_TOKENS = "checkout.cardTokens";
    private static final String NEXT_ITEM_ID = "checkout.nextItemId";
    private static final String SESSION_CART = "checkout.cartId";
    private static final String CLIENT_CARTS = "checkout.clientCarts";
    private static final String SESSION_PAYMENT = "checkout.payment";
    private static final String SESSION_FINALIZE = "checkout.finalize";
    private static final String SESSION_STATE = "checkout.stateOfResidence";
    /** The upsell placement of the extras screen; other placements are the search part's. */
    private static final int EXTRAS_PLACEMENT = 8;

    private CheckoutHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void register(StandInServer server) {
        Map<String, Object> state = server.state();
        state.putIfAbsent(CARTS, new ConcurrentHashMap<String, JsonObject>());
        state.putIfAbsent(MANIFESTS, new ConcurrentHashMap<String, JsonObject>());
        state.putIfAbsent(CARD_TOKENS, new ConcurrentHashMap<String, JsonObject>());
        state.putIfAbsent(NEXT_ITEM_ID, new AtomicLong(100));
        // The payment page's address is a server property (served with the account part's ones).
        state.putIfAbsent(AccountHandlers.PROPERTIES, new ConcurrentHashMap<String, String>());
        Map<String, String> properties = (Map<String, String>) state.get(AccountHandlers.PROPERTIES);
        for (Map.Entry<String, JsonElement> e : data(server).getAsJsonObject("properties").entrySet()) {
            properties.putIfAbsent(e.getKey(), e.getValue().getAsString());
        }

        server.register("cartWapi/getCart", CheckoutHandlers::getCart);
        server.register("cartWapi/addItem", CheckoutHandlers::addItem);
        server.register("cartWapi/removeItem", CheckoutHandlers::removeItem);
        server.register("cartWapi/addPromoAndReserve", CheckoutHandlers::addPromoAndReserve);
        server.register("cartWapi/checkEligibility", CheckoutHandlers::checkEligibility);
        server.register("cartWapi/getFundingSources", request -> {
            JsonObject body = new JsonObject();
            body.add("sources", data(request.server()).get("fundingSources"));
            return body;
        });
        server.register("cartWapi/getTravelerManifest", CheckoutHandlers::getTravelerManifest);
        server.register("cartWapi/updateTravelerManifest", CheckoutHandlers::updateTravelerManifest);
        server.register("cartWapi/validateInsuranceAddress", CheckoutHandlers::validateInsuranceAddress);
        server.register("productWapi/getUpsells", CheckoutHandlers::getUpsells);
        server.register("productWapi/getInsuranceUpsells", CheckoutHandlers::getInsuranceUpsells);
        server.register("logWapi/logPlacementView", request -> null);
        server.register("flightsWapi/getTaxesAndFees", CheckoutHandlers::getTaxesAndFees);
        server.register("gordianWapi/updateTravelers", request -> null);
        server.register("paymentWapi/storePaymentBillingInfo", CheckoutHandlers::storePaymentBillingInfo);
        server.register("finalizeWapi/startFinalize", CheckoutHandlers::startFinalize);
        server.register("finalizeWapi/checkFinalize", CheckoutHandlers::checkFinalize);
        server.register("payments/card", request -> page(request));
        server.register("payments/tokenize", CheckoutHandlers::tokenize);
    }

    // ------------------------------------------------------------------------------------ cart

    static Object getCart(StandInServer.Request request) {
        JsonObject body = new JsonObject();
        body.add("cart", orNull(sessionCart(request)));
        return body;
    }

    /**
     * Adds a flight (a uuid the search returned), an extra or insurance (ids of the server's
     * offers), a Gordian seat selection or a hotel rate. An unknown flight or rate means the search
     * expired; a rate with no room left is refused.
     */
    static Object addItem(StandInServer.Request request) {
        JsonObject rq = request.json();
        String product = str(rq, "product");
        String itemId = str(rq, "itemId");
        JsonObject cart = cartFor(request, str(rq, "cartId"));
        int quantity = rq.has("quantity") && !rq.get("quantity").isJsonNull() ? Math.max(1, rq.get("quantity").getAsInt()) : 1;
        JsonObject item;
        if ("flight".equalsIgnoreCase(product)) {
            JsonObject itinerary = ResultsHandlers.itinerary(request.server(), itemId);
            if (itinerary == null) {
                return expired("confirm.error.itemNotFound", "This fare is no longer available.");
            }
            if (quantity > 9) {
                return failure(cart, "A booking holds at most 9 travellers.");
            }
            removeProducts(cart, "flight", "hotel", "seat", "miscProduct", "insurance");
            item = item(request.server(), "flight", itemId, quantity, itinerary.get("displayTotal").getAsDouble(), flightDetails(itinerary));
        } else if ("hotel".equalsIgnoreCase(product)) {
            JsonObject stay = HotelsHandlers.hotelItem(request.server(), itemId);
            if (stay == null) {
                return expired("confirm.error.itemNotFound", "This room is no longer available.");
            }
            if (HotelsHandlers.roomsLeft(request.server(), stay) < quantity) {
                return StandInServer.Reply.json(409, StandInServer.error("This room is sold out. Please select another hotel."));
            }
            removeProducts(cart, "flight", "hotel", "seat", "miscProduct", "insurance");
            JsonObject details = new JsonObject();
            details.add("allDetails", stay.deepCopy());
            item = item(request.server(), "hotel", itemId, quantity, stay.get("total").getAsDouble(), details);
        } else if ("miscProduct".equalsIgnoreCase(product)) {
            JsonObject upsell = miscUpsell(request.server(), itemId);
            if (upsell == null || flight(cart) == null) {
                return failure(cart, "Unknown extra " + itemId);
            }
            JsonObject details = new JsonObject();
            details.add("allDetails", upsell.get("details"));
            item = item(request.server(), "miscProduct", itemId, quantity, upsell.get("displayPrice").getAsDouble(), details);
        } else if ("insurance".equalsIgnoreCase(product)) {
            JsonObject insurance = insurance(request.server(), itemId);
            JsonObject flight = flight(cart);
            if (insurance == null || flight == null) {
                return failure(cart, "Unknown insurance " + itemId);
            }
            removeProducts(cart, "insurance");
            JsonObject details = new JsonObject();
            for (String key : new String[]{"name", "title", "urlGeneralConditions", "urlProductInfo"}) {
                details.add(key, insurance.get(key));
            }
            details.add("learnMoreName", JsonNull.INSTANCE);
            details.addProperty("isCfar", false);
            double price = round(flightTotal(flight) * insurance.get("pricePercent").getAsDouble() / 100);
            item = item(request.server(), "insurance", itemId, 1, price, details);
        } else if ("seat".equalsIgnoreCase(product)) {
            JsonObject flight = flight(cart);
            if (flight == null) {
                return failure(cart, "Seats need a flight in the cart");
            }
            removeProducts(cart, "seat");
            int passengers = flight.get("quantity").getAsInt();
            item = item(request.server(), "seat", itemId, 1,
                    data(request.server()).get("seatPrice").getAsDouble() * passengers * segments(flight).size(),
                    seatDetails(flight, passengers));
        } else {
            return failure(cart, "Unknown product " + product);
        }
        cart.getAsJsonArray("items").add(item);
        return cartResponse(cart);
    }

    static Object removeItem(StandInServer.Request request) {
        JsonObject rq = request.json();
        JsonObject cart = cartFor(request, str(rq, "cartId"));
        String product = str(rq, "product");
        String itemId = str(rq, "itemId");
        JsonArray kept = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            boolean sameProduct = product == null || product.equalsIgnoreCase(str(item, "product"))
                    || ("MISC_PRODUCT".equalsIgnoreCase(product) && "miscProduct".equals(str(item, "product")));
            if (!(sameProduct && (itemId == null || itemId.equals(str(item, "itemId"))))) {
                kept.add(item);
            }
        }
        cart.add("items", kept);
        return cartResponse(cart);
    }

    /** Applies one of the server's promo codes (itemId) as a negative "promoCode" item (the product the app lists and removes). */
    static Object addPromoAndReserve(StandInServer.Request request) {
        JsonObject rq = request.json();
        JsonObject cart = cartFor(request, str(rq, "cartId"));
        String code = str(rq, "itemId");
        JsonObject codes = data(request.server()).getAsJsonObject("promoCodes");
        String known = null;
        for (String candidate : codes.keySet()) {
            if (candidate.equalsIgnoreCase(code == null ? "" : code.trim())) {
                known = candidate;
            }
        }
        if (known == null || flight(cart) == null) {
            JsonObject body = cartResponse(cart);
            body.add("messages", messages("promoCode.invalid", "The promo code is not valid.", "ERROR"));
            return body;
        }
        removeProducts(cart, "promoCode");
        JsonObject details = new JsonObject();
        details.addProperty("name", known);
        details.addProperty("title", known);
        details.add("urlGeneralConditions", JsonNull.INSTANCE);
        details.add("urlProductInfo", JsonNull.INSTANCE);
        details.add("learnMoreName", JsonNull.INSTANCE);
        details.addProperty("isCfar", false);
        cart.getAsJsonArray("items").add(item(request.server(), "promoCode", known, 1, -codes.get(known).getAsDouble(), details));
        return cartResponse(cart);
    }

    /**
     * The gate before checkout: an empty or unknown cart means the search expired; a client that
     * is not signed in must sign in or choose guest checkout; a verified-only fare needs a
     * verified account.
     */
    static Object checkEligibility(StandInServer.Request request) {
        JsonObject rq = request.json();
        JsonObject cart = carts(request.server()).get(str(rq, "cartId") == null ? "" : str(rq, "cartId"));
        JsonObject body = new JsonObject();
        body.add("messages", new JsonArray());
        if (cart == null || cart.getAsJsonArray("items").size() == 0) {
            body.add("action", action("GO_TO", "SEARCH_EXPIRED"));
            return body;
        }
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        boolean guest = rq.has("isGuestPurchase") && rq.get("isGuestPurchase").getAsBoolean();
        JsonObject flight = flight(cart);
        boolean verifiedOnly = flight != null && itinerary(flight).has("verifiedOnly") && itinerary(flight).get("verifiedOnly").getAsBoolean();
        if (account == null && !guest) {
            body.add("action", verifiedOnly ? JsonNull.INSTANCE : action("LOGIN_OR_CONTINUE_AS_GUEST", null));
            if (verifiedOnly) {
                body.add("messages", messages("login_required_to_proceed", "Please sign in to book this fare.", "ERROR"));
            }
            return body;
        }
        if (verifiedOnly && (account == null || !Boolean.TRUE.equals(account.userInfo.get("verified")))) {
            body.add("action", action("GO_TO", "CART_VERIFICATION"));
            return body;
        }
        // A fare only some traveller types may buy (a guest travels as ADULT).
        Object types = account == null ? List.of("ADULT") : account.userInfo.get("accountTypes");
        JsonObject fareTypes = flight == null ? null : itinerary(flight).getAsJsonObject("eligibleTypes");
        boolean open = fareTypes == null || !(types instanceof List);
        for (Object type : open ? List.of() : (List<?>) types) {
            open |= fareTypes.has(String.valueOf(type).toLowerCase()) && fareTypes.get(String.valueOf(type).toLowerCase()).getAsBoolean();
        }
        if (!open) {
            body.add("messages", messages("cart.notEligible.notice", "This fare is not open to your traveller type.", "NOTICE"));
        }
        body.add("action", JsonNull.INSTANCE);
        return body;
    }

    // ---------------------------------------------------------------------------------- offers

    /** The extras (and the Gordian seat offer) of placement 8; other placements go to the search part. */
    static Object getUpsells(StandInServer.Request request) throws Exception {
        JsonObject rq = request.json();
        if (!rq.has("placementCode") || rq.get("placementCode").getAsInt() != EXTRAS_PLACEMENT) {
            return ResultsHandlers.flightBrandUpsells(request);
        }
        JsonObject data = data(request.server());
        JsonArray groups = data.getAsJsonArray("miscGroups").deepCopy();
        JsonObject itinerary = ResultsHandlers.itinerary(request.server(), str(rq, "id"));
        if (itinerary != null) {
            JsonObject gordian = data.getAsJsonObject("gordian").deepCopy();
            JsonObject details = gordian.getAsJsonObject("details");
            details.addProperty("tripId", str(itinerary, "uuid"));
            details.addProperty("tripAccessToken", UUID.randomUUID().toString());
            details.addProperty("searchId", str(itinerary, "uuid"));
            JsonObject group = new JsonObject();
            group.addProperty("product", "GORDIAN");
            group.addProperty("productGroupId", 900);
            group.addProperty("productGroupName", "Seats");
            group.add("staticContentCode", JsonNull.INSTANCE);
            JsonArray upsells = new JsonArray();
            upsells.add(gordian);
            group.add("upsells", upsells);
            groups.add(group);
        }
        JsonObject body = new JsonObject();
        body.add("groups", groups);
        return body;
    }

    /** Insurance priced for the flight in the client's cart (none without a flight). */
    static Object getInsuranceUpsells(StandInServer.Request request) {
        JsonObject cart = sessionCart(request);
        JsonObject flight = cart == null ? null : flight(cart);
        JsonArray items = new JsonArray();
        if (flight != null) {
            for (JsonElement element : data(request.server()).getAsJsonArray("insurance")) {
                JsonObject insurance = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", insurance.get("id"));
                item.add("code", insurance.get("code"));
                item.add("name", insurance.get("name"));
                item.add("title", insurance.get("title"));
                item.addProperty("total", round(flightTotal(flight) * insurance.get("pricePercent").getAsDouble() / 100));
                item.add("urlGeneralConditions", insurance.get("urlGeneralConditions"));
                item.add("urlProductInfo", insurance.get("urlProductInfo"));
                items.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("availableUpsellItems", items);
        body.add("allowedFoundingSources", new JsonArray());
        return body;
    }

    /** The flight's taxes (its total less its base fare) split into the server's tax lines. */
    static Object getTaxesAndFees(StandInServer.Request request) {
        JsonObject itinerary = ResultsHandlers.itinerary(request.server(), str(request.json(), "itineraryUuid"));
        if (itinerary == null) {
            return StandInServer.Reply.json(404, StandInServer.error("Unknown itinerary"));
        }
        double base = itinerary.get("displayBasePrice").getAsDouble();
        double taxes = round(itinerary.get("displayTotal").getAsDouble() - base);
        JsonArray lines = new JsonArray();
        double left = taxes;
        JsonArray shares = data(request.server()).getAsJsonArray("taxes");
        for (int i = 0; i < shares.size(); i++) {
            JsonObject share = shares.get(i).getAsJsonObject();
            double amount = i == shares.size() - 1 ? round(left) : round(taxes * share.get("share").getAsDouble());
            left -= amount;
            JsonObject line = new JsonObject();
            line.addProperty("amount", amount);
            line.add("name", share.get("name"));
            line.add("translation", share.get("translation"));
            lines.add(line);
        }
        JsonObject body = new JsonObject();
        body.add("airTaxItems", lines);
        body.addProperty("basePrice", base);
        body.addProperty("total", itinerary.get("displayTotal").getAsDouble());
        return body;
    }

    /**
     * US insurance needs a US billing address in a state the insurer covers; a non-US billing
     * address needs the traveler's state of residence instead.
     */
    static Object validateInsuranceAddress(StandInServer.Request request) {
        JsonObject rq = request.json();
        String country = str(rq, "billingCountry");
        String billingState = str(rq, "billingState");
        String residence = str(rq, "stateOfResidence");
        JsonArray covered = data(request.server()).getAsJsonArray("insuranceStates");
        JsonObject body = new JsonObject();
        body.add("messages", new JsonArray());
        body.add("formErrors", new JsonArray());
        body.addProperty("vendor", "stand-in insurer");
        boolean us = country != null && (country.equalsIgnoreCase("US") || country.equalsIgnoreCase("United States"));
        String state = us ? billingState : residence;
        if (state == null || state.isBlank()) {
            body.addProperty("success", false);
            body.addProperty("stateResidencyNeeded", true);
            return body;
        }
        boolean ok = false;
        for (JsonElement e : covered) {
            ok |= e.getAsString().equalsIgnoreCase(state.trim());
        }
        request.session().put(SESSION_STATE, state);
        body.addProperty("success", ok);
        body.addProperty("stateResidencyNeeded", false);
        if (!ok) {
            body.add("messages", messages("insurance.state.notCovered", "This insurance is not offered in " + state + ".", "ERROR"));
        }
        return body;
    }

    // ------------------------------------------------------------------------------- travelers

    /** The manifest of a cart (body: the cart id as a JSON string); an empty one to fill in. */
    static Object getTravelerManifest(StandInServer.Request request) {
        String cartId = cartIdOf(request);
        JsonObject cart = carts(request.server()).get(cartId == null ? "" : cartId);
        if (cart == null) {
            return StandInServer.Reply.json(404, StandInServer.error("Unknown cart"));
        }
        JsonObject stored = manifests(request.server()).get(cartId);
        JsonObject manifest = stored != null ? stored.deepCopy() : emptyManifest(cart);
        JsonObject body = new JsonObject();
        body.add("manifest", manifest);
        body.add("requirements", requirements(cart));
        return body;
    }

    /** Checks every traveler (names, date of birth, gender) and a contact e-mail before keeping the manifest. */
    static Object updateTravelerManifest(StandInServer.Request request) {
        JsonObject rq = request.json();
        JsonObject cart = sessionCart(request);
        if (cart == null) {
            return StandInServer.Reply.json(404, StandInServer.error("No cart"));
        }
        JsonObject manifest = rq.has("manifest") && rq.get("manifest").isJsonObject() ? rq.getAsJsonObject("manifest") : new JsonObject();
        JsonArray travelers = manifest.has("travelers") ? manifest.getAsJsonArray("travelers") : new JsonArray();
        JsonArray contacts = manifest.has("contacts") ? manifest.getAsJsonArray("contacts") : new JsonArray();
        int needed = passengers(cart);
        boolean fulfilled = travelers.size() >= needed;
        for (int i = 0; i < travelers.size(); i++) {
            JsonObject traveler = travelers.get(i).getAsJsonObject();
            fulfilled &= !blank(str(traveler, "firstName")) && !blank(str(traveler, "lastName"))
                    && !blank(str(traveler, "gender")) && validBirth(str(traveler, "dateOfBirth"));
        }
        boolean contact = false;
        for (JsonElement c : contacts) {
            contact |= str(c.getAsJsonObject(), "emailAddress") != null && str(c.getAsJsonObject(), "emailAddress").contains("@");
        }
        fulfilled &= contact;
        JsonObject kept = new JsonObject();
        kept.addProperty("isFulfilled", fulfilled);
        kept.add("contacts", contacts);
        kept.add("travelers", travelers);
        manifests(request.server()).put(cart.get("cartId").getAsString(), kept);
        JsonObject body = new JsonObject();
        body.add("manifest", kept.deepCopy());
        body.add("requirements", requirements(cart));
        return body;
    }

    // ---------------------------------------------------------------------------------- payment

    /** The card form the payment screen loads ({@code payments.iframe.url}/{@code payments.iframe.app}). */
    static Object page(StandInServer.Request request) {
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<form id=\"card\">"
                + "<input id=\"name\" placeholder=\"Name on card\"><input id=\"number\" placeholder=\"Card number\">"
                + "<input id=\"exp\" placeholder=\"MM/YY\"><input id=\"cvv\" placeholder=\"CVV\">"
                + "<input id=\"address\" placeholder=\"Address\"><input id=\"city\" placeholder=\"City\">"
                + "<input id=\"state\" placeholder=\"State\"><input id=\"zip\" placeholder=\"ZIP\">"
                + "<input id=\"country\" placeholder=\"Country code\" value=\"US\"><select id=\"source\"></select>"
                + "</form><script>\n"
                + "function v(id){return document.getElementById(id).value.trim();}\n"
                + "function sendFundingSourcesApp(sources){var s=document.getElementById('source');s.innerHTML='';"
                + "sources.forEach(function(f){var o=document.createElement('option');o.value=f.code;o.text=f.name;s.appendChild(o);});}\n"
                + "function sendCurrency(c){}\n"
                + "function submitApp(total,currency){var card={number:v('number'),exp:v('exp'),cvv:v('cvv')};"
                + "fetch('tokenize',{method:'POST',body:JSON.stringify(card)}).then(function(r){return r.json();}).then(function(t){"
                + "var ok=!!t.token;var n=card.number;"
                + "Android.formSubmitted(JSON.stringify({valid:ok,token:t.token||'',summary:{billingName:v('name'),billingAddress1:v('address'),"
                + "billingCity:v('city'),billingState:v('state'),billingZip:v('zip'),billingCountry:v('country'),billingCountryCode:v('country'),"
                + "last4:n.substr(n.length-4),expMMYY:v('exp').replace('/',''),fundingSource:{code:document.getElementById('source').value}}}));"
                + "}).catch(function(){Android.serverNotAvailable('{}');});}\n"
                + "Android.iframeReady('{}');\n"
                + "</script></body></html>";
        return new StandInServer.Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Turns a card (number, exp MM/YY, cvv) that passes the Luhn check and is not expired into a token. */
    @SuppressWarnings("unchecked")
    static Object tokenize(StandInServer.Request request) {
        JsonObject card = request.json();
        String number = str(card, "number") == null ? "" : str(card, "number").replaceAll("\\s", "");
        String exp = str(card, "exp") == null ? "" : str(card, "exp").replace("/", "");
        JsonObject body = new JsonObject();
        if (!luhn(number) || !notExpired(exp) || str(card, "cvv") == null || !str(card, "cvv").matches("\\d{3,4}")) {
            body.add("token", JsonNull.INSTANCE);
            body.add("messages", messages("card.invalid", "Please check the card details.", "ERROR"));
            return body;
        }
        String token = UUID.randomUUID().toString();
        JsonObject kept = new JsonObject();
        kept.addProperty("last4", number.substring(number.length() - 4));
        kept.addProperty("expMMYY", exp);
        kept.addProperty("cardType", number.startsWith("4") ? "VISA" : number.startsWith("3") ? "AMEX" : "MC");
        // The card networks' test number that the issuer declines.
        kept.addProperty("declined", number.equals("4000000000000002"));
        ((Map<String, JsonObject>) request.server().state().get(CARD_TOKENS)).put(token, kept);
        body.addProperty("token", token);
        return body;
    }

    /** Keeps the billing info of a card token the card page issued; an unknown token is refused. */
    @SuppressWarnings("unchecked")
    static Object storePaymentBillingInfo(StandInServer.Request request) {
        JsonObject rq = request.json();
        JsonObject card = ((Map<String, JsonObject>) request.server().state().get(CARD_TOKENS)).get(str(rq, "paymentToken") == null ? "" : str(rq, "paymentToken"));
        for (String field : new String[]{"billingName", "billingAddress1", "billingCity", "billingZip", "billingCountry"}) {
            if (blank(str(rq, field))) {
                return StandInServer.Reply.json(400, StandInServer.error("Missing " + field));
            }
        }
        if (card == null) {
            return StandInServer.Reply.json(400, StandInServer.error("Unknown payment token"));
        }
        JsonObject payment = rq.deepCopy();
        for (String key : new String[]{"last4", "expMMYY", "cardType", "declined"}) {
            payment.add(key, card.get(key));
        }
        request.session().put(SESSION_PAYMENT, payment);
        return null;
    }

    // --------------------------------------------------------------------------------- finalize

    /**
     * Starts the purchase of the client's cart: it needs a flight or a hotel room, a fulfilled manifest
     * and stored billing info. The answer has no status yet; checkFinalize gives the outcome.
     */
    static Object startFinalize(StandInServer.Request request) {
        JsonObject cart = sessionCart(request);
        JsonObject outcome;
        boolean hotel = cart != null && hotel(cart) != null;
        if (cart == null || (flight(cart) == null && !hotel)) {
            outcome = finalizeResponse("FINALIZE_FAIL", "SESSION_EXPIRED", null, "Your session has expired.");
        } else if (request.session().get(SESSION_PAYMENT) == null) {
            outcome = finalizeResponse("FINALIZE_FAIL", "BILLING_INVALID", null, "Your card could not be charged.");
        } else if (((JsonObject) request.session().get(SESSION_PAYMENT)).get("declined").getAsBoolean()) {
            outcome = finalizeResponse("FINALIZE_FAIL", "CC_DECLINE", null, "Your card was declined by its issuer.");
        } else {
            JsonObject manifest = manifests(request.server()).get(cart.get("cartId").getAsString());
            if (manifest == null || !manifest.get("isFulfilled").getAsBoolean()) {
                outcome = finalizeResponse("FINALIZE_FAIL", "MANIFEST_INCOMPLETE", null, "Traveler information is incomplete.");
            } else {
                outcome = finalizeResponse("FINALIZE_SUCCESS", null, order(request, cart, manifest), null);
            }
        }
        request.session().put(SESSION_FINALIZE, outcome);
        // The hotel screens read the outcome from this answer (they never call checkFinalize).
        return hotel ? outcome : finalizeResponse("", null, null, null);
    }

    /** The outcome of the last startFinalize of this client (no status before one was started). */
    static Object checkFinalize(StandInServer.Request request) {
        Object outcome = request.session().get(SESSION_FINALIZE);
        return outcome != null ? outcome : finalizeResponse("", null, null, null);
    }

    /** Turns the cart into an order (the trip) of {@link Store} and empties the client's cart. */
    private static String order(StandInServer.Request request, JsonObject cart, JsonObject manifest) {
        JsonObject flightItem = flight(cart);
        JsonObject itinerary = flightItem == null ? null : itinerary(flightItem);
        JsonObject payment = (JsonObject) request.session().get(SESSION_PAYMENT);
        AccountHandlers.Account account = AccountHandlers.signedIn(request);
        JsonObject invoice = new JsonObject();
        String invoiceNo = Store.newInvoiceNo(request.server());
        invoice.addProperty("invoiceNo", invoiceNo);
        invoice.addProperty("leadUserId", account == null ? null : String.valueOf(account.userInfo.get("id")));
        JsonArray contacts = manifest.getAsJsonArray("contacts");
        String email = contacts.size() > 0 ? str(contacts.get(0).getAsJsonObject(), "emailAddress") : null;
        invoice.addProperty("contactEmail", account != null ? account.email() : email);
        JsonArray users = new JsonArray();
        JsonArray travelers = manifest.getAsJsonArray("travelers");
        for (int i = 0; i < travelers.size(); i++) {
            JsonObject traveler = travelers.get(i).getAsJsonObject();
            JsonObject user = new JsonObject();
            user.addProperty("id", i + 1);
            user.add("firstName", traveler.get("firstName"));
            user.add("lastName", traveler.get("lastName"));
            user.addProperty("dob", isoDate(str(traveler, "dateOfBirth")));
            user.add("gender", traveler.get("gender"));
            user.add("proofs", JsonParser.parseString("{\"approved\":0,\"pending\":0,\"rejected\":0}"));
            JsonObject contact = i < contacts.size() ? contacts.get(i).getAsJsonObject() : new JsonObject();
            user.add("phoneNumber", contact.get("phoneNumber"));
            if (str(contact, "emailAddress") != null) {
                user.add("contactEmail", contact.get("emailAddress"));
            }
            users.add(user);
        }
        invoice.add("users", users);
        JsonArray flightItems = new JsonArray();
        JsonArray hotelItems = new JsonArray();
        if (flightItem == null) {
            JsonObject stay = hotel(cart).getAsJsonObject("details").getAsJsonObject("allDetails").deepCopy();
            stay.addProperty("referenceId", "H" + invoiceNo);
            hotelItems.add(stay);
        } else {
            JsonObject flight = new JsonObject();
            JsonObject details = flightItem.getAsJsonObject("details");
            flight.add("origin", details.get("origin"));
            flight.add("destination", details.get("destination"));
            flight.add("departureTime", details.get("departureTime"));
            flight.add("arrivalTime", details.get("arrivalTime"));
            flight.add("isDomestic", details.get("isDomestic"));
            flight.addProperty("isOneWay", "ONE_WAY".equals(str(details, "tripType")));
            flight.addProperty("gdsID", "sabre");
            flight.addProperty("suLocator", invoiceNo.substring(invoiceNo.length() - 6));
            flight.addProperty("airlineLocator", Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 2176782336L, 36).toUpperCase());
            flight.add("itinerary", itinerary);
            flightItems.add(flight);
        }
        invoice.add("flightItems", flightItems);
        invoice.add("hotelItems", hotelItems);
        // The extras as the invoice lists them: misc products, promo codes, the insurance and the seats.
        JsonArray extras = new JsonArray();
        JsonArray promos = new JsonArray();
        JsonArray seatItems = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String product = str(item, "product");
            JsonObject line = new JsonObject();
            JsonObject details = item.getAsJsonObject("details");
            JsonObject all = details != null && details.has("allDetails") && details.get("allDetails").isJsonObject() ? details.getAsJsonObject("allDetails") : details;
            line.addProperty("name", all != null && all.has("name") ? str(all, "name") : str(item, "itemId"));
            line.addProperty("title", all != null && all.has("title") ? str(all, "title") : str(item, "itemId"));
            line.add("quantity", item.get("quantity"));
            line.add("unitPrice", item.get("unitPrice"));
            line.addProperty("total", round(item.get("unitPrice").getAsDouble() * item.get("quantity").getAsInt()));
            if ("miscProduct".equals(product)) {
                extras.add(line);
            } else if ("promoCode".equals(product)) {
                promos.add(line);
            } else if ("insurance".equals(product)) {
                invoice.add("insuranceItem", line);
            } else if ("seat".equals(product)) {
                // The seats a segment each as the trip detail lists them (seatSummary), and a seatItems line a seat.
                JsonObject summary = new JsonObject();
                JsonArray seatFlights = array(all, "flights").deepCopy();
                for (int i = 0; i < seatFlights.size(); i++) {
                    JsonObject seatFlight = seatFlights.get(i).getAsJsonObject();
                    JsonObject segment = segments(flightItem).get(i);
                    seatFlight.add("carrierCode", segment.get("carrierCode"));
                    seatFlight.add("departureAirport", segment.get("departureAirportCode"));
                    seatFlight.add("arrivalAirport", segment.get("arrivalAirportCode"));
                    JsonArray seats = array(seatFlight, "seats");
                    for (int p = 0; p < seats.size(); p++) {
                        JsonObject seat = seats.get(p).getAsJsonObject();
                        seat.add("passengerFirstName", travelers.get(p).getAsJsonObject().get("firstName"));
                        seat.add("passengerLastName", travelers.get(p).getAsJsonObject().get("lastName"));
                        seat.addProperty("seatId", str(seat, "seatRow") + str(seat, "seatColumn"));
                        seat.addProperty("status", "success");
                        seat.add("totalPrice", data(request.server()).get("seatPrice"));
                        JsonObject seatItem = seat.deepCopy();
                        seatItem.add("seatID", seat.get("seatId"));
                        seatItem.add("carrierCode", segment.get("carrierCode"));
                        seatItem.add("flightNumber", seatFlight.get("flightNumber"));
                        seatItems.add(seatItem);
                    }
                }
                summary.add("totalPrice", line.get("total"));
                summary.add("flights", seatFlights);
                invoice.add("seatSummary", summary);
            }
        }
        invoice.add("seatItems", seatItems);
        invoice.add("miscItems", extras);
        invoice.add("promoItems", promos);
        invoice.addProperty("total", total(cart));
        invoice.addProperty("createdAt", LocalDateTime.now().toString());
        invoice.add("billingInfo", billingInfo(payment));
        Store.addOrder(request.server(), invoice);
        carts(request.server()).remove(cart.get("cartId").getAsString());
        request.session().remove(SESSION_CART);
        request.session().remove(SESSION_PAYMENT);
        request.session().put("checkout.invoiceNo", invoiceNo);
        return invoiceNo;
    }

    /** The stored payment as the invoice's billingInfo. */
    private static JsonObject billingInfo(JsonObject payment) {
        JsonObject billing = new JsonObject();
        billing.add("address", payment.get("billingAddress1"));
        billing.add("billingName", payment.get("billingName"));
        billing.add("cardNumber", payment.get("last4"));
        billing.addProperty("cardType", payment.has("cardType") ? str(payment, "cardType") : "CARD");
        billing.add("city", payment.get("billingCity"));
        billing.add("country", payment.get("billingCountry"));
        String exp = payment.has("expMMYY") ? str(payment, "expMMYY") : "1299";
        billing.addProperty("expiration", "20" + exp.substring(2) + "-" + exp.substring(0, 2) + "-01T00:00:00");
        billing.add("state", payment.get("billingState"));
        billing.add("zipCode", payment.get("billingZip"));
        return billing;
    }

    /** A date of birth as the invoice gives it (yyyy-MM-dd'T'HH:mm:ss), from that form or MM/dd/yyyy. */
    private static String isoDate(String text) {
        if (text != null && text.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return text.substring(6) + "-" + text.substring(0, 2) + "-" + text.substring(3, 5) + "T00:00:00";
        }
        return text;
    }

    private static JsonObject finalizeResponse(String status, String reason, String invoiceNo, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("billingValid", !"BILLING_INVALID".equals(reason));
        body.addProperty("finalizeStatus", status);
        body.addProperty("finalizeFailReason", reason);
        body.addProperty("invoiceNumber", invoiceNo);
        body.add("messages", message == null ? new JsonArray() : messages("finalize.error", message, "ERROR"));
        return body;
    }

    // --------------------------------------------------------------------------------- helpers

    private static JsonObject data(StandInServer server) {
        return server.data("checkout.json").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> carts(StandInServer server) {
        return (Map<String, JsonObject>) server.state().get(CARTS);
    }

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> manifests(StandInServer server) {
        return (Map<String, JsonObject>) server.state().get(MANIFESTS);
    }

    /** The cart this session uses, or null. */
    @SuppressWarnings("unchecked")
    static JsonObject sessionCart(StandInServer.Request request) {
        Object cartId = request.session().get(SESSION_CART);
        if (cartId == null && request.cookie("ClientID") != null) {
            // A new session of a known client (the app drops its session cookie, not its ClientID) keeps the client's cart.
            cartId = ((Map<String, String>) request.server().state().computeIfAbsent(CLIENT_CARTS, k -> new ConcurrentHashMap<String, String>())).get(request.cookie("ClientID"));
            if (cartId != null) {
                request.session().put(SESSION_CART, cartId);
            }
        }
        return cartId == null ? null : carts(request.server()).get((String) cartId);
    }

    /** The given cart (when it exists), else this session's cart, else a new one; it becomes the session's. */
    @SuppressWarnings("unchecked")
    private static JsonObject cartFor(StandInServer.Request request, String cartId) {
        JsonObject cart = cartId == null ? null : carts(request.server()).get(cartId);
        if (cart == null) {
            cart = sessionCart(request);
        }
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("cartId", UUID.randomUUID().toString());
            cart.add("items", new JsonArray());
            cart.addProperty("hasFreeCancellation", false);
            carts(request.server()).put(cart.get("cartId").getAsString(), cart);
        }
        request.session().put(SESSION_CART, cart.get("cartId").getAsString());
        if (request.cookie("ClientID") != null) {
            ((Map<String, String>) request.server().state().computeIfAbsent(CLIENT_CARTS, k -> new ConcurrentHashMap<String, String>())).put(request.cookie("ClientID"), cart.get("cartId").getAsString());
        }
        return cart;
    }

    private static String cartIdOf(StandInServer.Request request) {
        String text = request.text().trim();
        if (text.startsWith("\"")) {
            return JsonParser.parseString(text).getAsString();
        }
        return text.isEmpty() ? null : request.param("cartId");
    }

    private static JsonObject item(StandInServer server, String product, String itemId, int quantity, double unitPrice, JsonObject details) {
        JsonObject item = new JsonObject();
        item.addProperty("id", ((AtomicLong) server.state().get(NEXT_ITEM_ID)).incrementAndGet());
        item.addProperty("product", product);
        item.addProperty("itemId", itemId);
        item.addProperty("uuid", UUID.randomUUID().toString());
        item.addProperty("quantity", quantity);
        item.add("dependsOn", JsonNull.INSTANCE);
        item.addProperty("lastConfirmed", LocalDateTime.now().toString());
        item.add("expirationCode", JsonNull.INSTANCE);
        item.addProperty("unitPrice", round(unitPrice));
        item.addProperty("deposit", 0);
        item.addProperty("settlementCurrency", "USD");
        item.add("details", details);
        return item;
    }

    private static JsonObject flightDetails(JsonObject itinerary) {
        JsonArray legs = itinerary.getAsJsonArray("legs");
        JsonObject first = legs.get(0).getAsJsonObject();
        JsonObject details = new JsonObject();
        details.add("origin", first.get("departureAirportCode"));
        details.add("destination", first.get("arrivalAirportCode"));
        JsonObject second = legs.size() > 1 ? legs.get(1).getAsJsonObject() : null;
        details.add("origin2", second == null ? JsonNull.INSTANCE : second.get("departureAirportCode"));
        details.add("destination2", second == null ? JsonNull.INSTANCE : second.get("arrivalAirportCode"));
        details.addProperty("tripType", legs.size() > 1 ? "ROUND_TRIP" : "ONE_WAY");
        details.add("departureTime", first.get("departureTime"));
        details.add("arrivalTime", first.get("arrivalTime"));
        details.add("flightRule", JsonNull.INSTANCE);
        details.add("isDomestic", itinerary.get("domestic"));
        details.add("atpcoFeesAndRestrictions", JsonNull.INSTANCE);
        details.add("allDetails", itinerary);
        return details;
    }

    /** One seat a traveler for every segment of the flight: rows from 12, aisle and window seats. */
    private static JsonObject seatDetails(JsonObject flight, int passengers) {
        JsonArray flights = new JsonArray();
        int row = 12;
        for (JsonObject segment : segments(flight)) {
            JsonObject seatFlight = new JsonObject();
            seatFlight.add("flightNumber", segment.get("flightNumber"));
            JsonArray seats = new JsonArray();
            for (int p = 0; p < passengers; p++) {
                JsonObject seat = new JsonObject();
                seat.addProperty("seatRow", String.valueOf(row));
                seat.addProperty("seatColumn", String.valueOf((char) ('A' + p)));
                seats.add(seat);
            }
            seatFlight.add("seats", seats);
            flights.add(seatFlight);
            row++;
        }
        JsonObject all = new JsonObject();
        all.add("flights", flights);
        all.add("legs", itinerary(flight).get("legs"));
        JsonObject details = new JsonObject();
        details.add("allDetails", all);
        return details;
    }

    private static List<JsonObject> segments(JsonObject flight) {
        List<JsonObject> segments = new java.util.ArrayList<>();
        for (JsonElement leg : itinerary(flight).getAsJsonArray("legs")) {
            JsonElement flights = leg.getAsJsonObject().get("flightSegments");
            if (flights != null && flights.isJsonArray()) {
                flights.getAsJsonArray().forEach(f -> segments.add(f.getAsJsonObject()));
            }
        }
        return segments;
    }

    private static JsonObject emptyManifest(JsonObject cart) {
        JsonObject manifest = new JsonObject();
        manifest.addProperty("isFulfilled", false);
        JsonArray travelers = new JsonArray();
        for (int i = 0; i < passengers(cart); i++) {
            JsonObject traveler = new JsonObject();
            traveler.addProperty("confirmed", false);
            travelers.add(traveler);
        }
        manifest.add("contacts", new JsonArray());
        manifest.add("travelers", travelers);
        return manifest;
    }

    /** Names, gender and birth date are required for every traveler; a passport when the fare asks for one. */
    private static JsonObject requirements(JsonObject cart) {
        int passengers = passengers(cart);
        JsonObject flight = flight(cart);
        boolean passport = flight != null && !itinerary(flight).get("domestic").getAsBoolean();
        JsonArray travelers = new JsonArray();
        for (int i = 0; i < passengers; i++) {
            JsonObject traveler = new JsonObject();
            traveler.addProperty("firstName", "REQUIRED");
            traveler.addProperty("middleName", "OPTIONAL");
            traveler.addProperty("lastName", "REQUIRED");
            traveler.addProperty("gender", "REQUIRED");
            JsonObject birth = new JsonObject();
            birth.addProperty("minDate", LocalDate.now().minusYears(110).toString());
            birth.addProperty("maxDate", LocalDate.now().toString());
            birth.addProperty("requirementType", "REQUIRED");
            traveler.add("dateOfBirth", birth);
            if (passport) {
                JsonObject documents = new JsonObject();
                documents.addProperty("country", "REQUIRED");
                documents.addProperty("nationality", "REQUIRED");
                documents.addProperty("expirationDate", "REQUIRED");
                documents.addProperty("number", "REQUIRED");
                traveler.add("passport", documents);
            }
            travelers.add(traveler);
        }
        JsonArray contacts = new JsonArray();
        JsonObject contact = new JsonObject();
        contact.addProperty("emailAddress", "REQUIRED");
        contact.addProperty("phoneNumber", "OPTIONAL");
        contacts.add(contact);
        JsonObject headCount = new JsonObject();
        headCount.addProperty("minimumContacts", 1);
        headCount.addProperty("numberOfTravelers", passengers);
        JsonObject requirements = new JsonObject();
        requirements.add("contacts", contacts);
        requirements.add("headCount", headCount);
        requirements.add("travelers", travelers);
        return requirements;
    }

    private static int passengers(JsonObject cart) {
        JsonObject flight = flight(cart);
        return flight == null ? 1 : flight.get("quantity").getAsInt();
    }

    private static JsonObject flight(JsonObject cart) {
        for (JsonElement element : cart.getAsJsonArray("items")) {
            if ("flight".equals(str(element.getAsJsonObject(), "product"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject hotel(JsonObject cart) {
        for (JsonElement element : cart.getAsJsonArray("items")) {
            if ("hotel".equals(str(element.getAsJsonObject(), "product"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject itinerary(JsonObject flightItem) {
        return flightItem.getAsJsonObject("details").getAsJsonObject("allDetails");
    }

    private static double flightTotal(JsonObject flightItem) {
        return flightItem.get("unitPrice").getAsDouble() * flightItem.get("quantity").getAsInt();
    }

    private static double total(JsonObject cart) {
        double total = 0;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            total += item.get("unitPrice").getAsDouble() * item.get("quantity").getAsInt();
        }
        return round(total);
    }

    private static void removeProducts(JsonObject cart, String... products) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("items")) {
            boolean drop = false;
            for (String product : products) {
                drop |= product.equals(str(element.getAsJsonObject(), "product"));
            }
            if (!drop) {
                kept.add(element);
            }
        }
        cart.add("items", kept);
    }

    private static JsonObject miscUpsell(StandInServer server, String id) {
        for (JsonElement group : data(server).getAsJsonArray("miscGroups")) {
            for (JsonElement upsell : group.getAsJsonObject().getAsJsonArray("upsells")) {
                if (upsell.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return upsell.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject insurance(StandInServer server, String id) {
        for (JsonElement element : data(server).getAsJsonArray("insurance")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject cartResponse(JsonObject cart) {
        JsonObject body = new JsonObject();
        body.add("cart", cart.deepCopy());
        body.add("action", JsonNull.INSTANCE);
        body.add("messages", new JsonArray());
        return body;
    }

    private static JsonObject expired(String tag, String text) {
        JsonObject body = new JsonObject();
        body.add("cart", JsonNull.INSTANCE);
        body.add("action", action("GO_TO", "SEARCHEXPIRED"));
        body.add("messages", messages(tag, text, "ERROR"));
        return body;
    }

    private static JsonObject failure(JsonObject cart, String text) {
        JsonObject body = cartResponse(cart);
        body.add("messages", messages("cart.error", text, "ERROR"));
        return body;
    }

    private static JsonObject action(String type, String state) {
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        action.addProperty("state", state);
        return action;
    }

    private static JsonArray messages(String tag, String text, String type) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("tag", tag);
        message.addProperty("type", type);
        message.add("params", new JsonArray());
        JsonArray messages = new JsonArray();
        messages.add(message);
        return messages;
    }

    private static JsonElement orNull(JsonObject value) {
        return value == null ? JsonNull.INSTANCE : value.deepCopy();
    }

    private static boolean blank(String text) {
        return text == null || text.isBlank();
    }

    /** MM/dd/yyyy, in the past and at most 110 years ago. */
    private static boolean validBirth(String text) {
        if (text != null && text.matches("\\d{4}-\\d{2}-\\d{2}(T.*)?")) {
            text = text.substring(5, 7) + "/" + text.substring(8, 10) + "/" + text.substring(0, 4);
        }
        if (text == null || !text.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return false;
        }
        try {
            LocalDate date = LocalDate.of(Integer.parseInt(text.substring(6)), Integer.parseInt(text.substring(0, 2)), Integer.parseInt(text.substring(3, 5)));
            return date.isBefore(LocalDate.now()) && date.isAfter(LocalDate.now().minusYears(110));
        } catch (RuntimeException e) {
            return false;
        }
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** MMYY not before this month. */
    private static boolean notExpired(String mmyy) {
        if (!mmyy.matches("\\d{4}")) {
            return false;
        }
        int month = Integer.parseInt(mmyy.substring(0, 2));
        int year = 2000 + Integer.parseInt(mmyy.substring(2));
        if (month < 1 || month > 12) {
            return false;
        }
        LocalDate now = LocalDate.now();
        return year > now.getYear() || (year == now.getYear() && month >= now.getMonthValue());
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
