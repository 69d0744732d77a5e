/*
 * Runs the hotel search screens under Robolectric against the test server, from the hotels tab
 * through the results and detail to the room choice. Started screens are not launched, so each
 * step takes the intent from the starting activity's shadow and builds the next screen from it.
 * Answers to startActivityForResult are fed back with receiveResult. The helpers chain together.
 * tips builds the loading screen from a SearchHotelsHelper, and searchFromTips waits for it to
 * start the results. hotelNames lays the list out before reading it, and openFilters and apply
 * carry the filters screen's answer back to the results. Expected names, counts and prices are
 * those of the server's data for places 1001 and 1004 and hotels H100 and H200.
 */
package com.dornezo.triplingo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.data.trips.model.InvoiceRequest;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.fragments.PropertyMapFragment;
import com.dornezo.triplingo.fragments.SearchHotelsFragment;
import com.dornezo.triplingo.helpers.PreferenceHelper;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.model.LatestHotelSearch;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.presentation.checkout.HotelsInformationDialogFragment;
import com.dornezo.triplingo.presentation.flight_search.WebPathFragment;
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerFragment;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.search_hotels.LatLng;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import server.HotelsHandlers;
import server.Store;

/**
 * The hotel jobs on the stand-in server, from the hotels tab's form to the room choice: the form
 * and its recent searches, the search run on the loading screen, the results list and map,
 * their filters and sort, a hotel's detail, its rooms and the policy pop-ups.
 */
public class HotelSearchJobTest extends AppTest {

    /**
     * The two places as the form keeps them. Their ids 1001 and 1004 are the destinations tips is
     * given as strings.
     */
    private static final HotelSearchLocation NEW_YORK = new HotelSearchLocation(1001, "New York, NY, United States", "New York, New York, United States", "New York", "city", null);
    private static final HotelSearchLocation BOSTON = new HotelSearchLocation(1004, "Boston, MA, United States", "Boston, Massachusetts, United States", "Boston", "city", null);

    /**
     * On the hotels tab's form the destination is picked from the server's places, and the
     * search is kept and opens the website's results page for it.
     */
    @Test
    public void theFormKeepsTheSearchAndOpensTheResultsPage() {
        // openHotelsTab starts the app and switches tabs. The form is then found as the
        // SearchHotelsFragment in the activity's fragment manager.
        MainActivity main = openHotelsTab();
        View form = find(main.getSupportFragmentManager(), SearchHotelsFragment.class).requireView();
        form.findViewById(R.id.where_label).performClick();
        settle(500);
        LocationPickerFragment picker = find(main.getSupportFragmentManager(), LocationPickerFragment.class);
        // choose types into the autocomplete field and picks the suggestion named New York. The
        // form's view model then holds destination 1001.
        choose(picker.requireView().findViewById(R.id.locationAutocompleteTextView), "New York", "New York");
        assertEquals(1001, formModel(main).getDestination().getValue().getId());
        assertEquals("New York", ((TextView) form.findViewById(R.id.where_text)).getText().toString());
        form.findViewById(R.id.search_button).performClick();
        settle(1000);

        WebView web = find(main.getSupportFragmentManager(), WebPathFragment.class).requireView().findViewById(R.id.webView);
        // With the form's default dates the URL holds today and two days ahead, each formatted by
        // day(), plus the cobrand query parameter.
        assertEquals("https://www.travel-site.example/hotels/2/1001/" + day(daysFromNow(0)) + "/" + day(daysFromNow(2)) + "?cobrandCode=androidapp",
                shadowOf(web).getLastLoadedUrl());
        // Back returns from the results page to the form. The form's fragment is then looked up
        // afresh, since the earlier view need not be the one showing.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        ViewGroup recent = find(main.getSupportFragmentManager(), SearchHotelsFragment.class).requireView().findViewById(R.id.latest_searches_container);
        assertEquals("the search is kept among the recent ones", 1, recent.getChildCount());
    }

