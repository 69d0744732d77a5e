package com.dornezo.triplingo.presentation.flight_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.data.search.RecentStuffDataSource;
import com.dornezo.triplingo.data.search.RecentStuffService;
import com.dornezo.triplingo.data.search.model.RecentSearch;
import com.dornezo.triplingo.domain.newsletter.ShouldShowNewsletterDialogUseCase;
import com.dornezo.triplingo.domain.newsletter.UpdateAppOpenedCounterUseCase;
import com.dornezo.triplingo.domain.search.GetRecentSearchesUseCase;
import com.dornezo.triplingo.domain.search.SaveRecentSearchUseCase;
import com.dornezo.triplingo.domain.search_results.SetEligibleTypesOnlyUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.shared.SearchFlightsHelper;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/**
 * Job 7, the rules under the search form: each search is kept in the database (newest first, a
 * one-way search without its return date, searches from deep links not at all), and the search it
 * hands on filters on the endpoints that are airports, not cities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentSearchRulesTest {

    private static final SearchLocation BOS = new SearchLocation("Boston, MA - Logan (BOS)", "BOS", true, "Boston", "United States", null);
    private static final SearchLocation NYC = new SearchLocation("New York, NY - All Airports (NYC)", "NYC", false, "New York", "United States", null);

    private SearchFlightsViewModel viewModel;
    private GetRecentSearchesUseCase recentSearches;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context).openDatabasesOnInit(true).build());
        AppModule appModule = new AppModule();
        PreferencesService preferences = new PreferencesService(appModule.provideSharedPreferences(context), appModule.provideMoshi());
        AirportMapper airportMapper = new AirportMapper(appModule.provideClock(context));
        RecentStuffService recentStuff = new RecentStuffService(new RecentStuffDataSource(airportMapper));
        recentSearches = new GetRecentSearchesUseCase(recentStuff);
        viewModel = new SearchFlightsViewModel(new UpdateAppOpenedCounterUseCase(preferences),
                new IsUserLoggedInUseCase(preferences), new SaveRecentSearchUseCase(recentStuff), recentSearches,
                airportMapper, new ShouldShowNewsletterDialogUseCase(), new SetEligibleTypesOnlyUseCase(preferences));
    }

    @Test
    public void searchesAreKeptNewestFirstButNotThoseFromDeepLinks() throws Exception {
        Date departure = new Date(1_800_000_000_000L);
        Date back = new Date(1_800_600_000_000L);
        viewModel.getFromAirport().setValue(BOS);
        viewModel.getToAirport().setValue(NYC);
        viewModel.getDepartureDate().setValue(departure);
        viewModel.getReturnDate().setValue(back);
        viewModel.addPassenger();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();  // the count is posted to the main thread
        viewModel.saveSearch(false);
        Thread.sleep(5);

        viewModel.isRoundTrip().setValue(false);
        viewModel.saveSearch(false);
        viewModel.getToAirport().setValue(BOS);
        viewModel.saveSearch(true);

        List<? extends RecentSearch> kept = recentSearches.executeNow(kotlin.Unit.INSTANCE).getResultData();
        assertEquals(2, kept.size());
        assertFalse(kept.get(0).getRoundTrip());
        assertEquals(0L, kept.get(0).getReturnDate());
        assertTrue(kept.get(1).getRoundTrip());
        assertEquals(back.getTime(), kept.get(1).getReturnDate());
        assertEquals(departure.getTime(), kept.get(1).getDepartureDate());
        assertEquals(2, kept.get(1).getPassengers());
    }

    @Test
    public void onlyAirportEndpointsBecomeAirportFilters() {
        viewModel.getFromAirport().setValue(BOS);
        viewModel.getToAirport().setValue(NYC);
        viewModel.getDepartureDate().setValue(new Date(1_800_000_000_000L));
        SearchFlightsHelper helper = viewModel.generateSearchHelper();
        assertEquals(1, helper.getFilters().getAirports().size());
        assertEquals(List.of("BOS"), helper.getFilters().getAirports().get(0).getCodes());

        viewModel.getFromAirport().setValue(NYC);
        viewModel.getToAirport().setValue(new SearchLocation("Chicago", "CHI", false, "Chicago", null, null));
        assertNull(viewModel.generateSearchHelper().getFilters());
    }
}
