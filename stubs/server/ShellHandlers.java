package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of the app start (shell part): the current user with the app-version check,
 * the Braze device id, page views/clicks, and the reference data that AppDataWorker syncs.
 * Data files: stubs/server/data/{config,countries,locations,airlines,translations}.json.
 */
public final class ShellHandlers {

    /** state keys other parts and tests may read or set */
    public static final String MIN_APP_VERSION_CODE = "minAppVersionCode";
    /** session keys: the signed-in user's userInfo object and token (set by the account part's login) */
    public static final String SESSION_USER_INFO = "userInfo";
    public static final String SESSION_TOKEN = "token";

    private static final Pattern VERSION_CODE = Pattern.compile("\\((\\d+)\\)");

    private ShellHandlers() {
    }

    public static void register(StandInServer server) {
        JsonObject config = server.data("config.json").getAsJsonObject();
        server.state().putIfAbsent(MIN_APP_VERSION_CODE, config.get(MIN_APP_VERSION_CODE).getAsInt());

        server.register("userWapi/currentUser", ShellHandlers::currentUser);
        server.register("marketingWapi/sendBrazeID", ShellHandlers::sendBrazeId);
        server.register("logWapi/recordPageView", ShellHandlers::recordPageView);
        server.register("logWapi/recordPageClick", ShellHandlers::recordPageClick);
        server.register("geolocationWapi/getAllCountrySummaries", ShellHandlers::countrySummaries);
        server.register("flightsWapi/getSearchLocations", ShellHandlers::searchLocations);
        server.register("flightsWapi/getAirlineData", ShellHandlers::airlineData);
        server.register("messageWapi/getTranslations", ShellHandlers::translations);
    }

    /** The session's user (null when signed out); "Version mismatch" when the app is older than the minimum. */
    static Object currentUser(StandInServer.Request request) {
        Map<String, Object> session = request.session();
        List<Object> messages = new ArrayList<>();
        int minimum = (Integer) request.server().state().get(MIN_APP_VERSION_CODE);
        String appVersion = request.header("AppVersion");
        if (appVersion != null) {
            Matcher matcher = VERSION_CODE.matcher(appVersion);
            if (matcher.find() && Integer.parseInt(matcher.group(1)) < minimum) {
                messages.add(StandInServer.message("Version mismatch", "error"));
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userInfo", session.get(SESSION_USER_INFO));
        body.put("messages", messages);
        body.put("token", session.get(SESSION_TOKEN));
        return body;
    }

    static Object sendBrazeId(StandInServer.Request request) {
        String deviceId = request.param("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return StandInServer.Reply.json(400, StandInServer.error("deviceId is required"));
        }
        return null;
    }

    static Object recordPageView(StandInServer.Request request) {
        if (request.param("pageName") == null) {
            return StandInServer.Reply.json(400, StandInServer.error("pageName is required"));
        }
        return null;
    }

    static Object recordPageClick(StandInServer.Request request) {
        if (request.param("page") == null) {
            return StandInServer.Reply.json(400, StandInServer.error("page is required"));
        }
        return null;
    }

    static Object countrySummaries(StandInServer.Request request) {
        JsonArray summaries = new JsonArray();
        for (JsonElement country : request.server().data("countries.json").getAsJsonArray()) {
            summaries.add(country);
        }
        JsonObject body = new JsonObject();
        body.add("summaries", summaries);
        return body;
    }

    /** Locations whose code starts with, or whose name/city/country contains, the query; at most limit of them. */
    static Object searchLocations(StandInServer.Request request) {
        String query = StandInServer.first(request.param("query"), "").trim().toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(StandInServer.first(request.param("max"), "10"));
        JsonArray found = new JsonArray();
        for (JsonElement element : request.server().data("locations.json").getAsJsonArray()) {
            if (found.size() >= limit) {
                break;
            }
            JsonObject location = element.getAsJsonObject();
            if (query.isEmpty()
                    || text(location, "code").startsWith(query)
                    || text(location, "displayName").contains(query)
                    || text(location, "cityName").contains(query)
                    || text(location, "countryName").contains(query)) {
                found.add(location);
            }
        }
        JsonObject body = new JsonObject();
        body.add("searchLocations", found);
        return body;
    }

    /** Airlines with only the fields asked for in fieldsToShow ("code,name"), and a hash of the list. */
    static Object airlineData(StandInServer.Request request) {
        String fieldsToShow = StandInServer.first(request.param("fieldsToShow"), "code,name");
        JsonArray items = new JsonArray();
        for (JsonElement element : request.server().data("airlines.json").getAsJsonArray()) {
            JsonObject airline = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : fieldsToShow.split(",")) {
                if (airline.has(field.trim())) {
                    item.add(field.trim(), airline.get(field.trim()));
                }
            }
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("responseHash", Integer.toHexString(items.toString().hashCode()));
        body.add("airlineDataItems", items);
        return body;
    }

    /** Messages of the locale changed after lastUpdated (epoch millis), and the latest change time. */
    static Object translations(StandInServer.Request request) {
        long lastUpdated;
        try {
            lastUpdated = Long.parseLong(StandInServer.first(request.param("lastUpdated"), "0"));
        } catch (NumberFormatException e) {
            lastUpdated = 0;
        }
        JsonObject all = request.server().data("translations.json").getAsJsonObject();
        String locale = StandInServer.first(request.param("locale"), "en_US");
        JsonArray messages = all.has(locale) ? all.getAsJsonArray(locale) : all.getAsJsonArray("en_US");
        JsonArray changed = new JsonArray();
        long lastUpdatedMax = lastUpdated;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            long updatedAt = message.get("updatedAt").getAsLong();
            if (updatedAt > lastUpdated) {
                JsonObject translation = new JsonObject();
                translation.add("code", message.get("code"));
                translation.add("text", message.get("text"));
                changed.add(translation);
                lastUpdatedMax = Math.max(lastUpdatedMax, updatedAt);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("lastUpdatedMax", lastUpdatedMax);
        body.add("messages", changed);
        return body;
    }

    private static String text(JsonObject object, String field) {
        return StandInServer.first(StandInServer.str(object, field), "").toLowerCase(Locale.ROOT);
    }
}
