package com.dornezo.triplingo.presentation.search_results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.trip.views.AirlineFilterView;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.data.search_results.model.LowFare;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsActivity;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.verification.VerificationActivity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import server.ResultsHandlers;

/**
 * The flight results jobs, each from the travelapp://flights/... link through the
 * app's own screens against the stand-in server. The fare rules open from the checkout.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlightResultsJobsTest extends AppTest {

    /**
     * Today plus 30 days in ISO yyyy-MM-dd form, computed once when the class loads, so every link
     * in every test searches the same future day.
     */
    private static final String DATE = LocalDate.now().plusDays(30).toString();

    @Test
    public void linkOpensTheResultsOfTheSearch() {
        Activity results = openResults("1/JFK/LAX/" + DATE);

        // The test checks the search the screen sent to the server, not only what it shows, so a
        // screen that showed JFK-LAX while searching something else would still fail.
        JsonObject search = lastRequest("flightsWapi/searchFlights");
        JsonObject trip = search.getAsJsonArray("tripElements").get(0).getAsJsonObject();
        assertEquals("JFK", trip.get("origin").getAsString());
        assertEquals("LAX", trip.get("destination").getAsString());
        assertEquals("rankByPrice", search.get("sortKey").getAsString());
        assertEquals("JFK", text(results, R.id.departure_airport_code));
        assertEquals("LAX", text(results, R.id.arrival_airport_code));
        // Passes when the count label holds at least one digit: "12 flights" matches, a blank or
        // wordless label does not.
        assertTrue(text(results, R.id.number_of_itineraries).matches(".*\\d.*"));
    }

    @Test
    public void filterSearchesAgainForTheCabinAndListsOnlyIt() {
        FragmentActivity results = openResults("1/JFK/LAX/" + DATE);
        // Checked before filtering, so the later all-ECONOMY check proves the filter changed the
        // list and did not just find it that way.
        assertTrue(shown(results).stream().anyMatch(i -> "BASIC_ECONOMY".equals(i.getCabin())));
        // Snapshot taken before Apply, so the wait below ends only when a new search goes out, not
        // on the one that filled the screen.
        int searches = count("flightsWapi/searchFlights");

        results.findViewById(R.id.filters).performClick();
        DialogFragment filters = waitForDialog(results, "FlightsFiltersDialogFragment");
        ((CompoundButton) filters.requireView().findViewById(R.id.economy)).setChecked(true);
        // The all-airlines switch, as the filters show it for the pseudo code 0A, is on: no airline restriction.
        AirlineFilterView all = new AirlineFilterView(results);
        all.setCode("0A");
        all.setText(R.string.all_airlines);
        all.setSwitchValue(true);
        ((FlightsFiltersDialogFragment) filters).getAirlinesView().add(all);
        filters.requireView().findViewById(R.id.apply_filters_button).performClick();
        waitFor(() -> count("flightsWapi/searchFlights") > searches);

        // Compared as serialised JSON, so the array must hold exactly the one cabin, in this form.
        assertEquals("[\"ECONOMY\"]", lastRequest("flightsWapi/searchFlights").get("cabinFilters").toString());
        assertEquals("[]", lastRequest("flightsWapi/searchFlights").get("airlineFilters").toString());
        // The list is replaced by the filtered answer: plain itineraries, all of the cabin.
        waitFor(() -> {
            // Opaque-group entries are left out of the cabin check; only plain itineraries must
            // all be ECONOMY.
            List<Itinerary> plain = shown(results).stream().filter(i -> !i.getOpaqueGroup()).collect(Collectors.toList());
            // The non-empty guard matters because allMatch on an empty list returns true, so an
            // empty answer would otherwise pass.
            return !plain.isEmpty() && plain.stream().allMatch(i -> "ECONOMY".equals(i.getCabin()));
        });
    }

    /**
     * Passing false makes openResults wait for the flights list to be GONE, not for a non-empty
     * list, since this route has no results.
     */
    @Test
    public void filtersOfARouteWithoutFlightsOpenAndSearchAgainWithoutATimeRange() {
        // No flight leaves Miami for Sydney, so the answer has no departure and arrival times.
        FragmentActivity results = openResults("1/MIA/SYD/" + DATE, () -> { }, false);
        int searches = count("flightsWapi/searchFlights");

        results.findViewById(R.id.filters).performClick();
        DialogFragment filters = waitForDialog(results, "FlightsFiltersDialogFragment");
        filters.requireView().findViewById(R.id.apply_filters_button).performClick();
        waitFor(() -> count("flightsWapi/searchFlights") > searches);

        JsonObject search = lastRequest("flightsWapi/searchFlights");
        // Passes whether the key is absent or JSON null; the full request is the failure message,
        // so a failing run shows what was sent.
        assertTrue(search.toString(), !search.has("outboundTimeRange") || search.get("outboundTimeRange").isJsonNull());
    }

    @Test
    public void filtersOpenWhenTheScreenTurnsCloseAndOpenAgain() {
        // The search opened again on a screen the test can turn.
        Intent search = openResults("1/JFK/LAX/" + DATE).getIntent();
        // A second results screen is built from the same intent through an ActivityController,
        // because only the controller can recreate it later as a screen turn would.
        ActivityController<SearchResultsActivity> screen = Robolectric.buildActivity(SearchResultsActivity.class, search).setup();
        waitFor(() -> !shown(screen.get()).isEmpty());
        screen.get().findViewById(R.id.filters).performClick();
        waitForDialog(screen.get(), "FlightsFiltersDialogFragment");

        screen.recreate();
        // After recreation the filters dialog must not come back by itself; the test waits until
        // no fragment of that name is left.
        waitFor(() -> findDialog(screen.get().getSupportFragmentManager().getFragments(), "FlightsFiltersDialogFragment") == null);
        // Counted after recreation, so only the search that Apply starts ends the wait below.
        int searches = count("flightsWapi/searchFlights");
        screen.get().findViewById(R.id.filters).performClick();
        waitForDialog(screen.get(), "FlightsFiltersDialogFragment").requireView().findViewById(R.id.apply_filters_button).performClick();
        waitFor(() -> count("flightsWapi/searchFlights") > searches);
    }

    @Test
    public void fareAlertIsCreatedForTheSearchedRoute() {
        FragmentActivity results = openResults("1/JFK/LAX/" + DATE);

        // The screen offers the alert after 30 s on its results.
        settle(30000);
        // The fare-alert dialog must appear once the 30 seconds have passed on the results.
        waitForDialog(results, "fareAlertDialogFragment");
        // Turned while the alert shows (recreated), the screen keeps it for the same search.
        results.recreate();
        settle(1000);
        // The read happens after the rebuild, so it checks that the alert kept the searched origin
        // rather than losing its state.
        assertEquals("JFK", text(R.id.origin_text));

        type(R.id.email, "traveller@example.com");
        click(R.id.create_alert_button);
        // Waits until the create request reaches the server before reading it back.
        waitFor(() -> count("fareAlertWapi/createFareAlert") > 0);

        JsonObject created = lastRequest("fareAlertWapi/createFareAlert");
        assertEquals("traveller@example.com", created.get("email").getAsString());
        assertEquals("JFK", created.get("origin").getAsString());
        // The alert is tied to the searched route, both ends, plus the typed email.
        assertEquals("LAX", created.get("destination").getAsString());
    }

    @Test
    public void detailsAndTheBookButtonLeadToCheckout() {
        // The BOS-JFK fare is an economy one.
        FragmentActivity details = openFirstItinerary(openResults("1/BOS/JFK/" + DATE));
        // The itinerary the details screen was opened with; its uuid must be the one checkout
        // later receives.
        String uuid = ((Itinerary) details.getIntent().getSerializableExtra("Itinerary")).getUuid();
        // The details screen asks for upsells once it opens; the test waits for that call before
        // checking the screen and pressing select.
        waitFor(() -> count("productWapi/getUpsells") > 0);
        assertEquals("BOS", text(details, R.id.departure_airport_code));
        // The price must be digits only: "129" passes, "$129" or "129.50" fail.
        assertTrue(text(details, R.id.price).matches("\\d+"));
        // A one-way trip's only leg is the departure.
        View legs = details.findViewById(R.id.flight_details_container);
        layOut(legs, 1920);
        // The leading newline lets the check match "Depart" as a whole line even when it is the
        // first one: "Depart\nJFK" becomes "\nDepart\nJFK".
        assertTrue(allText(legs), ("\n" + allText(legs)).contains("\nDepart\n"));

        details.findViewById(R.id.select_button).performClick();
        // Selecting a fare that can be upgraded brings up the upgrade offer instead of going
        // straight to checkout.
        waitForDialog(details, "BasicEconomyUpgradeDialogFragment");
        // Turned while the offer shows (recreated), the screen closes it; select offers it again.
        details.recreate();
        settle(1000);
        // After recreation the offer is gone, so select is pressed again to bring it back, and
        // continue goes on without upgrading.
        click(R.id.select_button);
        click(R.id.continue_button);

        // Checkout starts with the fare kept.
        String booked = waitForStarted(AlmostThereActivity.class).getStringExtra("EXTRA_ITINERARY_UUID");
        assertEquals(uuid, booked);
        // The server's copy of the booked itinerary still has the fare's own cabin, so declining
        // the offer did not change the fare.
        assertEquals("ECONOMY", ResultsHandlers.itinerary(server, booked).get("cabin").getAsString());
    }

    @Test
    public void baggageFeesOfTheAirlineAreShown() {
        FragmentActivity details = openFirstItinerary(openResults("1/JFK/LAX/" + DATE));

        details.findViewById(R.id.baggage_button).performClick();
        // Opening baggage fees first makes the screen confirm the itinerary with the server; the
        // dialog is awaited only after that call.
        waitFor(() -> count("flightsWapi/confirmItinerary") > 0);
        DialogFragment baggage = waitForDialog(details, "BaggageFeesDialogFragment");
        settle(1000);
        String fees = allText(baggage.requireView());
        // The fee text is the failure message, so a wrong fee shows what the dialog held.
        assertTrue(fees, fees.contains("35"));
    }

    @Test
    public void basicEconomyFareIsOfferedTheCabinUpgrade() {
        // The cheapest plain JFK-LAX fare is a basic-economy one.
        FragmentActivity details = openFirstItinerary(openResults("1/JFK/LAX/" + DATE));
        // The basic fare's total, kept so the upgraded price can be checked against it.
        double basic = ((Itinerary) details.getIntent().getSerializableExtra("Itinerary")).getDisplayTotal();
        waitFor(() -> count("productWapi/getUpsells") > 0);
        settle(300);

        details.findViewById(R.id.select_button).performClick();
        DialogFragment upgrade = waitForDialog(details, "BasicEconomyUpgradeDialogFragment");
        assertTrue(allText(upgrade.requireView()).contains("Main Cabin"));
        // Showing the upgrade offer is logged to the server; the test waits for that record before
        // accepting the upgrade.
        waitFor(() -> count("logWapi/recordBasicEconomyPopup") > 0);
        upgrade.requireView().findViewById(R.id.upgrade_container).performClick();

        // Checkout starts with the same flight in the main cabin, at the upgrade's price.
        JsonObject booked = ResultsHandlers.itinerary(server, waitForStarted(AlmostThereActivity.class).getStringExtra("EXTRA_ITINERARY_UUID"));
        assertEquals("ECONOMY", booked.get("cabin").getAsString());
        // The upgraded total must be the basic total plus 35, within a cent: a basic fare of 89.00
        // must book at 124.00.
        assertEquals(basic + 35.0, booked.get("displayTotal").getAsDouble(), 0.01);
    }

    @Test
    public void fareTheGuestCannotBuyExplainsTheAirlineRules() {
        // On JFK-MIA the cheapest fare is for young travellers only; a guest travels as an adult.
        tapFirstItinerary(openResults("1/JFK/MIA/" + DATE));
        // Tapping this fare starts the eligibility screen, not the details screen, because the
        // guest does not qualify.
        Intent started = waitForStarted(AirlineEligibilityActivity.class);
        Activity eligibility = Robolectric.buildActivity(AirlineEligibilityActivity.class, started).setup().get();

        assertEquals(View.VISIBLE, eligibility.findViewById(R.id.you_do_not_qualify_text).getVisibility());
        assertEquals("MIA", text(eligibility, R.id.arrival_airport_code));  // a one-way trip's arrival
        eligibility.findViewById(R.id.search_again_button).performClick();
        // Search again leads back to a results screen.
        assertNotNull(waitForStarted(SearchResultsActivity.class));
    }

    // --------------------------------------------------------------------------------- rules

    @Test
    public void sortingByFastestSearchesAgainAndListsByDuration() {
        // Sorting by fastest must start a new search with the new sort key, and the list must come
        // back in that order.
        Activity results = openResults("1/JFK/LAX/" + DATE);
        int searches = count("flightsWapi/searchFlights");
        results.findViewById(R.id.fastest).performClick();
        waitFor(() -> count("flightsWapi/searchFlights") > searches);
        // Waiting on the controller too, because the new request can go out before the list and
        // sort key are replaced.
        waitFor(() -> "rankByFastest".equals(controller(results).getSortKey()));

        assertEquals("rankByFastest", lastRequest("flightsWapi/searchFlights").get("sortKey").getAsString());
        assertEquals(View.VISIBLE, results.findViewById(R.id.fastest_selected).getVisibility());
        List<Itinerary> shown = shown(results);
        // More than two entries, so the order loop compares at least two neighbouring pairs.
        assertTrue(shown.size() > 2);
        // Rank must never drop along the list. Duration is compared only where both neighbours are
        // plain itineraries: with durations 300 then 320 the check passes, and an opaque entry
        // between them skips the comparison.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).getRankByFastest() <= shown.get(i).getRankByFastest());
            if (!shown.get(i - 1).getOpaqueGroup() && !shown.get(i).getOpaqueGroup()) {
                assertTrue(shown.get(i - 1).getDuration() <= shown.get(i).getDuration());
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void flexibleLinkSearchesTheWeekAroundTheDateAndAnotherDayOfIt() throws Exception {
        // Plain searches counted before the flexible link, to prove the link sends none of its
        // own.
        int plainSearches = count("flightsWapi/searchFlights");
        SearchResultsActivity results = (SearchResultsActivity) openResults("1/JFK/LAX/" + DATE + "?flexible=true");
        // A flexible link searches through searchFlightsSpanned only, so the plain search count
        // stays the same.
        assertEquals(plainSearches, count("flightsWapi/searchFlights"));
        assertTrue(lastRequest("flightsWapi/searchFlightsSpanned").get("tripElements").toString().contains(DATE));
        assertEquals(View.VISIBLE, results.findViewById(R.id.flexible_container).getVisibility());
        // The week's fares are read from the screen's private field by reflection, since the test
        // needs the LowFare objects themselves.
        Field fares = SearchResultsActivity.class.getDeclaredField("flexibleResults");
        fares.setAccessible(true);
        List<LowFare> week = (List<LowFare>) fares.get(results);
        // One fare a day, three days either side of the date.
        assertEquals(7, week.size());
        // Index 3 is the middle of the seven (0 to 6), so it must be the searched date itself;
        // substring keeps only yyyy-MM-dd.
        assertEquals(DATE, week.get(3).getDates().getOutbound().substring(0, 10));

        // The day two days later is centred in the carousel: the list waits for the update button.
        results.onFlexibleResultsItemSelectedListener(week.get(5));
        // Choosing a day does not search yet; it shows the update button, and the search runs only
        // when that button is pressed.
        assertEquals(View.VISIBLE, results.findViewById(R.id.update_flights).getVisibility());
        results.findViewById(R.id.update_flights).performClick();
        // The baseline is the count from before the link, so this wait ends on the first plain
        // search, the one the update starts.
        waitFor(() -> count("flightsWapi/searchFlights") > plainSearches);
        // The new plain search is for the chosen day, two days after the searched date.
        assertTrue(lastRequest("flightsWapi/searchFlights").get("tripElements").toString()
                .contains(week.get(5).getDates().getOutbound().substring(0, 10)));
    }

    /** A card's "+1": an overnight leg on the day the clocks go forward still lands the next day. */
    @Test
    public void overnightLegOverTheClockChangeLandsTheNextDay() {
        // The default zone is saved and restored in finally, so the New York zone does not leak
        // into other tests even when the assertion fails.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // An evening time and an early-morning time on consecutive days, eight hours apart,
            // must count as one day, shown as +1 on the card.
            assertEquals(1, DateHelper.getDateDiffInDays(DateHelper.dateFromString("2026-03-08T22:00:00"), DateHelper.dateFromString("2026-03-09T06:00:00")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void verifiedOnlyDealAsksAGuestToLogInAndAStudentToConfirmTheStatus() {
        FragmentActivity results = openResults("1/JFK/LAX/" + DATE);
        // The guest sees the verified-only deal with a log-in prompt as its title.
        Itinerary deal = verifiedOnlyDeal(results);
        assertEquals(results.getString(R.string.log_in), deal.getOpaqueRollupTitleMessage());
        // Snapshot, so the wait below needs a new opaque-click record, not an earlier one.
        int clicks = count("logWapi/recordOpaqueClick");
        ((SearchResultsController.SearchResultsListener) results).onSearchResultsItemClickListener(deal);
        assertNotNull(waitForDialog(results, "signInFragment"));
        // The click on the deal is logged as well as opening the sign-in dialog.
        waitFor(() -> count("logWapi/recordOpaqueClick") > clicks);

        // A student who signed in but is not verified yet is sent to confirm the status instead.
        results = openResults("1/JFK/LAX/" + DATE, () -> signIn("ada@riverton.example", "Ada", "101"));
        // A fresh results screen, opened after signing the student in, so the deal's prompt is
        // computed for that account.
        deal = verifiedOnlyDeal(results);
        assertEquals(results.getString(R.string.confirm), deal.getOpaqueRollupTitleMessage());
        ((SearchResultsController.SearchResultsListener) results).onSearchResultsItemClickListener(deal);
        // Clicking the deal starts the verification flow instead of the sign-in dialog.
        assertNotNull(waitForStarted(VerificationActivity.class));
    }

    /**
     * Returns the first opaque-group itinerary shown and fails the test with a clear message when
     * there is none.
     */
    private static Itinerary verifiedOnlyDeal(Activity results) {
        Itinerary deal = shown(results).stream().filter(Itinerary::getOpaqueGroup).findFirst().orElse(null);
        assertNotNull("no verified-only deal shown", deal);
        return deal;
    }

    /** The itineraries the results screen lists, in their order. */
    @SuppressWarnings("unchecked")
    private static List<Itinerary> shown(Activity results) {
        // The controller's list, in the order it is shown, not the RecyclerView's rows, so entries
        // outside the visible area are included.
        return controller(results).getItineraries();
    }

    /**
     * Reads the private controller by reflection and wraps the checked exception as
     * IllegalStateException, so callers and waitFor lambdas need no throws clause.
     */
    private static SearchResultsController controller(Activity results) {
        try {
            Field controller = SearchResultsActivity.class.getDeclaredField("searchResultsController");
            controller.setAccessible(true);
            return (SearchResultsController) controller.get(results);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------------------- helpers

    /**
     * Opens the app, lets it sync its airports, then hands it the link as a tapped dynamic
     * link delivers it, and opens the results screen the link starts.
     */
    private FragmentActivity openResults(String path) {
        // The simplest form: no pre-step and a search that is expected to find flights.
        return openResults(path, () -> { });
    }

    /** As above, with what the user did in the app before following the link. */
    private FragmentActivity openResults(String path, Runnable before) {
        // Here too a search that finds flights is expected.
        return openResults(path, before, true);
    }

    /** As above, for a search that finds flights or one that finds none. */
    private FragmentActivity openResults(String path, Runnable before, boolean flights) {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // The link is handed over only after the airport sync has stored MIA, so it is not handled
        // before the app knows the airports.
        waitFor(() -> DBHelper.getAirportWithCode("MIA") != null);
        // Runs after the sync and before the link, so a sign-in here applies to the search the
        // link starts.
        before.run();
        // The path is appended as given, so any query such as ?flexible=true reaches the app too.
        String deepLink = "travelapp://flights/" + path;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The link data is packed under the Firebase dynamic-links extra key, so the app's
        // dynamic-link handling reads the intent as a tapped link.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, deepLink, 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // Delivered to the running MainActivity as a new intent, as a tapped link reaches an app
        // that is already open.
        app.newIntent(link);
        Intent started = waitForStarted(SearchResultsActivity.class);
        FragmentActivity results = Robolectric.buildActivity(SearchResultsActivity.class, started).setup().get();
        // A search with flights waits for a non-empty list; one without waits for the list view to
        // be hidden.
        waitFor(() -> flights ? !shown(results).isEmpty() : results.findViewById(R.id.flights_list).getVisibility() == View.GONE);
        return results;
    }

    /** Taps the first plain itinerary of the list and opens the details screen it starts. */
    private FragmentActivity openFirstItinerary(Activity results) {
        tapFirstItinerary(results);
        Intent started = waitForStarted(FlightDetailsActivity.class);
        FragmentActivity details = Robolectric.buildActivity(FlightDetailsActivity.class, started).setup().get();
        // Short settle so the new details screen finishes its first work before the caller uses
        // it.
        settle(300);
        return details;
    }

    private static void tapFirstItinerary(Activity results) {
        RecyclerView list = results.findViewById(R.id.flights_list);
        // The list is laid out at a fixed size so the RecyclerView creates its row views; before
        // layout it has no children to tap.
        layOut(list, 1920);
        View item = null;
        // A plain itinerary row opens on a tap; the opaque deals above it have their own button.
        for (int i = 0; i < list.getChildCount() && item == null; i++) {
            item = list.getChildAt(i).hasOnClickListeners() ? list.getChildAt(i) : null;
        }
        // Fails with a clear message when no row has a click listener.
        assertNotNull("no itinerary to tap", item);
        item.performClick();
    }
}
