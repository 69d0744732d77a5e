package com.dornezo.triplingo.presentation.location_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornezo.triplingo.data.assets.AssetsLocalDataSource;
import com.dornezo.triplingo.data.assets.AssetsService;
import com.dornezo.triplingo.data.assets.UniversitiesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlineMapper;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountryMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.domain.data.GetAirportsUseCase;
import com.dornezo.triplingo.domain.location_picker.SearchHotelLocationsUseCase;
import com.dornezo.triplingo.domain.location_picker.SearchLocationsUseCase;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.squareup.moshi.Moshi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Clock;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import server.StandInServer;

/**
 * Job 8, the rules under the location picker: airports are searched on the server (falling back to
 * the airports stored on the device when it cannot be reached), hotel destinations only on the
 * server (nothing when it cannot be reached).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSearchRulesTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The app's assets repository with its Retrofit client at the given base URL. */
    private static AssetsService assets(String baseUrl) {
        Application context = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi();
        Clock clock = appModule.provideClock(context);
        PreferencesService preferences = new PreferencesService(appModule.provideSharedPreferences(context), moshi);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        return new AssetsService(
                new AssetsLocalDataSource(context, new CountryMapper(clock), new AirportMapper(clock),
                        new AirlineMapper(clock), new TranslationMapper(), preferences, moshi),
                new CountriesLocalDataSource(new CountryMapper(clock)),
                new CountriesRemoteDataSource(retrofit),
                new AirportsLocalDataSource(new AirportMapper(clock)),
                new AirportsRemoteDataSource(retrofit),
                new AirlinesLocalDataSource(new AirlineMapper(clock)),
                new AirlinesRemoteDataSource(retrofit),
                new TranslationsLocalDataSource(new TranslationMapper()),
                new TranslationsRemoteDataSource(retrofit, appModule.provideConfigManager(appModule.provideSharedPreferences(context))),
                new UniversitiesRemoteDataSource(retrofit));
    }

    private static AssetsService online() {
        return assets(ServerSetting.rebase("https://www.site-us.example/suwebsite-5.61/"));
    }

    /** Nothing listens on port 1: every call fails as without a network. */
    private static AssetsService offline() {
        return assets("http://localhost:1/suwebsite-5.61/");
    }

    @Test
    public void airportsComeFromTheServerElseFromTheDevice() {
        Application context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context).openDatabasesOnInit(true).build());

        List<? extends SearchLocation> found = new SearchLocationsUseCase(online()).executeNow("bos").getResultData();
        assertEquals(List.of("BOS"), found.stream().map(SearchLocation::getCode).collect(Collectors.toList()));
        StandInServer.Request request = server.requests().get(server.requests().size() - 1);
        assertEquals("flightsWapi/getSearchLocations", request.route);
        assertEquals("10", request.param("max"));

        // Without the server, the airports the app stored (job 2) answer the same query.
        AssetsService offline = offline();
        assertTrue(new SearchLocationsUseCase(offline).executeNow("Boston").getResultData().isEmpty());
        new GetAirportsUseCase(online(), new AppModule().provideClock(context)).executeNow(false);
        List<? extends SearchLocation> stored = new SearchLocationsUseCase(offline).executeNow("Boston").getResultData();
        assertEquals(List.of("BOS"), stored.stream().map(SearchLocation::getCode).collect(Collectors.toList()));
    }

    @Test
    public void hotelDestinationsListCitiesFirstAndNothingWithoutTheServer() {
        List<? extends HotelSearchLocation> found = new SearchHotelLocationsUseCase(online()).executeNow("new").getResultData();
        assertTrue(found.size() > 1);
        assertEquals("New York", found.get(0).getShortName());
        assertEquals("city", found.get(0).getType());

        assertTrue(new SearchHotelLocationsUseCase(offline()).executeNow("new").getResultData().isEmpty());
    }
}
