package com.dornezo.triplingo.presentation.flight_search;

import com.dornezo.triplingo.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;
import com.dornezo.triplingo.data.search.model.RecentAirport;
import com.dornezo.triplingo.data.search.model.RecentSearch;
import com.dornezo.triplingo.fragments.SearchHotelsFragment;
import com.dornezo.triplingo.presentation.calendar.CalendarDialogFragment;
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerFragment;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.timessquare.CalendarCellView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StandInServer;

/**
 * The flight search jobs from the app's start (MainActivity, flights tab) against the stand-in
 * server: the search form (7), the location picker (8), the dates (9) and the website results page
 * the form opens (10).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlightSearchJobsTest {

    private static final SearchLocation BOS = new SearchLocation("Boston, MA - Logan (BOS)", "BOS", true, "Boston", "United States", null);
    private static final SearchLocation LAX = new SearchLocation("Los Angeles, CA - LAX (LAX)", "LAX", true, "Los Angeles", "United States", null);

    private static StandInServer server;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void j7_theFormChecksItsFieldsKeepsTheSearchAndOpensTheResultsPage() {
        View form = start();
        form.findViewById(R.id.search_flights).performClick();
        settle(200);
        assertEquals(View.VISIBLE, form.findViewById(R.id.from_warning).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.departure_warning).getVisibility());
        assertEquals(R.id.searchFlightsFragment, currentDestination());

        Date departure = daysFromNow(20);
        SearchFlightsViewModel form_ = formModel();
        form_.getFromAirport().setValue(BOS);
        form_.getToAirport().setValue(LAX);
        form_.getDepartureDate().setValue(departure);
        form.findViewById(R.id.one_way).performClick();
        form.findViewById(R.id.search_flights).performClick();
        settle(500);

        assertEquals(R.id.webPathFragment, currentDestination());
        List<RecentSearch> kept = SQLite.select().from(RecentSearch.class).queryList();
        assertEquals(1, kept.size());
        assertEquals(departure.getTime(), kept.get(0).getDepartureDate());
        assertEquals(0L, kept.get(0).getReturnDate());
    }

    @Test
    public void j8_theAirportsArePickedFromTheServersMatchesAndKeptAsRecent() {
        View form = start();
        form.findViewById(R.id.from_text).performClick();
        settle(500);
        LocationPickerFragment picker = shown(LocationPickerFragment.class);
        AutoCompleteTextView input = picker.requireView().findViewById(R.id.locationAutocompleteTextView);

        choose(input, "bos", "BOS");
        assertEquals(View.VISIBLE, picker.requireView().findViewById(R.id.to_label).getVisibility());
        choose(input, "los", "LAX");
        settle(500);

        assertEquals("BOS", formModel().getFromAirport().getValue().getCode());
        assertEquals("LAX", formModel().getToAirport().getValue().getCode());
        assertNotNull(shown(CalendarDialogFragment.class));
        assertEquals("BOS", ((TextView) form.findViewById(R.id.from_airport_code)).getText().toString());
        assertEquals("LAX", ((TextView) form.findViewById(R.id.to_airport_code)).getText().toString());
        List<RecentAirport> recent = SQLite.select().from(RecentAirport.class).queryList();
        assertEquals(2, recent.size());
        for (RecentAirport airport : recent) {
            assertEquals(airport.getAirport().code.equals("LAX"), airport.isDestination());
        }
    }

    @Test
    public void j8_theHotelDestinationIsPickedFromTheServersPlaces() {
        start();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.hotels);
        settle(1000);
        View form = shown(SearchHotelsFragment.class).requireView();
        form.findViewById(R.id.where_label).performClick();
        settle(500);
        LocationPickerFragment picker = shown(LocationPickerFragment.class);

        choose(picker.requireView().findViewById(R.id.locationAutocompleteTextView), "bost", "Boston");

        assertEquals(1004, new ViewModelProvider(activity).get(HotelSearchViewModel.class).getDestination().getValue().getId());
        assertEquals("Boston", ((TextView) form.findViewById(R.id.where_text)).getText().toString());
    }

    @Test
    public void j8_theArrivalCannotBeTheOriginAndAQueryWithoutMatchesIsSaidSo() {
        View form = start();
        formModel().getFromAirport().setValue(BOS);
        settle(200);
        form.findViewById(R.id.to_text).performClick();
        settle(500);
        View picker = shown(LocationPickerFragment.class).requireView();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.to_label).getVisibility());
        AutoCompleteTextView input = picker.findViewById(R.id.locationAutocompleteTextView);

        input.setText("zzq");
        settle(1500);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.no_matches_message).getVisibility());

        choose(input, "bos", "BOS");
        assertNull(formModel().getToAirport().getValue());
        assertEquals(activity.getString(R.string.from_and_to_city_cannot_be_the_same),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.id.locationPickerFragment, currentDestination());
    }

    @Test
    public void j9_theDatesArePickedOnTheCalendar() {
        View form = start();
        form.findViewById(R.id.departure_text).performClick();
        settle(500);
        CalendarDialogFragment calendar = shown(CalendarDialogFragment.class);
        Date departure = daysFromNow(3);
        Date back = daysFromNow(6);
        tapDay(calendar.requireView(), departure);
        tapDay(calendar.requireView(), back);
        calendar.requireView().findViewById(R.id.flexible_button).performClick();
        calendar.requireView().findViewById(R.id.select_dates_button).performClick();
        settle(500);

        assertEquals(day(departure), day(formModel().getDepartureDate().getValue()));
        assertEquals(day(back), day(formModel().getReturnDate().getValue()));
        assertEquals(Boolean.TRUE, formModel().getFlexibleSearch().getValue());
        assertEquals(new SimpleDateFormat("dd", Locale.US).format(departure),
                ((TextView) form.findViewById(R.id.departure_selected_day)).getText().toString());
    }

    @Test
    public void j10_theResultsPageIsTheWebsitesPageForTheSearch() {
        View form = start();
        Date departure = daysFromNow(30);
        Date back = daysFromNow(37);
        SearchFlightsViewModel model = formModel();
        model.getFromAirport().setValue(BOS);
        model.getToAirport().setValue(LAX);
        model.getDepartureDate().setValue(departure);
        model.getReturnDate().setValue(back);
        model.getFlexibleSearch().setValue(true);
        form.findViewById(R.id.add_passenger_button).performClick();
        settle(100);  // the count is posted to the main thread
        form.findViewById(R.id.search_flights).performClick();
        settle(1000);

        WebPathFragment page = shown(WebPathFragment.class);
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("https://www.travel-site.example/flights/2/BOS/LAX/" + day(departure) + "/LAX/BOS/" + day(back)
                        + "?source=androidapp&cobrandCode=androidapp&flexible=true&premiumCabins=false",
                shadowOf(web).getLastLoadedUrl());
    }

    /* ---------- helpers ---------- */

    /** Starts the app as its launcher does (a returning user: onboarding seen) and returns the flights tab's search form. */
    private View start() {
        AppModule appModule = new AppModule();
        new PreferencesService(appModule.provideSharedPreferences(RuntimeEnvironment.getApplication()), appModule.provideMoshi())
                .setOnboardingShown(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2000);
        return shown(SearchFlightsFragment.class).requireView();
    }

    private SearchFlightsViewModel formModel() {
        return new ViewModelProvider(activity).get(SearchFlightsViewModel.class);
    }

    private int currentDestination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Types the query, waits for the server's matches and taps the one with the code, as in the drop-down. */
    private void choose(AutoCompleteTextView input, String query, String code) {
        input.setText(query);
        ListAdapter matches = input.getAdapter();
        for (int i = 0; i < 50 && matches.getCount() == 0; i++) {
            settle(100);
        }
        ListView dropDown = new ListView(activity);
        dropDown.setAdapter(matches);
        for (int i = 0; i < matches.getCount(); i++) {
            Object match = matches.getItem(i);
            if (code.equals(match instanceof SearchLocation ? ((SearchLocation) match).getCode() : ((HotelSearchLocation) match).getShortName())) {
                input.getOnItemClickListener().onItemClick(dropDown, null, i, i);
                settle(300);
                return;
            }
        }
        throw new AssertionError("no " + code + " among the matches for " + query);
    }

    private void tapDay(View root, Date date) {
        for (CalendarCellView cell : cells(root, new ArrayList<>())) {
            if (cell.isCurrentMonth() && day(date).equals(day(dateOf(cell)))) {
                cell.performClick();
                settle(200);
                return;
            }
        }
        throw new AssertionError("no day " + day(date) + " on the calendar");
    }

    /** The day a cell stands for (its tag, the library's package-private cell descriptor). */
    private static Date dateOf(CalendarCellView cell) {
        try {
            java.lang.reflect.Method getDate = cell.getTag().getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            return (Date) getDate.invoke(cell.getTag());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<CalendarCellView> cells(View view, List<CalendarCellView> found) {
        if (view instanceof CalendarCellView) {
            found.add((CalendarCellView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " is not shown");
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** Runs the main looper while the app's background work (network, filters) goes on. */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
