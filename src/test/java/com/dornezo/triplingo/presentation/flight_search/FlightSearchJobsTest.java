/*
 * Drives the flight search form through a running MainActivity and checks the outcome in the view
 * model, the database and the navigation state. Each test first calls start, which launches the
 * app and returns the form's view. The test then either clicks views or writes the form's
 * SearchFlightsViewModel LiveData directly, and settles or waits before asserting. The helpers all
 * read the activity field that start sets, so formModel, currentDestination and shown work only
 * after start. Calendar days are found by walking the view tree for cell views and reading each
 * cell's date by reflection.
 */
package com.dornezo.triplingo.presentation.flight_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.shared.SearchFlightsHelper;
import com.dornezo.triplingo.shared.livedata.Result;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;
import com.dornezo.triplingo.data.search.model.RecentAirport;
import com.dornezo.triplingo.data.search.model.RecentSearch;
import com.dornezo.triplingo.fragments.SearchHotelsFragment;
import com.dornezo.triplingo.presentation.calendar.CalendarDialogFragment;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerFragment;
import com.dornezo.triplingo.presentation.location_picker.epoxy.model.RecentSearchDisplayModel_;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.timessquare.CalendarCellView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The flight search jobs from the app's start (MainActivity, flights tab) against the stand-in
 * server: the search form and its rules (searches kept, airport filters), the location picker
 * with and without the server, the dates and the website results page the form opens.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlightSearchJobsTest extends AppTest {

    /**
     * The third argument is true for BOS and LAX and false for NYC;
     * onlyAirportEndpointsBecomeAirportFilters shows that only endpoints with true become airport
     * filters.
     */
    private static final SearchLocation BOS = new SearchLocation("Boston, MA - Logan (BOS)", "BOS", true, "Boston", "United States", null);
    private static final SearchLocation LAX = new SearchLocation("Los Angeles, CA - LAX (LAX)", "LAX", true, "Los Angeles", "United States", null);
    private static final SearchLocation NYC = new SearchLocation("New York, NY - All Airports (NYC)", "NYC", false, "New York", "United States", null);

    /**
     * Set by start and read by every helper; each test's own start call replaces it.
     */
    private MainActivity activity;

    @Test
    public void theFormChecksItsFieldsKeepsTheSearchAndOpensTheResultsPage() {
        View form = start();
        // Searching with an empty form must show both warnings and stay on the form instead of
        // navigating.
        form.findViewById(R.id.search_flights).performClick();
        settle(200);
        assertEquals(View.VISIBLE, form.findViewById(R.id.from_warning).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.departure_warning).getVisibility());
        assertEquals(R.id.searchFlightsFragment, currentDestination());

        Date departure = daysFromNow(20);
        SearchFlightsViewModel form_ = formModel();
        // Fields are written through the view model's LiveData instead of the pickers, so this
        // part depends only on the form's validation and save path.
        form_.getFromAirport().setValue(BOS);
        form_.getToAirport().setValue(LAX);
        form_.getDepartureDate().setValue(departure);
        // One-way leaves the kept search without a return date, which is stored as 0L and asserted
        // below.
        form.findViewById(R.id.one_way).performClick();
        form.findViewById(R.id.search_flights).performClick();
        settle(500);

        assertEquals(R.id.webPathFragment, currentDestination());
        // Exactly one row shows that the first, rejected search saved nothing and the valid one
        // saved once.
        List<RecentSearch> kept = SQLite.select().from(RecentSearch.class).queryList();
        assertEquals(1, kept.size());
        assertEquals(departure.getTime(), kept.get(0).getDepartureDate());
        assertEquals(0L, kept.get(0).getReturnDate());
    }

    @Test
    public void theAirportsArePickedFromTheServersMatchesAndKeptAsRecent() {
        View form = start();
        // Tapping the origin field opens the picker, which shown then finds among the activity's
        // fragments.
        form.findViewById(R.id.from_text).performClick();
        settle(500);
        LocationPickerFragment picker = shown(LocationPickerFragment.class);
        AutoCompleteTextView input = picker.requireView().findViewById(R.id.locationAutocompleteTextView);

        // After the origin is chosen, the same picker switches to the destination, which the
        // visible to_label confirms.
        choose(input, "bos", "BOS");
        assertEquals(View.VISIBLE, picker.requireView().findViewById(R.id.to_label).getVisibility());
        choose(input, "los", "LAX");
        // Choosing the destination closes the picker and opens the calendar dialog asserted below.
        settle(500);

        assertEquals("BOS", formModel().getFromAirport().getValue().getCode());
        assertEquals("LAX", formModel().getToAirport().getValue().getCode());
        assertNotNull(shown(CalendarDialogFragment.class));
        assertEquals("BOS", ((TextView) form.findViewById(R.id.from_airport_code)).getText().toString());
        assertEquals("LAX", ((TextView) form.findViewById(R.id.to_airport_code)).getText().toString());
        // Both choices are kept as recent airports, and the loop checks that only LAX is flagged
        // as a destination.
        List<RecentAirport> recent = SQLite.select().from(RecentAirport.class).queryList();
        assertEquals(2, recent.size());
        for (RecentAirport airport : recent) {
            assertEquals(airport.getAirport().code.equals("LAX"), airport.isDestination());
        }
    }

    @Test
    public void theArrivalCannotBeTheOriginAndAQueryWithoutMatchesIsSaidSo() {
        View form = start();
        // The origin is set first, so the destination picker has an airport it must reject.
        formModel().getFromAirport().setValue(BOS);
        settle(200);
        form.findViewById(R.id.to_text).performClick();
        settle(500);
        View picker = shown(LocationPickerFragment.class).requireView();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.to_label).getVisibility());
        AutoCompleteTextView input = picker.findViewById(R.id.locationAutocompleteTextView);

        // A query with no match; the longer settle gives the lookup time to finish before the
        // message is checked.
        input.setText("zzq");
        settle(1500);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.no_matches_message).getVisibility());

        // Choosing the origin again as destination leaves the destination empty, shows a dialog
        // with the same-city message and keeps the picker on screen.
        choose(input, "bos", "BOS");
        assertNull(formModel().getToAirport().getValue());
        assertEquals(activity.getString(R.string.from_and_to_city_cannot_be_the_same),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.id.locationPickerFragment, currentDestination());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchesAreKeptNewestFirstButNotThoseFromDeepLinks() {
        start();
        SearchFlightsViewModel model = formModel();
        Date departure = daysFromNow(20);
        Date back = daysFromNow(27);
        model.getFromAirport().setValue(BOS);
        model.getToAirport().setValue(NYC);
        model.getDepartureDate().setValue(departure);
        model.getReturnDate().setValue(back);
        // The added passenger shows up later as 2 passengers on the round-trip row.
        model.addPassenger();
        settle(100);  // the count is posted to the main thread
        // First save: a round trip from BOS to NYC with both dates.
        model.saveSearch(false);
        settle(100);
        // Turning round trip off before the second save gives a row with no return date, stored as
        // 0L.
        model.isRoundTrip().setValue(false);
        model.saveSearch(false);
        model.getToAirport().setValue(LAX);
        // A save with true adds no row, so two rows remain after three saves.
        model.saveSearch(true);

        LiveData<Result<List<RecentSearch>>> recent = model.getRecentSearches();
        // An empty observer keeps the LiveData active so that it loads; waitFor blocks until the
        // load reports Success.
        recent.observeForever(result -> { });
        waitFor(() -> recent.getValue() instanceof Result.Success);
        List<RecentSearch> kept = ((Result.Success<List<RecentSearch>>) recent.getValue()).getData();
        // Newest first: index 0 is the later one-way save and index 1 the earlier round trip.
        assertEquals(2, kept.size());
        assertFalse(kept.get(0).getRoundTrip());
        assertEquals(0L, kept.get(0).getReturnDate());
        assertTrue(kept.get(1).getRoundTrip());
        assertEquals(back.getTime(), kept.get(1).getReturnDate());
        assertEquals(departure.getTime(), kept.get(1).getDepartureDate());
        assertEquals(2, kept.get(1).getPassengers());
        // A recent-search row reset for reuse goes back to empty dates.
        assertEquals("", new RecentSearchDisplayModel_().departureDate("Mar 01").returnDate("Mar 08").reset().returnDate());
    }

    @Test
    public void onlyAirportEndpointsBecomeAirportFilters() {
        start();
        SearchFlightsViewModel model = formModel();
        model.getFromAirport().setValue(BOS);
        model.getToAirport().setValue(NYC);
        model.getDepartureDate().setValue(daysFromNow(20));
        // From BOS (true) to NYC (false): only BOS yields a filter, so the list holds one entry
        // with the single code BOS.
        SearchFlightsHelper helper = model.generateSearchHelper();
        assertEquals(1, helper.getFilters().getAirports().size());
        assertEquals(List.of("BOS"), helper.getFilters().getAirports().get(0).getCodes());

        // When neither endpoint is flagged true, no filters object is built and getFilters returns
        // null.
        model.getFromAirport().setValue(NYC);
        model.getToAirport().setValue(new SearchLocation("Chicago", "CHI", false, "Chicago", null, null));
        assertNull(model.generateSearchHelper().getFilters());
    }

    @Test
    public void withoutTheServerAirportsComeFromTheDeviceAndHotelPlacesNotAtAll() {
        View form = start();
        // Waits until the start's sync has stored BOS on the device before stopping the server, so
        // the offline lookup has a row to find.
        waitFor(() -> DBHelper.getAirportWithCode("BOS") != null);
        server.stop();
        form.findViewById(R.id.from_text).performClick();
        settle(500);
        // With the server stopped, typing "Boston" still resolves to BOS from the device's stored
        // airports.
        choose(shown(LocationPickerFragment.class).requireView().findViewById(R.id.locationAutocompleteTextView), "Boston", "BOS");
        assertEquals("BOS", formModel().getFromAirport().getValue().getCode());

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.hotels);
        settle(1000);
        shown(SearchHotelsFragment.class).requireView().findViewById(R.id.where_label).performClick();
        settle(500);
        AutoCompleteTextView input = shown(LocationPickerFragment.class).requireView().findViewById(R.id.locationAutocompleteTextView);
        // The hotel place lookup has nothing to fall back on offline, so the adapter stays empty.
        input.setText("new");
        settle(1500);
        assertEquals(0, input.getAdapter().getCount());
    }

    @Test
    public void theDatesArePickedOnTheCalendar() {
        View form = start();
        form.findViewById(R.id.departure_text).performClick();
        settle(500);
        CalendarDialogFragment calendar = shown(CalendarDialogFragment.class);
        Date departure = daysFromNow(3);
        Date back = daysFromNow(6);
        // The first tap sets the departure and the second the return.
        tapDay(calendar.requireView(), departure);
        tapDay(calendar.requireView(), back);
        // A later day starts a new departure: the earlier return is dropped, not kept before it.
        tapDay(calendar.requireView(), daysFromNow(8));
        assertNull(formModel().getReturnDate().getValue());
        // With no return chosen, the bar that confirms the dates is hidden.
        assertEquals(View.GONE, calendar.requireView().findViewById(R.id.select_dates_container).getVisibility());
        // Picking both days again brings the bar back so that select_dates_button can confirm
        // them.
        tapDay(calendar.requireView(), departure);
        tapDay(calendar.requireView(), back);
        calendar.requireView().findViewById(R.id.flexible_button).performClick();
        calendar.requireView().findViewById(R.id.select_dates_button).performClick();
        settle(500);

        // Dates are compared as day strings, because cell dates and daysFromNow values need not
        // share a time of day.
        assertEquals(day(departure), day(formModel().getDepartureDate().getValue()));
        assertEquals(day(back), day(formModel().getReturnDate().getValue()));
        assertEquals(Boolean.TRUE, formModel().getFlexibleSearch().getValue());
        assertEquals(new SimpleDateFormat("dd", Locale.US).format(departure),
                ((TextView) form.findViewById(R.id.departure_selected_day)).getText().toString());
    }

    @Test
    public void theResultsPageIsTheWebsitesPageForTheSearch() {
        View form = start();
        Date departure = daysFromNow(30);
        Date back = daysFromNow(37);
        SearchFlightsViewModel model = formModel();
        model.getFromAirport().setValue(BOS);
        model.getToAirport().setValue(LAX);
        model.getDepartureDate().setValue(departure);
        model.getReturnDate().setValue(back);
        model.getFlexibleSearch().setValue(true);
        // The added passenger and the flexible flag both shape the URL asserted below.
        form.findViewById(R.id.add_passenger_button).performClick();
        settle(100);  // the count is posted to the main thread
        form.findViewById(R.id.search_flights).performClick();
        settle(1000);

        WebPathFragment page = shown(WebPathFragment.class);
        WebView web = page.requireView().findViewById(R.id.webView);
        // The URL has a leg from origin to destination on the departure day and a reversed leg on
        // the return day, with flexible as a query parameter; getLastLoadedUrl reads what the web
        // view was asked to load.
        assertEquals("https://www.travel-site.example/flights/2/BOS/LAX/" + day(departure) + "/LAX/BOS/" + day(back)
                        + "?source=androidapp&cobrandCode=androidapp&flexible=true&premiumCabins=false",
                shadowOf(web).getLastLoadedUrl());
    }

    /* ---------- helpers ---------- */

    /** Starts the app (a returning user) and returns the flights tab's search form. */
    private View start() {
        // startTheApp is inherited; the activity is kept so the other helpers can reach its
        // fragments and view models.
        activity = startTheApp().get();
        return shown(SearchFlightsFragment.class).requireView();
    }

    private SearchFlightsViewModel formModel() {
        // Asks the activity's ViewModel store, so repeated calls return one instance for the
        // activity's life; setting fields here reaches the form only if the form takes the same
        // instance.
        return new ViewModelProvider(activity).get(SearchFlightsViewModel.class);
    }

    private int currentDestination() {
        // The primary navigation fragment is the selected tab's NavHostFragment, and its current
        // destination tells which screen is showing.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController().getCurrentDestination().getId();
    }

    private void tapDay(View root, Date date) {
        // Only cells of the displayed month count, so a day from an adjacent month that is shown
        // in the grid is never tapped instead.
        for (CalendarCellView cell : cells(root, new ArrayList<>())) {
            if (cell.isCurrentMonth() && day(date).equals(day(dateOf(cell)))) {
                cell.performClick();
                settle(200);
                return;
            }
        }
        // Fails the test when the date is in no month the calendar has rendered.
        throw new AssertionError("no day " + day(date) + " on the calendar");
    }

    /** The day a cell stands for (its tag, the library's package-private cell descriptor). */
    private static Date dateOf(CalendarCellView cell) {
        try {
            // getDate is looked up on the tag's runtime class and made accessible because the
            // descriptor type is package-private.
            java.lang.reflect.Method getDate = cell.getTag().getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            return (Date) getDate.invoke(cell.getTag());
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion failure, so the test fails instead of
            // erroring.
            throw new AssertionError(e);
        }
    }

    private static List<CalendarCellView> cells(View view, List<CalendarCellView> found) {
        // Depth-first walk that adds every cell view to found and returns the same list.
        if (view instanceof CalendarCellView) {
            found.add((CalendarCellView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // find is inherited; failing here with the class name gives a clearer message than a null
        // dereference later.
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " is not shown");
        }
        return found;
    }
}
