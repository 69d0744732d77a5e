package com.dornezo.triplingo.domain.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.dornezo.triplingo.data.assets.AssetsLocalDataSource;
import com.dornezo.triplingo.data.assets.AssetsService;
import com.dornezo.triplingo.data.assets.UniversitiesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlineMapper;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountryMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.dornezo.triplingo.shared.livedata.Result;
import com.dornezo.triplingo.shared.model.AppCountry;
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

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import server.StandInServer;

/**
 * Job 2, the background sync of reference data: the four steps AppDataWorker.doWork runs
 * (countries, airports, airlines, translations) against the stand-in server, stored in the app's
 * database and read back as the screens read them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferenceDataSyncTest {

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
    public void syncStoresTheServersReferenceData() {
        Application context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context).openDatabasesOnInit(true).build());
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi();
        SharedPreferences sharedPreferences = appModule.provideSharedPreferences(context);
        Clock clock = appModule.provideClock(context);
        PreferencesService preferences = new PreferencesService(sharedPreferences, moshi);
        // The app's base URL with the US domain, pointed at the stand-in server as the app's client does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.rebase("https://www.site-us.example/suwebsite-5.61/"))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
        AssetsService assets = new AssetsService(
                new AssetsLocalDataSource(context, new CountryMapper(clock), new AirportMapper(clock),
                        new AirlineMapper(clock), new TranslationMapper(), preferences, moshi),
                new CountriesLocalDataSource(new CountryMapper(clock)),
                new CountriesRemoteDataSource(retrofit),
                new AirportsLocalDataSource(new AirportMapper(clock)),
                new AirportsRemoteDataSource(retrofit),
                new AirlinesLocalDataSource(new AirlineMapper(clock)),
                new AirlinesRemoteDataSource(retrofit),
                new TranslationsLocalDataSource(new TranslationMapper()),
                new TranslationsRemoteDataSource(retrofit, appModule.provideConfigManager(sharedPreferences)),
                new UniversitiesRemoteDataSource(retrofit));

        assertTrue(new GetCountriesUseCase(assets, clock).executeNow(false) instanceof Result.Success);
        assertTrue(new GetAirportsUseCase(assets, clock).executeNow(false) instanceof Result.Success);
        assertTrue(new GetAirlinesUseCase(assets, clock).executeNow(false) instanceof Result.Success);
        assertTrue(new GetTranslationsUseCase(assets, preferences).executeNow(AppCountry.US) instanceof Result.Success);

        assertEquals(12, assets.getLocalCountries().size());
        assertTrue(assets.getLocalCountries().stream()
                .anyMatch(c -> "US".equals(c.getCountryCode()) && "United States".equals(c.getCountryName())));
        assertEquals(16, assets.getLocalAirports().size());
        assertTrue(assets.getLocalAirports().stream()
                .anyMatch(a -> "NYC".equals(a.getCode()) && "New York".equals(a.getCityName())));
        assertEquals(8, assets.getLocalAirlines().size());
        assertTrue(assets.getLocalAirlines().stream()
                .anyMatch(a -> "AA".equals(a.getCode()) && "American Airlines".equals(a.getName())));
        assertEquals("Forgot your password?", assets.getLocalTranslation("app.logIn.fpHeader"));
        assertEquals("en_US", preferences.getMessagesLocale());
    }
}