    /**
     * The form's recent searches: past ones are dropped, a tap puts one back into the form, and a new
     * search pushes the oldest out of the five kept.
     */
    @Test
    public void recentSearchesKeepTheFiveLatestFutureOnesAndRefillTheForm() {
        // Four New York stays checking in 11 to 14 days ahead, with the last date set to 9 down to
        // 6 days ago, one per loop pass. The Boston stay below checks in 20 days ahead. The last
        // New York stay ended yesterday, so only five of the six are shown.
        HashSet<LatestHotelSearch> kept = new HashSet<>();
        for (int i = 1; i <= 4; i++) {
            kept.add(new LatestHotelSearch(NEW_YORK, daysFromNow(10 + i), daysFromNow(12 + i), 1, daysFromNow(-10 + i)));
        }
        kept.add(new LatestHotelSearch(BOSTON, daysFromNow(20), daysFromNow(23), 3, daysFromNow(-1)));
        kept.add(new LatestHotelSearch(NEW_YORK, daysFromNow(-3), daysFromNow(-1), 2, daysFromNow(-20)));
        PreferenceHelper.save("latest_hotel_searches", kept);

        MainActivity main = openHotelsTab();
        View form = find(main.getSupportFragmentManager(), SearchHotelsFragment.class).requireView();
        ViewGroup recent = form.findViewById(R.id.latest_searches_container);
        assertEquals("the past search is left out", 5, recent.getChildCount());

        // Taps the row whose city reads Boston. The form is refilled with its place, dates and
        // three guests, and the nights show 3, from check-in 20 and check-out 23 days ahead.
        for (int i = 0; i < recent.getChildCount(); i++) {
            if ("Boston".equals(((TextView) recent.getChildAt(i).findViewById(R.id.city_name)).getText().toString())) {
                recent.getChildAt(i).performClick();
            }
        }
        settle(500);
        HotelSearchViewModel model = formModel(main);
        assertEquals(BOSTON.getId(), model.getDestination().getValue().getId());
        assertEquals(daysFromNow(20), model.getCheckinDate().getValue());
        assertEquals(daysFromNow(23), model.getCheckoutDate().getValue());
        assertEquals(Integer.valueOf(3), model.getPassengerCounter().getValue());
        assertEquals("3", ((TextView) form.findViewById(R.id.nights_count)).getText().toString());

        // Plus raises the guests from 3 to 4 before searching, so the newly stored search carries
        // numberOfGuests 4.
        form.findViewById(R.id.plus_icon).performClick();
        form.findViewById(R.id.search_button).performClick();
        settle(500);
        // Still five after this search is added. The New York stay checking in 11 days ahead,
        // which has the oldest last date, can no longer be found by its check-in date formatted
        // "MM dd, yyyy".
        List<String> stored = new ArrayList<>(PreferenceHelper.getSet("latest_hotel_searches"));
        assertEquals(5, stored.size());
        assertTrue(stored.toString(), stored.stream().anyMatch(s -> s.contains("\"numberOfGuests\":4")));
        assertFalse("the oldest is pushed out", stored.stream().anyMatch(s -> s.contains(new SimpleDateFormat("MM dd, yyyy", Locale.US).format(daysFromNow(11)))));
    }

    /** The loading screen runs the search on the server and opens the results of the place. */
    @Test
    public void searchOpensTheResultsOfThePlace() throws Exception {
        // Check-in ten days ahead for two nights and two guests, in place 1001.
        Intent next = searchFromTips("1001");

        assertNotNull("the results screen opens", next);
        assertEquals(SearchHotelsResultsActivity_.class.getName(), next.getComponent().getClassName());
        assertTrue(count("hotelsWapi/searchHotels") > 0);
        // tips never sets a search key, so a key in the helper the results receive must come from
        // the server's search answer.
        SearchHotelsHelper sent = (SearchHotelsHelper) next.getSerializableExtra("searchHotelsHelper");
        assertEquals(2, sent.getGuestsNumber());
        assertNotNull("the search's key goes along", sent.getSearchKey());
    }

