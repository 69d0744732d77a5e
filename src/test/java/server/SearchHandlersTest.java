package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The hotel destination search of the location picker, against the stand-in server's own places. */
public class SearchHandlersTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(Paths.get("stubs/server/data"));
        SearchHandlers.register(server);
        server.listen();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonArray search(String body) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(server.baseUrl() + "/suwebsite-5.61/geolocationWapi/getHotelSearchLocations?cobrandCode=androidapp"))
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonArray("locations");
    }

    @Test
    public void findsPlacesByTheStartOfAWordCitiesFirst() throws Exception {
        JsonArray found = search("{\"query\":\"los\",\"max\":10}");
        assertEquals(2, found.size());
        JsonObject first = found.get(0).getAsJsonObject();
        assertEquals("Los Angeles", first.get("shortName").getAsString());
        assertEquals("city", first.get("type").getAsString());
        assertEquals("airport", found.get(1).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void keepsToMaxAndFindsNothingForAnEmptyQuery() throws Exception {
        assertEquals(1, search("{\"query\":\"new\",\"max\":1}").size());
        assertTrue(search("{\"query\":\"\",\"max\":10}").isEmpty());
        assertTrue(search("{\"query\":\"zzz\",\"max\":10}").isEmpty());
    }
}
