package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static server.StandInServer.array;
import static server.StandInServer.str;

/**
 * Stand-in endpoints of the flight results part: the flight search (plain and spanned over +-3 days),
 * the fare-alert property (put into the account part's shared map), the opaque and basic-economy logs, fare alerts, the flight brand upsells, the
 * itinerary confirmation that carries baggage fees, and fare rules.
 * The server searches its own schedule (stubs/server/data/results_flights.json) by the request's
 * origin, destination and dates; every itinerary it builds is kept by uuid for the later calls.
 */
public final class ResultsHandlers {

    /** state key: uuid -> itinerary JSON */
    public static final String ITINERARIES = "results.itineraries";
    /** upsell placement of the flight brands (FlightDetailsViewModel) */
    public static final int FLIGHT_BRANDS_PLACEMENT = 22;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int MIN_CONNECTION = 45;
    private static final int MAX_CONNECTION = 360;

    private ResultsHandlers() {
    }

    public static void register(StandInServer server) {
        server.state().putIfAbsent(ITINERARIES, new ConcurrentHashMap<String, JsonObject>());
        // The fare-alert switch is a server property (served with the account part's ones).
        server.state().putIfAbsent(AccountHandlers.PROPERTIES, new ConcurrentHashMap<String, String>());
        @SuppressWarnings("unchecked")
        Map<String, String> properties = (Map<String, String>) server.state().get(AccountHandlers.PROPERTIES);
        for (Map.Entry<String, JsonElement> e : server.data("results_flights.json").getAsJsonObject().getAsJsonObject("properties").entrySet()) {
            properties.putIfAbsent(e.getKey(), e.getValue().getAsString());
        }

        server.register("flightsWapi/searchFlights", request -> search(request, false));
        server.register("flightsWapi/searchFlightsSpanned", request -> search(request, true));
        server.register("logWapi/recordOpaqueClick", request -> null);
        server.register("logWapi/recordBasicEconomyPopup", request -> null);
        server.register("fareAlertWapi/createFareAlert", ResultsHandlers::createFareAlert);
        server.register("flightsWapi/confirmItinerary", ResultsHandlers::confirmItinerary);
        server.register("flightsWapi/getRules", ResultsHandlers::getRules);
    }

    /** An itinerary the search returned, by uuid (null when unknown); other parts use it for carts. */
    @SuppressWarnings("unchecked")
    public static JsonObject itinerary(StandInServer server, String uuid) {
        return uuid == null ? null : ((Map<String, JsonObject>) server.state().get(ITINERARIES)).get(uuid);
    }

    // ---------------------------------------------------------------------------------- search

    @SuppressWarnings("unchecked")
    static Object search(StandInServer.Request request, boolean spanned) {
        JsonObject data = request.server().data("results_flights.json").getAsJsonObject();
        JsonObject rq = request.json();
        JsonArray trips = array(rq, "tripElements");
        if (trips.size() == 0) {
            return StandInServer.Reply.json(200, StandInServer.error("Please enter an origin, a destination and a date."));
        }
        String searchKey = str(rq, "searchKey");
        if (searchKey == null) {
            searchKey = UUID.randomUUID().toString();
        }

        List<JsonObject> all = itineraries(request.server(), data, trips, 0, 0);
        JsonArray lowFares = new JsonArray();
        if (spanned) {
            int returnSpan = trips.size() > 1 ? 3 : 0;
            for (int out = -3; out <= 3; out++) {
                for (int back = -returnSpan; back <= returnSpan; back++) {
                    List<JsonObject> shifted = itineraries(request.server(), data, trips, out, back);
                    JsonObject lowFare = new JsonObject();
                    double total = shifted.stream().mapToDouble(i -> i.get("displayTotal").getAsDouble()).min().orElse(0);
                    lowFare.addProperty("total", total);
                    JsonObject dates = new JsonObject();
                    dates.addProperty("outbound", date(trips, 0).plusDays(out).atStartOfDay().format(TIME));
                    if (trips.size() > 1) {
                        dates.addProperty("inbound", date(trips, 1).plusDays(back).atStartOfDay().format(TIME));
                    }
                    dates.addProperty("dynamicPrice", false);
                    lowFare.add("dates", dates);
                    lowFares.add(lowFare);
                }
            }
        }

        rank(all);
        markEligibility(all, (Map<String, Object>) request.session().get(ShellHandlers.SESSION_USER_INFO));
        List<JsonObject> opaque = new ArrayList<>();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject itinerary : all) {
            (itinerary.get("verifiedOnly").getAsBoolean() ? opaque : open).add(itinerary);
        }
        List<JsonObject> filtered = filter(open, rq);
        String sortKey = rq.has("sortKey") && !rq.get("sortKey").isJsonNull() ? rq.get("sortKey").getAsString() : "rankByPrice";
        filtered.sort(Comparator.comparingInt(i -> i.get(sortKey).getAsInt()));
        if ("desc".equalsIgnoreCase(str(rq, "order"))) {
            java.util.Collections.reverse(filtered);
        }
        int limit = rq.has("limit") && rq.get("limit").getAsInt() > 0 ? rq.get("limit").getAsInt() : 50;
        // index is the offset of the page's first itinerary (the app sends 0, 50, 100 ...).
        int index = rq.has("index") ? rq.get("index").getAsInt() : 0;
        List<JsonObject> page = filtered.subList(Math.min(index, filtered.size()), Math.min(index + limit, filtered.size()));

