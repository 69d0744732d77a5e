/*
 * Serves hotel place matching, hotel search, single-hotel and review requests from
 * data/hotels.json and data/hotel_locations.json, and tracks the searches and room rates it hands
 * out. register must run before any handler, because the handlers and hotelItem cast and use the
 * two maps it puts into the server state. searchHotels stores each search's destination, dates and
 * guests under its searchKey. A later getHotel with that key prices every room for the search's
 * nights; without a key it uses the request's dates, or one night. getHotel also records each
 * rate's stay under a uuid built from the room id and the search key (or the night count), so
 * hotelItem can return it later. roomsLeft starts from a room kind's count and subtracts the units
 * booked by stored orders whose nights overlap the stay's nights.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in endpoints of the hotel screens (the RestAPI_ client): match a typed destination to a
 * place, search the server's own hotels (data/hotels.json) of a place for the stay's dates and
 * guests, one hotel with its room rates, and its reviews. Each search is kept under its searchKey,
 * so a later getHotel prices the rooms for the same stay.
 */
public final class HotelsHandlers {

    /** state key: searchKey -> the search's JsonObject {destination, checkIn, checkOut, guests} */
    public static final String HOTEL_SEARCHES = "hotelSearches";
    /** state key: rate uuid -> the stay it books (see {@link #hotelItem(StandInServer, String)}) */
    public static final String HOTEL_RATES = "hotelRates";

    private HotelsHandlers() {
    }

    public static void register(StandInServer server) {
        server.state().putIfAbsent(HOTEL_SEARCHES, new ConcurrentHashMap<String, JsonObject>());
        server.state().putIfAbsent(HOTEL_RATES, new ConcurrentHashMap<String, JsonObject>());
        server.register("geolocationWapi/matchHotelLocation", HotelsHandlers::matchHotelLocation);
        server.register("hotelsWapi/searchHotels", HotelsHandlers::searchHotels);
        server.register("hotelsWapi/getHotel", HotelsHandlers::getHotel);
        server.register("hotelsWapi/getReviews", HotelsHandlers::getReviews);
    }

    /** The place whose id, short or display name equals the destination text, with its centre; 404 when none. */
    static Object matchHotelLocation(StandInServer.Request request) {
        JsonObject place = findPlace(request.server(), request.param("destination"));
        if (place == null) {
            return StandInServer.Reply.json(404, StandInServer.error("No place matches the destination"));
        }
        // The place's centre: the middle of its hotels.
        JsonObject located = place.deepCopy();
        double latitude = 0, longitude = 0;
        int hotels = 0;
        for (JsonElement element : request.server().data("hotels.json").getAsJsonArray()) {
            if (element.getAsJsonObject().getAsJsonArray("locationIds").contains(place.get("id"))) {
                latitude += element.getAsJsonObject().getAsJsonObject("location").get("latitude").getAsDouble();
                longitude += element.getAsJsonObject().getAsJsonObject("location").get("longitude").getAsDouble();
                hotels++;
            }
        }
        if (hotels > 0) {
            located.addProperty("latitude", latitude / hotels);
            located.addProperty("longitude", longitude / hotels);
        }
        JsonObject body = new JsonObject();
        body.add("location", located);
        return body;
    }