    /** The search's dead ends: a past check-in is refused before searching, a place the server can't find ends in "nothing available". */
    @Test
    public void pastDatesAndUnknownPlacesEndTheSearch() {
        int searches = count("hotelsWapi/searchHotels");
        // Check-in yesterday. The loading screen answers with the dates_in_the_past dialog and
        // sends no search request, since the count stays the same.
        tips("1001", -1);
        settle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dates_in_the_past),
                ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(searches, count("hotelsWapi/searchHotels"));

        // Place 9999 is not found by the server. The test waits for the error dialog fragment by
        // its tag and then checks that no screen was started.
        TipsActivity_ nowhere = tips("9999", 10);
        waitFor(() -> nowhere.getSupportFragmentManager().findFragmentByTag("errorDialogWithContactUsInlineFragment") != null);
        assertNull(shadowOf(nowhere).getNextStartedActivity());
    }

    /**
     * The results the search opens list the place's hotels (members-only ones stay hidden
     * while signed out), switch to the map page and open a hotel's detail.
     */
    @Test
    public void resultsListTheHotelsShowTheMapAndOpenAHotel() throws Exception {
        // The results screen is built from the intent that searchFromTips took from the loading
        // screen.
        SearchHotelsResultsActivity_ results = Robolectric.buildActivity(SearchHotelsResultsActivity_.class, searchFromTips("1001")).setup().get();
        settle(1000);
        assertEquals("New York", ((TextView) results.findViewById(R.id.city_name)).getText().toString());
        // The count shows two hotels while only one name is listed, because the members-only one
        // stays hidden while signed out.
        assertEquals("2 of 2 hotels", ((TextView) results.findViewById(R.id.count_of_total)).getText().toString());
        assertEquals(List.of("Hudson Student Inn"), hotelNames(results));

        results.findViewById(R.id.map_view_title_container).performClick();
        settle(500);
        // The map title moves the pager to page 1 and shows its underline.
        assertEquals(1, ((ViewPager) results.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.VISIBLE, results.findViewById(R.id.map_view_line).getVisibility());
        assertNotNull("the map is made", find(results.getSupportFragmentManager(), SupportMapFragment.class));
        LatLng center = (LatLng) find(results.getSupportFragmentManager(), PropertyMapFragment.class).requireArguments().getSerializable("cityCenter");
        // The map's centre argument must lie within 0.01 of latitude 40.73.
        assertEquals("centred on the place's hotels", 40.73, center.getLat(), 0.01);

        // openFirstHotel clicks the first laid-out row. The detail's intent carries the hotel's id
        // and the search key.
        Intent detail = openFirstHotel(results);
        assertEquals(HotelDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("H100", detail.getStringExtra("propertyId"));
        assertNotNull(detail.getStringExtra("searchKey"));
    }

    /**
     * The sort and the star filter chosen on the filters screen come back to the results,
     * which the server searches again; reset goes back to everything by popularity.
     */
    @Test
    public void sortAndFiltersAreAppliedToTheResults() throws Exception {
        // Place 1004 with the default rank sort lists Back Bay Lodge before Fenway Hostel.
        SearchHotelsResultsActivity_ results = Robolectric.buildActivity(SearchHotelsResultsActivity_.class, searchFromTips("1004")).setup().get();
        settle(1000);
        assertEquals(List.of("Back Bay Lodge", "Fenway Hostel"), hotelNames(results));

        HotelFiltersActivity_ filters = openFilters(results);
        filters.findViewById(R.id.sort_title_container).performClick();
        filters.findViewById(R.id.sort_price).performClick();
        // apply passes the filters screen's answer to the results, which search the server again.
        // lastSearch then shows the sortKey that was sent.
        apply(results, filters);
        assertEquals(List.of("Fenway Hostel", "Back Bay Lodge"), hotelNames(results));
        assertEquals("price", lastSearch().get("sortKey").getAsString());

        filters = openFilters(results);
        // Reopening the filters shows the price tick, so the chosen sort is handed back to the
        // filters screen.
        assertEquals("the chosen sort is kept", View.VISIBLE, filters.findViewById(R.id.price_tick).getVisibility());
        // The four-star filter leaves only Back Bay Lodge, and the count reads 1 of 2.
        filters.findViewById(R.id.four_stars_card).performClick();
        apply(results, filters);
        assertEquals(List.of("Back Bay Lodge"), hotelNames(results));
        assertEquals("1 of 2 hotels", ((TextView) results.findViewById(R.id.count_of_total)).getText().toString());

        filters = openFilters(results);
        // action_bar_right on the filters screen resets them. After apply, both hotels return in
        // rank order and rank is sent again.
        filters.findViewById(R.id.action_bar_right).performClick();
        apply(results, filters);
        assertEquals(List.of("Back Bay Lodge", "Fenway Hostel"), hotelNames(results));
        assertEquals("rank", lastSearch().get("sortKey").getAsString());
    }

    /**
     * A hotel's detail shows its photos, address, amenities and reviews, opens the amenities
     * in full and goes on to its rooms; a hotel the server no longer has closes again.
     */
    @Test
    public void detailShowsPhotosAmenitiesAndReviewsAndGoesOnToTheRooms() throws Exception {
        SearchHotelsResultsActivity_ results = Robolectric.buildActivity(SearchHotelsResultsActivity_.class, searchFromTips("1001")).setup().get();
        settle(1000);
        HotelDetailActivity_ detail = Robolectric.buildActivity(HotelDetailActivity_.class, openFirstHotel(results)).setup().get();
        // The detail loads from the server after setup, so the test waits until the hotel name has
        // text.
        waitFor(() -> ((TextView) detail.findViewById(R.id.hotel_name)).length() > 0);

        assertEquals("Hudson Student Inn", ((TextView) detail.findViewById(R.id.hotel_name)).getText().toString());
        // The address, one photo, two amenities, two reviews, a review count of 128 and a lowest
        // rate ending in 99.00, all from H100's data on the server.
        assertEquals("12 West 44th St, New York, 10036", ((TextView) detail.findViewById(R.id.distance_message)).getText().toString());
        assertEquals("1/1", ((TextView) detail.findViewById(R.id.pic_number)).getText().toString());
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.amenities_list)).getChildCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.reviews_list)).getChildCount());
        assertTrue(((TextView) detail.findViewById(R.id.reviews_title)).getText().toString().endsWith("(128)"));
        assertTrue(((TextView) detail.findViewById(R.id.min_rate)).getText().toString().endsWith("99.00"));
        assertNotNull("the map is made", detail.getFragmentManager().findFragmentById(R.id.map));
        // The reviews request must carry H100 as its hotelId parameter.
        assertTrue(server.requests().stream().anyMatch(r -> r.route.equals("hotelsWapi/getReviews") && "H100".equals(r.param("hotelId"))));

        detail.findViewById(R.id.amenities_layout).performClick();
        assertEquals("the amenities open in full", View.VISIBLE, detail.findViewById(R.id.full_amenities_layout).getVisibility());
        // Back with the amenities panel open only hides the panel and leaves the screen open.
        detail.onBackPressed();
        assertEquals(View.GONE, detail.findViewById(R.id.full_amenities_layout).getVisibility());
        assertFalse("back closes the panel first", detail.isFinishing());

        detail.findViewById(R.id.select_room_button).performClick();
        Intent rooms = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotelRoomSelectionActivity_.class.getName(), rooms.getComponent().getClassName());

        // The same intent with propertyId H999, which the server does not have. The screen must
        // finish itself.
        HotelDetailActivity_ gone = Robolectric.buildActivity(HotelDetailActivity_.class, openFirstHotel(results).putExtra("propertyId", "H999")).setup().get();
        waitFor(gone::isFinishing);
    }

    /** Choosing a room: the hotel's rates from the server are listed and a chosen one goes on to the booking. */
    @Test
    public void roomSelectionListsTheRatesAndBooksTheChosenOne() {
        // The hotel is fetched without a search key, and the helper covers one night from now for
        // one guest.
        RestAPI_ api = restApi();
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
        // Runs the main looper's pending tasks, so the rates list is filled before its items are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = rooms.findViewById(R.id.rooms_list);
        assertEquals(hotel.getRates().size(), list.getAdapter().getItemCount());

        // Position 0 chooses the first rate, and the room screen then starts AlmostThereActivity.
        rooms.onItemClick(null, 0);
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertNotNull("the booking starts", next);
        assertEquals(AlmostThereActivity.class.getName(), next.getComponent().getClassName());

        hotel.getMedias().clear();  // a hotel without photos lists its rates too
        rooms = Robolectric.buildActivity(HotelRoomSelectionActivity_.class, HotelRoomSelectionActivity_.intentBuilder(RuntimeEnvironment.getApplication())
                .withPropertyDetails(hotel).withSearchHelper(helper).get()).setup().get();
        assertEquals(hotel.getRates().size(), ((RecyclerView) rooms.findViewById(R.id.rooms_list)).getAdapter().getItemCount());
    }

    /**
     * A booked hotel's cancellation policy opens in the information pop-up, and the policies
     * screen shows the policy text it is given.
     */
    @Test
    public void policiesOpenInTheInformationDialog() {
        RestAPI_ api = restApi();
        GetHotelRQ request = new GetHotelRQ();
        request.setPropertyId("H200");
        // The uuid of H200's first rate, which HotelsHandlers.hotelItem turns into the order's
        // hotel item.
        String rate = api.getHotelDetails(request).getHapiProperty().getRates().get(0).getUuid();
        JsonObject order = JsonParser.parseString("{\"contactEmail\":\"ann@example.com\",\"total\":216.4,\"flightItems\":[],\"miscItems\":[],"
                + "\"users\":[{\"id\":1,\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"dob\":\"1990-01-02T00:00:00\",\"contactEmail\":\"ann@example.com\"}],"
                + "\"billingInfo\":{\"address\":\"1 Main St\",\"billingName\":\"Ann Lee\",\"cardNumber\":\"1111\",\"cardType\":\"VI\",\"city\":\"Boston\","
                + "\"country\":\"USA\",\"expiration\":\"2030-05-01T00:00:00\",\"state\":\"MA\",\"zipCode\":\"02110\"}}").getAsJsonObject();
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        items.add(HotelsHandlers.hotelItem(server, rate));
        order.add("hotelItems", items);
        // addOrder stores the order and returns its invoice number. That number and the contact
        // e-mail fetch the invoice the booked-hotel screen is built from.
        Invoice invoice = api.getInvoice(new InvoiceRequest(Store.addOrder(server, order), "ann@example.com")).getInvoice();

        MyHotelDetailActivity_ booked = Robolectric.buildActivity(MyHotelDetailActivity_.class,
                MyHotelDetailActivity_.builder(RuntimeEnvironment.getApplication()).withInvoice(invoice).get()).setup().get();
        settle(1000);
        booked.findViewById(R.id.cancellation_button).performClick();
        settle(300);
        // The pop-up is looked up by class among the activity's fragments, and must show H200's
        // cancellation text.
        HotelsInformationDialogFragment dialog = find(booked.getSupportFragmentManager(), HotelsInformationDialogFragment.class);
        assertNotNull("the pop-up opens", dialog);
        assertTrue(allText(dialog.requireView()).contains("Free cancellation until the day before check-in."));
        dialog.requireView().findViewById(R.id.x_button).performClick();
        settle(300);
        // The x button removes the fragment, so the lookup finds nothing.
        assertNull(find(booked.getSupportFragmentManager(), HotelsInformationDialogFragment.class));

        MyHotelPoliciesActivity_ policies = Robolectric.buildActivity(MyHotelPoliciesActivity_.class,
                new Intent().putExtra("information", "<p>Check-in from <b>3 pm</b>.</p>")).setup().get();
        // The HTML tags are dropped from the shown text, and trim removes the whitespace around
        // it.
        assertEquals("Check-in from 3 pm.", ((TextView) policies.findViewById(R.id.textPolicies)).getText().toString().trim());
    }

    /* ---------- helpers ---------- */

    /** Starts the app (a returning user) and switches to the hotels tab. */
    private static MainActivity openHotelsTab() {
        MainActivity main = startTheApp().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.hotels);
        // settle gives the tab switch and the form's fragment time to be shown before callers look
        // for it.
        settle(1500);
        return main;
    }

    private static HotelSearchViewModel formModel(MainActivity main) {
        // The view model is scoped to the activity, and the form's values such as destination,
        // dates and guests are read from it.
        return new ViewModelProvider(main).get(HotelSearchViewModel.class);
    }

    /** The loading screen running a two-night search for two guests from the given day on. */
    private static TipsActivity_ tips(String destination, int checkinDay) {
        SearchHotelsHelper helper = new SearchHotelsHelper();
        helper.setCheckinDate(daysFromNow(checkinDay));
        helper.setCheckoutDate(daysFromNow(checkinDay + 2));
        helper.setGuestsNumber(2);
        helper.setDestination(destination);
        // Any destination other than "1001" is named Boston. For example, 9999 gets the city name
        // Boston.
        helper.setCityName(destination.equals("1001") ? "New York" : "Boston");
        helper.setSortKey("rank");
        // The hotels extra marks the loading screen's search as a hotel search, with the helper
        // carrying its details.
        Intent intent = new Intent().putExtra("hotels", true).putExtra("searchHotelsHelper", helper);
        return Robolectric.buildActivity(TipsActivity_.class, intent).setup().get();
    }

    /** Runs the search on the loading screen and returns the results screen's intent it starts. */
    private static Intent searchFromTips(String destination) {
        // Ten days ahead keeps the check-in in the future, so the search is run.
        Activity tips = tips(destination, 10);
        // peek leaves the intent in the queue. Once it is there, getNextStartedActivity takes it
        // off.
        waitFor(() -> shadowOf(tips).peekNextStartedActivity() != null);
        return shadowOf(tips).getNextStartedActivity();
    }

    private static List<String> hotelNames(Activity results) {
        RecyclerView list = results.findViewById(R.id.hotels_recycle_view);
        // The list is laid out with 4000 before it is read, since a RecyclerView has child views
        // only for rows it has laid out.
        layOut(list, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.hotel_name);
            // Rows without a hotel_name view are skipped, so only hotel names are returned.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static Intent openFirstHotel(Activity results) {
        // Called only to lay the list out, so that child 0 exists to be clicked.
        hotelNames(results);
        ((RecyclerView) results.findViewById(R.id.hotels_recycle_view)).getChildAt(0).performClick();
        return shadowOf(results).getNextStartedActivity();
    }

    private static HotelFiltersActivity_ openFilters(Activity results) {
        results.findViewById(R.id.action_bar_filter_right).performClick();
        // peek keeps the entry queued. apply later takes the same entry and uses its intent for
        // receiveResult.
        Intent intent = shadowOf(results).peekNextStartedActivityForResult().intent;
        HotelFiltersActivity_ filters = Robolectric.buildActivity(HotelFiltersActivity_.class, intent).setup().get();
        settle(300);
        return filters;
    }

    /** Taps apply and hands the filters screen's answer back to the results, as the system does. */
    private static void apply(Activity results, HotelFiltersActivity_ filters) {
        filters.findViewById(R.id.apply).performClick();
        // The filters screen must have set RESULT_OK. Its code and intent are handed to the
        // results as the system would after the filters screen closes.
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivityForResult().intent,
                shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // Gives the new server search started by the result time to fill the list again.
        settle(1000);
    }

    private static JsonObject lastSearch() {
        // The latest searchHotels request as JSON, whose sortKey shows which sort was sent.
        return lastRequest("hotelsWapi/searchHotels");
    }
}
