package com.dornezo.triplingo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dornezo.triplingo.helpers.SearchHotelsHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.dornezo.triplingo.AppTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.shared.injection.ServerSetting;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import server.StandInServer;

/**
 * Hotel jobs on the stand-in server. Job 36, running a hotel search: the loading screen (TipsActivity)
 * sends the search to the server and opens the results screen for the hotels of the
 * chosen place.
 */
@RunWith(AppTestRunner.class)
public class HotelSearchJobTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void searchOpensTheResultsOfThePlace() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 10);
        Date checkin = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        SearchHotelsHelper helper = new SearchHotelsHelper();
        helper.setCheckinDate(checkin);
        helper.setCheckoutDate(calendar.getTime());
        helper.setGuestsNumber(2);
        helper.setDestination("1001");
        helper.setCityName("New York");
        helper.setSortKey("rank");
        Intent intent = new Intent().putExtra("hotels", true).putExtra("searchHotelsHelper", helper);

        Activity tips = Robolectric.buildActivity(TipsActivity_.class, intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            next = shadowOf(tips).getNextStartedActivity();
        }

        assertNotNull("the results screen opens", next);
        assertEquals(SearchHotelsResultsActivity_.class.getName(), next.getComponent().getClassName());
        assertTrue(server.requests().stream().anyMatch(r -> r.route.equals("hotelsWapi/searchHotels")));
        SearchHotelsHelper sent = (SearchHotelsHelper) next.getSerializableExtra("searchHotelsHelper");
        assertEquals(2, sent.getGuestsNumber());
        assertNotNull("the search's key goes along", sent.getSearchKey());
    }

    /** Job 40, choosing a room: the hotel's rates from the server are listed and a chosen one goes on to the booking. */
    @Test
    public void roomSelectionListsTheRatesAndBooksTheChosenOne() {
        RestAPI_ api = new RestAPI_(RuntimeEnvironment.getApplication());
        api.setRootUrl(ServerSetting.rebase("https://www.travel-portal.example/website-5.61/"));
        // The request factory the screens give the client (SURestActivity.onCreate).
        api.getRestTemplate().setRequestFactory(new org.springframework.http.client.BufferingClientHttpRequestFactory(
                new org.springframework.http.client.SimpleClientHttpRequestFactory()));
        GetHotelRQ request = new GetHotelRQ();
        request.setPropertyId("H100");
        PropertyWapi hotel = api.getHotelDetails(request).getHapiProperty();
        SearchHotelsHelper helper = new SearchHotelsHelper();
        helper.setCheckinDate(new Date());
        helper.setCheckoutDate(new Date(System.currentTimeMillis() + 86400000L));
        helper.setGuestsNumber(1);
        helper.setCityName("New York");
        Intent intent = HotelRoomSelectionActivity_.intentBuilder(RuntimeEnvironment.getApplication())
                .withPropertyDetails(hotel).withSearchHelper(helper).get();

        HotelRoomSelectionActivity_ rooms = Robolectric.buildActivity(HotelRoomSelectionActivity_.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = rooms.findViewById(R.id.rooms_list);
        assertEquals(hotel.getRates().size(), list.getAdapter().getItemCount());

        rooms.onItemClick(null, 0);
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertNotNull("the booking starts", next);
        assertEquals(AlmostThereActivity.class.getName(), next.getComponent().getClassName());
    }
}