        JsonObject response = new JsonObject();
        response.addProperty("isProvidersAreLow", false);
        response.add("airlines", airlineSummaries(open));
        response.add("summaryInfo", summary(open, filtered, page, index, limit, trips));
        response.add("itineraries", StandInServer.GSON.toJsonTree(page));
        response.addProperty("searchKey", searchKey);
        response.addProperty("authenticated", request.session().get(ShellHandlers.SESSION_USER_INFO) != null);
        response.addProperty("expiration", 1800);
        response.add("lowFares", lowFares);
        response.addProperty("searchStatus", "COMPLETE");
        response.add("messages", new JsonArray());
        response.add("opaqueGroups", opaqueGroups(opaque, filter(opaque, rq)));
        return response;
    }

    /** Every itinerary of the trip (one leg a trip element), the dates shifted by the given days. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> itineraries(StandInServer server, JsonObject data, JsonArray trips, int outShift, int backShift) {
        List<List<List<JsonObject>>> legOptions = new ArrayList<>();
        for (int i = 0; i < trips.size(); i++) {
            JsonObject trip = trips.get(i).getAsJsonObject();
            LocalDate day = date(trips, i).plusDays(i == 0 ? outShift : backShift);
            legOptions.add(connections(server, data, str(trip, "origin"), str(trip, "destination"), day));
        }
        List<JsonObject> result = new ArrayList<>();
        Map<String, JsonObject> known = (Map<String, JsonObject>) server.state().get(ITINERARIES);
        for (List<JsonObject> outbound : legOptions.get(0)) {
            if (legOptions.size() == 1) {
                result.add(itinerary(server, data, List.of(outbound)));
                continue;
            }
            for (List<JsonObject> inbound : legOptions.get(1)) {
                if (arrival(outbound).isBefore(departure(inbound))) {
                    result.add(itinerary(server, data, List.of(outbound, inbound)));
                }
            }
        }
        for (JsonObject itinerary : result) {
            known.put(itinerary.get("uuid").getAsString(), itinerary);
        }
        return result;
    }

    /** Nonstop flights and one-stop connections between the two places on that day. */
    private static List<List<JsonObject>> connections(StandInServer server, JsonObject data, String origin, String destination, LocalDate day) {
        Set<String> from = airports(server, origin);
        Set<String> to = airports(server, destination);
        List<List<JsonObject>> result = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonObject first = flight(data, element.getAsJsonObject(), day);
            if (!from.contains(str(first, "from"))) {
                continue;
            }
            if (to.contains(str(first, "to"))) {
                result.add(List.of(first));
                continue;
            }
            for (JsonElement next : data.getAsJsonArray("flights")) {
                JsonObject second = flight(data, next.getAsJsonObject(), arrivalLocal(first).toLocalDate());
                if (!str(second, "from").equals(str(first, "to")) || !to.contains(str(second, "to"))) {
                    continue;
                }
                if (departure(second).isBefore(arrival(first))) {
                    second = flight(data, next.getAsJsonObject(), arrivalLocal(first).toLocalDate().plusDays(1));
                }
                long wait = Duration.between(arrival(first), departure(second)).toMinutes();
                if (wait >= MIN_CONNECTION && wait <= MAX_CONNECTION) {
                    result.add(List.of(first, second));
                }
            }
        }
        return result;
    }

    /** The scheduled flight on that day, with its local departure and arrival times. */
    private static JsonObject flight(JsonObject data, JsonObject scheduled, LocalDate day) {
        JsonObject flight = scheduled.deepCopy();
        LocalDateTime departs = LocalDateTime.of(day, LocalTime.parse(str(scheduled, "departs")));
        int offsetFrom = data.getAsJsonObject("utcOffsets").get(str(scheduled, "from")).getAsInt();
        int offsetTo = data.getAsJsonObject("utcOffsets").get(str(scheduled, "to")).getAsInt();
        LocalDateTime arrives = departs.plusMinutes(scheduled.get("minutes").getAsInt()).plusHours(offsetTo - offsetFrom);
        flight.addProperty("departureLocal", departs.format(TIME));
        flight.addProperty("arrivalLocal", arrives.format(TIME));
        flight.addProperty("departureUtc", departs.minusHours(offsetFrom).format(TIME));
        flight.addProperty("arrivalUtc", arrives.minusHours(offsetTo).format(TIME));
        // Prices move with the day of the week, so a spanned search finds cheaper and dearer days.
        double factor = 1 + 0.06 * ((day.getDayOfWeek().getValue() * 3) % 7 - 3);
        flight.addProperty("price", Math.round(scheduled.get("price").getAsDouble() * factor * 100) / 100.0);
        return flight;
    }

    private static JsonObject itinerary(StandInServer server, JsonObject data, List<List<JsonObject>> legs) {
        JsonObject itinerary = new JsonObject();
        JsonArray legArray = new JsonArray();
        double price = 0;
        int duration = 0;
        int maxStops = 0;
        Set<String> fares = null;
        Set<String> cabins = new LinkedHashSet<>();
        Set<String> carriers = new LinkedHashSet<>();
        boolean verifiedOnly = false;
        for (List<JsonObject> flights : legs) {
            JsonObject leg = leg(server, data, flights);
            legArray.add(leg);
            duration += leg.get("duration").getAsInt();
            maxStops = Math.max(maxStops, leg.get("numberOfStops").getAsInt());
            for (JsonObject flight : flights) {
                price += flight.get("price").getAsDouble();
                cabins.add(str(flight, "cabin"));
                carriers.add(str(flight, "carrier"));
                verifiedOnly |= flight.has("verifiedOnly") && flight.get("verifiedOnly").getAsBoolean();
                Set<String> flightFares = new LinkedHashSet<>();
                flight.getAsJsonArray("fares").forEach(f -> flightFares.add(f.getAsString()));
                if (fares == null) {
                    fares = flightFares;
                } else {
                    fares.retainAll(flightFares);
                }
            }
        }
        price = Math.round(price * 100) / 100.0;
        String cabin = cabins.size() == 1 ? cabins.iterator().next() : "MIXED";
        String carrier = carriers.size() == 1 ? carriers.iterator().next() : "MULTI";
        itinerary.addProperty("uuid", UUID.randomUUID().toString());
        itinerary.add("legs", legArray);
        itinerary.addProperty("cabin", cabin);
        itinerary.addProperty("cabinMajority", cabins.iterator().next());
        itinerary.addProperty("carrierCode", carrier);
        itinerary.addProperty("carrierDescription", carriers.size() == 1 ? airlineName(server, carrier) : "Multiple airlines");
        itinerary.addProperty("currencyCode", "USD");
        itinerary.addProperty("displayCurrencyCode", "USD");
        itinerary.addProperty("serviceFeeCurrencyCode", "USD");
        double tax = Math.round(price * 0.075 * 100) / 100.0;
        itinerary.addProperty("basePrice", price - tax);
        itinerary.addProperty("displayBasePrice", price - tax);
        itinerary.addProperty("ustax", tax);
        itinerary.addProperty("displayUSTax", tax);
        itinerary.addProperty("price", price);
        itinerary.addProperty("displayPrice", price);
        itinerary.addProperty("total", price);
        itinerary.addProperty("displayTotal", price);
        itinerary.addProperty("displayPublishedTotal", price);
        itinerary.addProperty("duration", duration);
        itinerary.addProperty("maxStops", maxStops);
        itinerary.addProperty("numberOfPassengers", 1);
        itinerary.addProperty("availableSeatCount", 9);
        itinerary.addProperty("domestic", isDomestic(server, legs));
        itinerary.addProperty("differentAirports", legs.size() > 1
                && !str(legs.get(0).get(0), "from").equals(str(last(legs.get(1)), "to")));
        itinerary.addProperty("verifiedOnly", verifiedOnly);
        itinerary.addProperty("numberOfProofs", verifiedOnly ? 2 : 0);
        itinerary.addProperty("opaqueRollupBucket", verifiedOnly ? "VERIFIED" : "NONE");
        itinerary.addProperty("proofTypes", verifiedOnly ? "STUDENT_ID" : null);
        itinerary.addProperty("eligible", !fares.isEmpty());
        itinerary.addProperty("accountTypeEligible", !fares.isEmpty());
        itinerary.addProperty("ageEligible", true);
        itinerary.add("eligibleTypes", eligibleTypes(fares));
        itinerary.addProperty("eligibilityDisclaimer", fares.contains("ADULT") ? null : "Airline requirements apply to this fare.");
        itinerary.addProperty("opaqueRollupMessage", fares.contains("ADULT") ? null : "Airline requirements: " + String.join(", ", fares).toLowerCase());
        return itinerary;
    }

    private static JsonObject leg(StandInServer server, JsonObject data, List<JsonObject> flights) {
        JsonObject first = flights.get(0);
        JsonObject lastFlight = last(flights);
        JsonObject leg = new JsonObject();
        leg.addProperty("departureAirport", str(first, "from"));
        leg.addProperty("departureAirportCode", str(first, "from"));
        leg.addProperty("arrivalAirport", str(lastFlight, "to"));
        leg.addProperty("arrivalAirportCode", str(lastFlight, "to"));
        leg.addProperty("departureTime", str(first, "departureLocal"));
        leg.addProperty("arrivalTime", str(lastFlight, "arrivalLocal"));
        leg.addProperty("departureTimeOfDay", timeOfDay(str(first, "departureLocal")));
        leg.addProperty("arrivalTimeOfDay", timeOfDay(str(lastFlight, "arrivalLocal")));
        leg.addProperty("arrivalDayDifference", (int) Duration.between(departureLocal(first).toLocalDate().atStartOfDay(),
                arrivalLocal(lastFlight).toLocalDate().atStartOfDay()).toDays());
        leg.addProperty("duration", (int) Duration.between(departure(first), arrival(lastFlight)).toMinutes());
        leg.addProperty("numberOfStops", flights.size() - 1);
        leg.addProperty("layoverDuration", flights.size() > 1 ? (int) Duration.between(arrival(first), departure(lastFlight)).toMinutes() : 0);
        leg.addProperty("carrierCode", str(first, "carrier"));
        leg.addProperty("displayCarrierCode", str(first, "carrier"));
        leg.addProperty("validatingCarrierCode", str(first, "carrier"));
        leg.addProperty("displayCarrierDescription", airlineName(server, str(first, "carrier")));
        leg.addProperty("cabin", str(first, "cabin"));
        leg.addProperty("cabinMajority", str(first, "cabin"));
        leg.addProperty("availableSeatCount", 9);
        leg.addProperty("interline", flights.stream().map(f -> str(f, "carrier")).distinct().count() > 1);
        leg.add("baggageInfo", baggage(data, str(first, "carrier")));
        JsonArray segments = new JsonArray();
        for (int i = 0; i < flights.size(); i++) {
            JsonObject flight = flights.get(i);
            JsonObject segment = new JsonObject();
            segment.addProperty("departureAirportCode", str(flight, "from"));
            segment.addProperty("arrivalAirportCode", str(flight, "to"));
            segment.addProperty("departureTime", str(flight, "departureLocal"));
            segment.addProperty("arrivalTime", str(flight, "arrivalLocal"));
            segment.addProperty("duration", (int) Duration.between(departure(flight), arrival(flight)).toMinutes());
            segment.addProperty("layoverDuration", i + 1 < flights.size()
                    ? (int) Duration.between(arrival(flight), departure(flights.get(i + 1))).toMinutes() : 0);
            segment.addProperty("carrierCode", str(flight, "carrier"));
            segment.addProperty("flightNumber", str(flight, "number"));
            segment.addProperty("cabin", str(flight, "cabin"));
            segment.addProperty("equipmentDescription", str(flight, "equipment"));
            segment.addProperty("equipmentTurboprop", false);
            segment.addProperty("availableSeatCount", 9);
            segment.addProperty("numberOfStops", 0);
            segment.addProperty("overnight", !departureLocal(flight).toLocalDate().equals(arrivalLocal(flight).toLocalDate()));
            segment.addProperty("connectionAirportChange", false);
            segments.add(segment);
        }
        leg.add("flightSegments", segments);
        return leg;
    }

    /** The request's filters, as SearchFlightsHelper.getSearchRequest fills them. */
    private static List<JsonObject> filter(List<JsonObject> itineraries, JsonObject rq) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray fareTypes = array(rq, "fareTypeFilters");
        JsonArray airlines = array(rq, "airlineFilters");
        JsonArray cabins = array(rq, "cabinFilters");
        Set<String> airports = new LinkedHashSet<>();
        array(rq, "airportFilters").forEach(f -> array(f.getAsJsonObject(), "codes").forEach(c -> airports.add(c.getAsString())));
        boolean premium = bool(rq, "premiumCabins") || bool(rq, "isPremiumCabins");
        boolean eligibleOnly = bool(rq, "eligibleTypesOnlyFilter") || bool(rq, "isEligibleTypesOnlyFilter");
        Integer maxStops = rq.has("maxStopsFilter") && !rq.get("maxStopsFilter").isJsonNull() ? rq.get("maxStopsFilter").getAsInt() : null;
        for (JsonObject itinerary : itineraries) {
            String cabin = str(itinerary, "cabin");
            boolean premiumCabin = cabin.equals("BUSINESS") || cabin.equals("FIRST") || cabin.equals("PREMIUM_ECONOMY");
            if (premium != premiumCabin && !cabin.equals("MIXED")) {
                continue;
            }
            if (maxStops != null && itinerary.get("maxStops").getAsInt() > maxStops) {
                continue;
            }
            if (eligibleOnly && !itinerary.get("eligible").getAsBoolean()) {
                continue;
            }
            if (fareTypes.size() > 0 && !anyEligible(itinerary, fareTypes)) {
                continue;
            }
            if (airlines.size() > 0 && !contains(airlines, str(itinerary, "carrierCode"))) {
                continue;
            }
            if (cabins.size() > 0 && !contains(cabins, cabin)) {
                continue;
            }
            if (!airports.isEmpty() && !legsUse(itinerary, airports)) {
                continue;
            }
            if (!inRange(itinerary, 0, rq.getAsJsonObject("outboundTimeRange")) || !inRange(itinerary, 1, rq.getAsJsonObject("inboundTimeRange"))) {
                continue;
            }
            result.add(itinerary);
        }
        return result;
    }

    /** rankByPrice, rankByFastest and rankByRecommended (price per hour saved) over the whole result. */
    private static void rank(List<JsonObject> all) {
        ranks(all, "rankByPrice", Comparator.comparingDouble(i -> i.get("displayTotal").getAsDouble()));
        ranks(all, "rankByFastest", Comparator.comparingInt(i -> i.get("duration").getAsInt()));
        ranks(all, "rankByRecommended", Comparator.comparingDouble(i -> i.get("displayTotal").getAsDouble() + i.get("duration").getAsInt() * 0.5
                + i.get("maxStops").getAsInt() * 60));
    }

    private static void ranks(List<JsonObject> all, String key, Comparator<JsonObject> order) {
        List<JsonObject> sorted = new ArrayList<>(all);
        sorted.sort(order);
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).addProperty(key, i + 1);
        }
    }

    private static JsonObject summary(List<JsonObject> all, List<JsonObject> filtered, List<JsonObject> page, int index, int limit, JsonArray trips) {
        JsonObject summary = new JsonObject();
        summary.addProperty("count", filtered.size());
        summary.addProperty("index", index);
        summary.addProperty("limit", limit);
        String[] stopKeys = {"NonStop", "OneStop", "TwoPlusStop"};
        for (int stops = 0; stops < 3; stops++) {
            final int wanted = stops;
            List<JsonObject> withStops = filtered.stream().filter(i -> Math.min(i.get("maxStops").getAsInt(), 2) == wanted).toList();
            String key = stopKeys[stops];
            summary.addProperty(Character.toLowerCase(key.charAt(0)) + key.substring(1) + "Count", withStops.size());
            withStops.stream().min(Comparator.comparingDouble(i -> i.get("displayTotal").getAsDouble())).ifPresent(i -> {
                JsonObject cheapest = new JsonObject();
                cheapest.addProperty("uuid", str(i, "uuid"));
                cheapest.addProperty("price", i.get("displayTotal").getAsDouble());
                cheapest.addProperty("carrierCode", str(i, "carrierCode"));
                summary.add("cheapest" + key, cheapest);
            });
        }
        summary.add("cheapestItinerary", alternative(filtered, "rankByPrice"));
        summary.add("fastestItinerary", alternative(filtered, "rankByFastest"));
        summary.add("recommendedItinerary", alternative(filtered, "rankByRecommended"));
        JsonArray eligibility = new JsonArray();
        for (String type : new String[] {"STUDENT", "YOUTH", "FACULTY", "ADULT"}) {
            List<JsonObject> eligible = all.stream().filter(i -> i.getAsJsonObject("eligibleTypes").get(type.toLowerCase()).getAsBoolean()).toList();
            JsonObject entry = new JsonObject();
            entry.addProperty("name", type);
            entry.addProperty("field", type.toLowerCase());
            entry.addProperty("count", eligible.size());
            eligible.stream().min(Comparator.comparingDouble(i -> i.get("displayTotal").getAsDouble())).ifPresent(i -> {
                entry.addProperty("cheapestPrice", i.get("displayTotal").getAsDouble());
                entry.addProperty("cheapestUuid", str(i, "uuid"));
            });
            eligibility.add(entry);
        }
        summary.add("eligibilitySummaries", eligibility);
        JsonArray ranges = new JsonArray();
        for (int leg = 0; leg < trips.size(); leg++) {
            final int l = leg;
            List<JsonObject> legs = all.stream().map(i -> i.getAsJsonArray("legs").get(l).getAsJsonObject()).toList();
            if (legs.isEmpty()) {
                continue;
            }
            JsonObject range = new JsonObject();
            range.addProperty("departureCity", str(legs.get(0), "departureAirport"));
            range.addProperty("arrivalCity", str(legs.get(0), "arrivalAirport"));
            range.addProperty("departureTimeLow", legs.stream().map(x -> str(x, "departureTime")).min(String::compareTo).get());
            range.addProperty("departureTimeHigh", legs.stream().map(x -> str(x, "departureTime")).max(String::compareTo).get());
            range.addProperty("arrivalTimeLow", legs.stream().map(x -> str(x, "arrivalTime")).min(String::compareTo).get());
            range.addProperty("arrivalTimeHigh", legs.stream().map(x -> str(x, "arrivalTime")).max(String::compareTo).get());
            ranges.add(range);
        }
        summary.add("departureArrivalRanges", ranges);
        Map<String, JsonObject> byAirport = new LinkedHashMap<>();
        for (JsonObject itinerary : all) {
            JsonObject leg = itinerary.getAsJsonArray("legs").get(0).getAsJsonObject();
            for (String code : new String[] {str(leg, "departureAirport"), str(leg, "arrivalAirport")}) {
                JsonObject best = byAirport.get(code);
                if (best == null || best.get("price").getAsDouble() > itinerary.get("displayTotal").getAsDouble()) {
                    JsonObject cheapest = new JsonObject();
                    cheapest.addProperty("airportCode", code);
                    cheapest.addProperty("uuid", str(itinerary, "uuid"));
                    cheapest.addProperty("price", itinerary.get("displayTotal").getAsDouble());
                    byAirport.put(code, cheapest);
                }
            }
        }
        JsonArray cities = new JsonArray();
        JsonObject city = new JsonObject();
        city.addProperty("cityName", "");
        JsonArray cheapestAirports = new JsonArray();
        byAirport.values().forEach(cheapestAirports::add);
        city.add("cheapestAirports", cheapestAirports);
        cities.add(city);
        summary.add("cheapestByAirportInCities", cities);
        JsonObject resultsInfo = new JsonObject();
        resultsInfo.addProperty("currentCount", Math.min(index + limit, filtered.size()));
        resultsInfo.addProperty("maxCount", filtered.size());
        summary.add("resultsInfo", resultsInfo);
        return summary;
    }

    private static JsonElement alternative(List<JsonObject> itineraries, String rank) {
        return itineraries.stream().min(Comparator.comparingInt(i -> i.get(rank).getAsInt())).<JsonElement>map(i -> {
            JsonObject alternative = new JsonObject();
            alternative.addProperty("uuid", str(i, "uuid"));
            alternative.addProperty("price", i.get("displayTotal").getAsDouble());
            alternative.addProperty("carrierCode", str(i, "carrierCode"));
            alternative.addProperty("totalTimeInMinutes", i.get("duration").getAsInt());
            return alternative;
        }).orElse(null);
    }

    private static JsonArray airlineSummaries(List<JsonObject> itineraries) {
        Map<String, Double> cheapest = new LinkedHashMap<>();
        for (JsonObject itinerary : itineraries) {
            cheapest.merge(str(itinerary, "carrierCode"), itinerary.get("displayTotal").getAsDouble(), Math::min);
        }
        JsonArray airlines = new JsonArray();
        cheapest.forEach((code, total) -> {
            JsonObject airline = new JsonObject();
            airline.addProperty("code", code);
            airline.addProperty("cheapestTotal", total);
            airlines.add(airline);
        });
        return airlines;
    }

    /** Verified-only fares are not listed; they come as one VERIFIED group with their lowest price. */
    private static JsonArray opaqueGroups(List<JsonObject> all, List<JsonObject> filtered) {
        JsonArray groups = new JsonArray();
        if (filtered.isEmpty()) {
            return groups;
        }
        JsonObject best = filtered.stream().min(Comparator.comparingDouble(i -> i.get("displayTotal").getAsDouble())).get();
        JsonObject group = new JsonObject();
        group.addProperty("opaqueRollupBucket", "VERIFIED");
        group.addProperty("lowPrice", best.get("displayTotal").getAsDouble());
        group.addProperty("highPrice", filtered.stream().mapToDouble(i -> i.get("displayTotal").getAsDouble()).max().getAsDouble());
        group.addProperty("dynamicDiscountAmount", 0);
        group.addProperty("numberOfProofs", 2);
        group.add("eligibleTypes", best.get("eligibleTypes"));
        JsonArray items = new JsonArray();
        for (JsonObject itinerary : filtered) {
            JsonObject item = new JsonObject();
            item.addProperty("product", "flight");
            item.addProperty("uuid", str(itinerary, "uuid"));
            item.addProperty("unitPrice", itinerary.get("displayTotal").getAsDouble());
            items.add(item);
        }
        group.add("items", items);
        JsonObject summary = new JsonObject();
        summary.add("legs", best.get("legs"));
        summary.addProperty("rankByPrice", best.get("rankByPrice").getAsInt());
        summary.addProperty("rankByFastest", best.get("rankByFastest").getAsInt());
        summary.addProperty("rankByRecommended", best.get("rankByRecommended").getAsInt());
        summary.addProperty("total", best.get("displayTotal").getAsDouble());
        summary.addProperty("uuid", str(best, "uuid"));
        group.add("summary", summary);
        groups.add(group);
        return groups;
    }

    // ------------------------------------------------------------------------- other endpoints

    static Object createFareAlert(StandInServer.Request request) {
        JsonObject rq = request.json();
        List<Object> formErrors = new ArrayList<>();
        String email = str(rq, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            formErrors.add(StandInServer.message("Please enter a valid email address.", "error"));
        }
        for (String field : new String[] {"origin", "destination", "departureDate"}) {
            if (str(rq, field) == null || str(rq, field).isEmpty()) {
                formErrors.add(StandInServer.message("Missing " + field + ".", "error"));
            }
        }
        if ("ROUND_TRIP".equals(str(rq, "tripType")) && str(rq, "returnDate") == null) {
            formErrors.add(StandInServer.message("Missing returnDate.", "error"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("messages", List.of());
        body.put("formErrors", formErrors);
        return body;
    }

    /**
     * The fare brands of the itinerary's cabin: its own fare first (the itinerary itself), then each
     * dearer brand as an itinerary of its own, kept by uuid. A fare with no dearer brand has none.
     */
    @SuppressWarnings("unchecked")
    static Object flightBrandUpsells(StandInServer.Request request) {
        JsonObject rq = request.json();
        JsonObject itinerary = itinerary(request.server(), str(rq, "id"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("groups", List.of());
        if (itinerary == null || !rq.has("placementCode") || rq.get("placementCode").getAsInt() != FLIGHT_BRANDS_PLACEMENT) {
            return body;
        }
        JsonArray brands = request.server().data("results_flights.json").getAsJsonObject().getAsJsonArray("brands");
        int own = 0;
        while (own < brands.size() && !str(brands.get(own).getAsJsonObject(), "cabin").equals(str(itinerary, "cabin"))) {
            own++;
        }
        if (own >= brands.size() - 1) {
            return body;
        }
        Map<String, JsonObject> known = (Map<String, JsonObject>) request.server().state().get(ITINERARIES);
        double base = itinerary.get("displayTotal").getAsDouble();
        double ownExtra = brands.get(own).getAsJsonObject().get("extra").getAsDouble();
        JsonArray brandDetails = new JsonArray();
        for (int b = own; b < brands.size(); b++) {
            JsonObject brand = brands.get(b).getAsJsonObject();
            double more = brand.get("extra").getAsDouble() - ownExtra;
            double price = Math.round((base + more) * 100) / 100.0;
            String uuid = str(itinerary, "uuid");
            if (b > own) {
                JsonObject alternative = itinerary.deepCopy();
                uuid = UUID.randomUUID().toString();
                alternative.addProperty("uuid", uuid);
                alternative.addProperty("cabin", str(brand, "cabin"));
                alternative.addProperty("displayTotal", price);
                alternative.addProperty("total", price);
                known.put(uuid, alternative);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("brandCarriersName", str(itinerary, "carrierDescription") + " " + str(brand, "name"));
            detail.addProperty("cabinMajority", str(brand, "cabin"));
            detail.addProperty("currentPrice", price);
            detail.addProperty("currentUuid", uuid);
            detail.addProperty("displayCarrierCode", str(itinerary, "carrierCode"));
            detail.add("eligibleTypes", itinerary.get("eligibleTypes"));
            detail.addProperty("recommended", "MAIN".equals(str(brand, "code")));
            detail.addProperty("upsellAmount", more);
            JsonArray brandLegs = new JsonArray();
            for (int i = 0; i < itinerary.getAsJsonArray("legs").size(); i++) {
                JsonObject brandLeg = new JsonObject();
                brandLeg.addProperty("brandCode", str(brand, "code"));
                brandLeg.addProperty("brandDetailsSuId", uuid + "-" + i);
                JsonArray amenities = new JsonArray();
                for (JsonElement a : brand.getAsJsonArray("amenities")) {
                    JsonObject amenity = new JsonObject();
                    amenity.addProperty("name", a.getAsJsonArray().get(0).getAsString());
                    amenity.addProperty("icon", a.getAsJsonArray().get(1).getAsString());
                    amenity.addProperty("info", a.getAsJsonArray().get(2).getAsString());
                    amenity.addProperty("description", a.getAsJsonArray().get(3).getAsString());
                    amenity.addProperty("topAmenity", true);
                    amenities.add(amenity);
                }
                brandLeg.add("brandAmenities", amenities);
                brandLegs.add(brandLeg);
            }
            detail.add("brandLegs", brandLegs);
            brandDetails.add(detail);
        }
        JsonObject details = new JsonObject();
        details.add("brandDetails", brandDetails);
        details.addProperty("searchKey", (String) null);
        JsonObject upsell = new JsonObject();
        upsell.addProperty("product", "flight");
        upsell.addProperty("id", str(itinerary, "uuid"));
        upsell.addProperty("displayName", "Fare options");
        upsell.addProperty("displayPrice", base);
        upsell.addProperty("priority", 1);
        upsell.add("details", details);
        JsonObject group = new JsonObject();
        group.addProperty("product", "flight");
        group.addProperty("productGroupName", "Fare options");
        JsonArray upsells = new JsonArray();
        upsells.add(upsell);
        group.add("upsells", upsells);
        body.put("groups", List.of(group));
        return body;
    }

    /** The itinerary again, priced now; for baggage it carries each leg's baggage fees. */
    static Object confirmItinerary(StandInServer.Request request) {
        JsonObject itinerary = itinerary(request.server(), request.param("uuid"));
        if (itinerary == null) {
            return StandInServer.Reply.json(404, StandInServer.error("This search has expired. Please search again."));
        }
        JsonObject body = new JsonObject();
        body.add("item", itinerary);
        return body;
    }

    /** The fare rules of the itinerary (by uuid, or a booked order's by invoiceNumber) with the fees and penalties of the server's data. */
    static Object getRules(StandInServer.Request request) {
        JsonObject order = Store.order(request.server(), request.param("invoiceNumber"));
        JsonArray booked = order == null ? new JsonArray() : array(order, "flightItems");
        JsonObject itinerary = booked.size() > 0 ? booked.get(0).getAsJsonObject().getAsJsonObject("itinerary") : itinerary(request.server(), request.param("uuid"));
        if (itinerary == null) {
            return StandInServer.Reply.json(404, StandInServer.error("No rules found."));
        }
        JsonObject rules = request.server().data("results_flights.json").getAsJsonObject().getAsJsonObject("rules");
        boolean basic = "BASIC_ECONOMY".equals(str(itinerary, "cabin"));
        JsonObject fees = new JsonObject();
        fees.addProperty("suchangesFees", basic ? 0 : rules.get("changeFee").getAsDouble());
        fees.addProperty("sucancelFees", basic ? 0 : rules.get("cancelFee").getAsDouble());
        JsonArray outbound = new JsonArray();
        String[] fee = {String.format(Locale.US, "$%.2f", rules.get("changeFee").getAsDouble()), String.format(Locale.US, "$%.2f", rules.get("cancelFee").getAsDouble())};
        JsonArray texts = rules.getAsJsonArray("outbound");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject rule = new JsonObject();
            rule.addProperty("header", texts.get(i).getAsJsonArray().get(0).getAsString());
            rule.addProperty("number", String.valueOf(i + 1));
            rule.addProperty("text", basic ? "Not allowed for Basic Economy fares." : String.format(texts.get(i).getAsJsonArray().get(1).getAsString(), fee[i]));
            outbound.add(rule);
        }
        JsonObject penalties = new JsonObject();
        penalties.addProperty("header", rules.getAsJsonArray("penalties").get(0).getAsString());
        penalties.addProperty("text", basic ? "Not allowed for Basic Economy fares."
                : String.format(rules.getAsJsonArray("penalties").get(1).getAsString(), fee[0], fee[1]));
        fees.add("suPenalties", penalties);
        fees.add("outboundRules", outbound);
        fees.add("inboundRules", itinerary.getAsJsonArray("legs").size() > 1 ? outbound : new JsonArray());
        JsonObject body = new JsonObject();
        body.add("atpcoFeesAndRestrictions", fees);
        body.add("itineraryMessage", new JsonArray());
        return body;
    }

    // --------------------------------------------------------------------------------- helpers

    /** The airports of a place: the code itself, or every airport of a city code (NYC, LON). */
    private static Set<String> airports(StandInServer server, String code) {
        Set<String> result = new LinkedHashSet<>();
        if (code == null) {
            return result;
        }
        String city = null;
        for (JsonElement element : server.data("locations.json").getAsJsonArray()) {
            JsonObject location = element.getAsJsonObject();
            if (code.equals(str(location, "code"))) {
                if (location.get("isAirport").getAsBoolean()) {
                    result.add(code);
                    return result;
                }
                city = str(location, "cityName");
            }
        }
        for (JsonElement element : server.data("locations.json").getAsJsonArray()) {
            JsonObject location = element.getAsJsonObject();
            if (city != null && city.equals(str(location, "cityName")) && location.get("isAirport").getAsBoolean()) {
                result.add(str(location, "code"));
            }
        }
        return result;
    }

    private static boolean isDomestic(StandInServer server, List<List<JsonObject>> legs) {
        Set<String> countries = new LinkedHashSet<>();
        for (List<JsonObject> flights : legs) {
            for (JsonObject flight : flights) {
                for (JsonElement element : server.data("locations.json").getAsJsonArray()) {
                    JsonObject location = element.getAsJsonObject();
                    if (str(location, "code").equals(str(flight, "from")) || str(location, "code").equals(str(flight, "to"))) {
                        countries.add(str(location, "countryName"));
                    }
                }
            }
        }
        return countries.size() == 1;
    }

    private static String airlineName(StandInServer server, String code) {
        for (JsonElement element : server.data("airlines.json").getAsJsonArray()) {
            if (code.equals(str(element.getAsJsonObject(), "code"))) {
                return str(element.getAsJsonObject(), "name");
            }
        }
        return code;
    }

    private static JsonObject baggage(JsonObject data, String carrier) {
        JsonObject fees = data.getAsJsonObject("baggage").getAsJsonObject(carrier);
        if (fees == null) {
            return null;
        }
        JsonObject baggage = fees.deepCopy();
        baggage.addProperty("carrierCode", carrier);
        baggage.addProperty("currencyCode", "USD");
        baggage.addProperty("description", "Fees per bag, each way.");
        return baggage;
    }

    private static JsonObject eligibleTypes(Set<String> fares) {
        JsonObject types = new JsonObject();
        types.addProperty("student", fares.contains("STUDENT"));
        types.addProperty("youth", fares.contains("YOUTH"));
        types.addProperty("faculty", fares.contains("FACULTY"));
        types.addProperty("adult", fares.contains("ADULT"));
        types.addProperty("guest", fares.contains("ADULT"));
        types.addProperty("agentOnly", false);
        // The ages a fare type is sold to, sent with every type the fare is open to.
        ageRange(types, "student", 0, 99);
        ageRange(types, "youth", 12, 25);
        ageRange(types, "faculty", 0, 99);
        return types;
    }

    private static void ageRange(JsonObject types, String type, int min, int max) {
        if (types.get(type).getAsBoolean()) {
            JsonObject range = new JsonObject();
            range.addProperty("min", min);
            range.addProperty("max", max);
            types.add(type + "AgeRange", range);
        }
    }

    /** A fare is open to the traveller when one of its types is theirs: a guest travels as ADULT. */
    @SuppressWarnings("unchecked")
    private static void markEligibility(List<JsonObject> itineraries, Map<String, Object> userInfo) {
        List<String> types = userInfo != null && userInfo.get("accountTypes") instanceof List
                ? (List<String>) userInfo.get("accountTypes") : List.of("ADULT");
        JsonArray fareTypes = new JsonArray();
        types.forEach(fareTypes::add);
        for (JsonObject itinerary : itineraries) {
            boolean eligible = itinerary.get("eligible").getAsBoolean() && anyEligible(itinerary, fareTypes);
            itinerary.addProperty("eligible", eligible);
            itinerary.addProperty("accountTypeEligible", eligible);
        }
    }

    private static boolean anyEligible(JsonObject itinerary, JsonArray fareTypes) {
        JsonObject types = itinerary.getAsJsonObject("eligibleTypes");
        for (JsonElement type : fareTypes) {
            String key = type.getAsString().toLowerCase();
            if (types.has(key) && types.get(key).getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static boolean legsUse(JsonObject itinerary, Set<String> airports) {
        for (JsonElement leg : itinerary.getAsJsonArray("legs")) {
            JsonObject l = leg.getAsJsonObject();
            if (!airports.contains(str(l, "departureAirport")) && !airports.contains(str(l, "arrivalAirport"))) {
                return false;
            }
        }
        return true;
    }

    private static boolean inRange(JsonObject itinerary, int legIndex, JsonObject range) {
        if (range == null || itinerary.getAsJsonArray("legs").size() <= legIndex) {
            return true;
        }
        JsonObject leg = itinerary.getAsJsonArray("legs").get(legIndex).getAsJsonObject();
        return within(str(leg, "departureTime"), range.getAsJsonObject("depart"))
                && within(str(leg, "arrivalTime"), range.getAsJsonObject("arrive"));
    }

    private static boolean within(String time, JsonObject bounds) {
        if (bounds == null) {
            return true;
        }
        String from = str(bounds, "from");
        String to = str(bounds, "to");
        return (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0);
    }

    private static String timeOfDay(String time) {
        int hour = LocalDateTime.parse(time, TIME).getHour();
        return hour < 11 ? "morning" : hour < 17 ? "midday" : "evening";
    }

    private static LocalDate date(JsonArray trips, int index) {
        return LocalDateTime.parse(str(trips.get(index).getAsJsonObject(), "dateTime"), TIME).toLocalDate();
    }

    private static LocalDateTime departure(List<JsonObject> flights) {
        return departure(flights.get(0));
    }

    private static LocalDateTime arrival(List<JsonObject> flights) {
        return arrival(last(flights));
    }

    private static LocalDateTime departure(JsonObject flight) {
        return LocalDateTime.parse(str(flight, "departureUtc"), TIME);
    }

    private static LocalDateTime arrival(JsonObject flight) {
        return LocalDateTime.parse(str(flight, "arrivalUtc"), TIME);
    }

    private static LocalDateTime departureLocal(JsonObject flight) {
        return LocalDateTime.parse(str(flight, "departureLocal"), TIME);
    }

    private static LocalDateTime arrivalLocal(JsonObject flight) {
        return LocalDateTime.parse(str(flight, "arrivalLocal"), TIME);
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }
}