    /** Hotels of the destination that take the number of adults, priced for the stay. */
    @SuppressWarnings("unchecked")
    static Object searchHotels(StandInServer.Request request) {
        JsonObject place = findPlace(request.server(), request.param("destination"));
        LocalDate checkIn = date(request.param("checkInDate"));
        LocalDate checkOut = date(request.param("checkOutDate"));
        if (place == null) {
            return StandInServer.Reply.json(400, StandInServer.error("Unknown destination"));
        }
        if (checkIn == null || checkOut == null || !checkOut.isAfter(checkIn)) {
            return StandInServer.Reply.json(400, StandInServer.error("Check-out must come after check-in"));
        }
        int guests = number(request.param("numberOfAdults"), 1);
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        JsonObject filters = request.json().has("filters") && request.json().get("filters").isJsonObject()
                ? request.json().getAsJsonObject("filters") : new JsonObject();
        JsonObject priceRange = filters.has("priceRange") && filters.get("priceRange").isJsonObject()
                ? filters.getAsJsonObject("priceRange") : null;
        JsonArray stars = filters.has("stars") && filters.get("stars").isJsonArray() ? filters.getAsJsonArray("stars") : new JsonArray();

        String searchKey = StandInServer.first(request.param("searchKey"), UUID.randomUUID().toString());
        JsonObject search = new JsonObject();
        search.addProperty("destination", place.get("id").getAsLong());
        search.addProperty("checkIn", checkIn.toString());
        search.addProperty("checkOut", checkOut.toString());
        search.addProperty("guests", guests);
        ((Map<String, JsonObject>) request.server().state().get(HOTEL_SEARCHES)).put(searchKey, search);

        JsonArray found = new JsonArray();
        int inPlace = 0;
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonElement element : request.server().data("hotels.json").getAsJsonArray()) {
            JsonObject hotel = element.getAsJsonObject();
            if (!hotel.getAsJsonArray("locationIds").contains(place.get("id")) || hotel.get("maxGuests").getAsInt() < guests) {
                continue;
            }
            inPlace++;
            JsonObject property = property(hotel, nights, false);
            double rate = property.get("minAvgRate").getAsDouble();
            min = Math.min(min, rate);
            max = Math.max(max, rate);
            if (priceRange != null && (rate < priceRange.get("minValue").getAsDouble() || rate > priceRange.get("maxValue").getAsDouble())
                    || stars.size() > 0 && !stars.contains(hotel.get("starRating"))) {
                continue;
            }
            found.add(property);
        }
        // "rank" keeps the server's own order; price goes cheapest first, the guests' rating best first.
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>(found.asList());
        if ("price".equals(request.param("sortKey"))) {
            sorted.sort(java.util.Comparator.comparingDouble(p -> p.getAsJsonObject().get("minAvgRate").getAsDouble()));
        } else if ("taRating".equals(request.param("sortKey"))) {
            sorted.sort(java.util.Comparator.comparingDouble(p -> -p.getAsJsonObject().getAsJsonObject("taRating").get("rating").getAsDouble()));
        }
        found = new JsonArray();
        sorted.forEach(found::add);
        JsonObject body = new JsonObject();
        body.add("hapiProperties", found);
        body.addProperty("searchKey", searchKey);
        body.addProperty("displayCurrency", "USD");
        body.addProperty("expiration", 1800);
        JsonObject resultsInfo = new JsonObject();
        resultsInfo.addProperty("currentCount", found.size());
        resultsInfo.addProperty("maxCount", inPlace);
        body.add("resultsInfo", resultsInfo);
        body.add("amenityTallies", amenityTallies(found));
        if (inPlace > 0) {
            JsonObject slider = new JsonObject();
            slider.addProperty("minValue", Math.floor(min));
            slider.addProperty("maxValue", Math.ceil(max));
            JsonObject summary = new JsonObject();
            summary.addProperty("label", "priceRange");
            summary.add("sliderInfo", slider);
            JsonArray summaries = new JsonArray();
            summaries.add(summary);
            JsonObject starsSummary = new JsonObject();
            starsSummary.addProperty("label", "stars");
            summaries.add(starsSummary);
            JsonObject filtersInfo = new JsonObject();
            filtersInfo.add("filterSummaries", summaries);
            body.add("filtersInfo", filtersInfo);
        }
        return body;
    }

    /** One hotel with all its room rates, priced for the search named by searchKey (one night without). */
    @SuppressWarnings("unchecked")
    static Object getHotel(StandInServer.Request request) {
        JsonObject hotel = hotel(request.server(), request.param("propertyId"));
        if (hotel == null) {
            return StandInServer.Reply.json(404, StandInServer.error("Unknown hotel"));
        }
        String searchKey = request.param("searchKey");
        JsonObject search = searchKey == null ? null
                : ((Map<String, JsonObject>) request.server().state().get(HOTEL_SEARCHES)).get(searchKey);
        long nights = 1;
        if (search != null) {
            nights = ChronoUnit.DAYS.between(LocalDate.parse(search.get("checkIn").getAsString()), LocalDate.parse(search.get("checkOut").getAsString()));
        } else if (date(request.param("checkInDate")) != null && date(request.param("checkOutDate")) != null) {
            nights = Math.max(1, ChronoUnit.DAYS.between(date(request.param("checkInDate")), date(request.param("checkOutDate"))));
        }
        JsonObject property = property(hotel, nights, true);
        String checkIn = search != null ? search.get("checkIn").getAsString() : null;
        String checkOut = search != null ? search.get("checkOut").getAsString() : null;
        int guests = search != null ? search.get("guests").getAsInt() : number(request.param("numberOfAdults"), 1);
        Map<String, JsonObject> kept = (Map<String, JsonObject>) request.server().state().get(HOTEL_RATES);
        for (JsonElement element : property.getAsJsonArray("rates")) {
            JsonObject rate = element.getAsJsonObject();
            String uuid = rate.get("roomId").getAsString() + "-" + (searchKey == null ? nights : searchKey);
            rate.addProperty("uuid", uuid);
            kept.put(uuid, hotelItem(hotel, rate, nights, guests, checkIn, checkOut, searchKey));
        }
        JsonObject body = new JsonObject();
        body.add("hapiProperty", property);
        body.addProperty("searchKey", searchKey);
        return body;
    }

    /**
     * The booked stay of a rate getHotel handed out (the app's HotelItem: the cart item's allDetails and
     * the invoice's hotelItems entry), or null for an unknown uuid.
     */
    @SuppressWarnings("unchecked")
    public static JsonObject hotelItem(StandInServer server, String uuid) {
        Object kept = server.state().get(HOTEL_RATES);
        return uuid == null || kept == null ? null : ((Map<String, JsonObject>) kept).get(uuid);
    }

    /** Rooms of the stay's kind (its roomCode) that no order books for one of its nights. */
    public static int roomsLeft(StandInServer server, JsonObject stay) {
        String roomCode = StandInServer.str(stay, "roomCode");
        int left = 0;
        for (JsonElement room : hotel(server, StandInServer.str(stay, "propertyId")).getAsJsonArray("rooms")) {
            if (room.getAsJsonObject().get("roomId").getAsString().equals(roomCode)) {
                left = room.getAsJsonObject().get("rooms").getAsInt();
            }
        }
        for (JsonObject order : Store.allOrders(server)) {
            for (JsonElement element : StandInServer.array(order, "hotelItems")) {
                JsonObject booked = element.getAsJsonObject();
                if (roomCode.equals(StandInServer.str(booked, "roomCode")) && sameNight(stay, booked)) {
                    left -= booked.get("selectedUnitCount").getAsInt();
                }
            }
        }
        return left;
    }

    /** True when the stays share a night; a stay without dates shares every night. */
    private static boolean sameNight(JsonObject a, JsonObject b) {
        String inA = StandInServer.str(a, "checkInDate");
        String inB = StandInServer.str(b, "checkInDate");
        return inA == null || inB == null
                || inA.compareTo(StandInServer.str(b, "checkOutDate")) < 0 && inB.compareTo(StandInServer.str(a, "checkOutDate")) < 0;
    }

    private static JsonObject hotelItem(JsonObject hotel, JsonObject rate, long nights, int guests, String checkIn, String checkOut, String searchKey) {
        JsonObject item = new JsonObject();
        JsonObject address = hotel.getAsJsonObject("addressInfo");
        item.add("propertyId", hotel.get("hotelId"));
        item.add("propertyName", hotel.get("hotelName"));
        item.add("propertyStarRating", hotel.get("starRating"));
        item.add("propertyStreetAddress", address.get("address1"));
        item.add("propertyCityName", address.get("cityName"));
        item.add("cityName", address.get("cityName"));
        item.add("propertyPostalCode", address.get("postalCode"));
        item.add("propertyCountryCode", address.get("countryCode"));
        item.addProperty("propertyThumbLink", "");
        item.add("roomCode", rate.get("roomId"));
        item.add("roomTitle", rate.get("roomTitle"));
        item.add("roomDescription", rate.get("roomDescription"));
        item.add("averageNightlyRate", rate.get("averageNightlyRate"));
        item.add("subtotal", rate.get("subTotal"));
        item.add("taxes", rate.get("taxes"));
        item.addProperty("fees", 0);
        item.add("total", rate.get("totalRate"));
        item.add("totalCost", rate.get("totalRate"));
        item.add("toBePaidNow", rate.get("totalRate"));
        item.addProperty("bookingCurrencyCode", "USD");
        item.addProperty("numberOfNights", nights);
        item.addProperty("selectedGuestCount", guests);
        item.addProperty("selectedUnitCount", 1);
        if (checkIn != null) {
            item.addProperty("checkInDate", checkIn + "T00:00:00");
            item.addProperty("checkOutDate", checkOut + "T00:00:00");
        }
        item.addProperty("searchKey", searchKey);
        item.addProperty("policyRoomCancellation", rate.get("freeCancellation").getAsBoolean()
                ? "Free cancellation until the day before check-in." : "This rate cannot be refunded.");
        return item;
    }

    /** The reviews the server keeps for the hotel. */
    static Object getReviews(StandInServer.Request request) {
        JsonObject hotel = hotel(request.server(), request.param("hotelId"));
        if (hotel == null) {
            return StandInServer.Reply.json(404, StandInServer.error("Unknown hotel"));
        }
        JsonObject list = new JsonObject();
        list.add("reviews", hotel.getAsJsonArray("reviews"));
        JsonObject body = new JsonObject();
        body.add("reviewList", list);
        body.addProperty("numberOfReviews", hotel.get("reviewCount").getAsInt());
        body.addProperty("taHotelDetailsUrl", "reviews/" + hotel.get("hotelId").getAsString());
        return body;
    }

    /** The app's PropertyWapi for a hotel: the cheapest room sets the displayed rate. */
    private static JsonObject property(JsonObject hotel, long nights, boolean withRates) {
        JsonObject property = new JsonObject();
        for (String key : new String[] {"hotelId", "hotelName", "starRating", "membersOnly", "location", "addressInfo"}) {
            property.add(key, hotel.get(key));
        }
        JsonArray rates = new JsonArray();
        JsonObject cheapest = null;
        for (JsonElement element : hotel.getAsJsonArray("rooms")) {
            JsonObject room = element.getAsJsonObject();
            double nightly = room.get("nightlyRate").getAsDouble();
            double subTotal = nightly * nights;
            double taxes = Math.round(subTotal * room.get("taxRate").getAsDouble() * 100) / 100.0;
            JsonObject rate = new JsonObject();
            rate.add("roomId", room.get("roomId"));
            rate.add("roomTitle", room.get("roomTitle"));
            rate.add("roomDescription", room.get("roomDescription"));
            rate.add("freeCancellation", room.get("freeCancellation"));
            rate.addProperty("averageNightlyRate", nightly);
            rate.addProperty("subTotal", subTotal);
            rate.addProperty("taxes", taxes);
            rate.addProperty("totalRate", subTotal + taxes);
            rate.addProperty("currencyCode", "USD");
            rates.add(rate);
            if (cheapest == null || nightly < cheapest.get("averageNightlyRate").getAsDouble()) {
                cheapest = rate;
            }
        }
        if (cheapest != null) {
            property.add("minAvgRate", cheapest.get("averageNightlyRate"));
            property.add("minDisplayedRate", cheapest);
            property.add("resultsPrice", cheapest.get("totalRate"));
            property.add("minAvgRateRoomTitle", cheapest.get("roomTitle"));
        }
        if (withRates) {
            property.add("rates", rates);
        }
        JsonArray amenities = hotel.has("amenities") ? hotel.getAsJsonArray("amenities") : new JsonArray();
        property.add("amenities", amenities);
        JsonObject detailedInfo = new JsonObject();
        detailedInfo.addProperty("propertyFullDescription", hotel.has("description") ? hotel.get("description").getAsString() : "");
        property.add("detailedInfo", detailedInfo);
        JsonArray medias = new JsonArray();
        if (hotel.has("photos")) {
            for (JsonElement photo : hotel.getAsJsonArray("photos")) {
                JsonObject media = new JsonObject();
                media.add("mediaLink", photo);
                medias.add(media);
            }
        }
        if (medias.size() == 0) {
            JsonObject media = new JsonObject();
            media.addProperty("mediaLink", "https://images.hotels.example/" + hotel.get("hotelId").getAsString() + ".jpg");
            medias.add(media);
        }
        property.add("medias", medias);
        double ratingSum = 0;
        for (JsonElement review : hotel.getAsJsonArray("reviews")) {
            ratingSum += review.getAsJsonObject().get("rating").getAsDouble();
        }
        int reviewsKept = hotel.getAsJsonArray("reviews").size();
        JsonObject taRating = new JsonObject();
        taRating.add("reviewCount", hotel.get("reviewCount"));
        taRating.addProperty("rating", reviewsKept == 0 ? 0 : Math.round(ratingSum / reviewsKept * 2) / 2.0);
        taRating.add("reviews", hotel.getAsJsonArray("reviews"));
        taRating.addProperty("taHotelDetailsUrl", "reviews/" + hotel.get("hotelId").getAsString());
        property.add("taRating", taRating);
        return property;
    }

    /** How many of the found hotels offer each amenity (by its functionId), as the filters show it. */
    private static JsonArray amenityTallies(JsonArray properties) {
        Map<Integer, JsonObject> tallies = new java.util.TreeMap<>();
        for (JsonElement property : properties) {
            for (JsonElement element : property.getAsJsonObject().getAsJsonArray("amenities")) {
                JsonObject amenity = element.getAsJsonObject();
                JsonObject tally = tallies.computeIfAbsent(amenity.get("functionId").getAsInt(), id -> {
                    JsonObject created = new JsonObject();
                    JsonArray ids = new JsonArray();
                    ids.add(id);
                    created.add("functionIds", ids);
                    created.add("description", amenity.get("title"));
                    created.addProperty("count", 0);
                    return created;
                });
                tally.addProperty("count", tally.get("count").getAsInt() + 1);
            }
        }
        JsonArray result = new JsonArray();
        tallies.values().forEach(result::add);
        return result;
    }

    private static JsonObject hotel(StandInServer server, String hotelId) {
        for (JsonElement element : server.data("hotels.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("hotelId").getAsString().equals(hotelId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findPlace(StandInServer server, String destination) {
        if (destination == null || destination.trim().isEmpty()) {
            return null;
        }
        String wanted = destination.trim();
        for (JsonElement element : server.data("hotel_locations.json").getAsJsonArray()) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("id").getAsString().equals(wanted) || place.get("shortName").getAsString().equalsIgnoreCase(wanted)
                    || place.get("displayName").getAsString().equalsIgnoreCase(wanted)) {
                return place;
            }
        }
        return null;
    }

    /** "yyyy-MM-dd" with or without a time part; null when absent or not a date. */
    private static LocalDate date(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
