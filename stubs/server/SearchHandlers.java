package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Stand-in endpoints of the flight-search part: the hotel destination search of the location
 * picker (geolocationWapi/getHotelSearchLocations). The airport search it also calls,
 * flightsWapi/getSearchLocations, is served by ShellHandlers.
 * Data file: stubs/server/data/hotel_locations.json.
 */
public final class SearchHandlers {

    private SearchHandlers() {
    }

    public static void register(StandInServer server) {
        server.register("geolocationWapi/getHotelSearchLocations", SearchHandlers::hotelSearchLocations);
    }

    /**
     * Places whose names start a word with the query (case-insensitive), cities first, at most
     * "max" of them. An empty query finds nothing.
     */
    static Object hotelSearchLocations(StandInServer.Request request) {
        String query = StandInServer.first(request.param("query"), "").trim().toLowerCase(Locale.ROOT);
        int max;
        try {
            max = Integer.parseInt(StandInServer.first(request.param("max"), "10"));
        } catch (NumberFormatException e) {
            return StandInServer.Reply.json(400, StandInServer.error("max must be a number"));
        }
        JsonArray cities = new JsonArray();
        JsonArray others = new JsonArray();
        if (!query.isEmpty()) {
            for (JsonElement element : request.server().data("hotel_locations.json").getAsJsonArray()) {
                JsonObject place = element.getAsJsonObject();
                if (matches(place, "shortName", query) || matches(place, "longName", query)) {
                    ("city".equals(place.get("type").getAsString()) ? cities : others).add(place);
                }
            }
        }
        JsonArray found = new JsonArray();
        for (JsonArray group : new JsonArray[] {cities, others}) {
            for (JsonElement place : group) {
                if (found.size() < max) {
                    found.add(place);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("locations", found);
        return body;
    }

    /** True when a word of the field (split on spaces, commas, parentheses) starts with the query. */
    private static boolean matches(JsonObject place, String field, String query) {
        String text = place.get(field).getAsString().toLowerCase(Locale.ROOT);
        if (text.startsWith(query)) {
            return true;
        }
        for (String word : text.split("[\\s,()]+")) {
            if (word.startsWith(query)) {
                return true;
            }
        }
        return false;
    }
}
