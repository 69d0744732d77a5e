package com.dornezo.triplingo.presentation.region_selector;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.dornezo.triplingo.PreferenceHelper_Store;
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
import com.dornezo.triplingo.data.search.RecentStuffDataSource;
import com.dornezo.triplingo.data.search.RecentStuffService;
import com.dornezo.triplingo.domain.data.GetTranslationsUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.helpers.PreferenceHelper;
import com.dornezo.triplingo.shared.config.ConfigManager;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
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
 * Choosing a region (J57) through the region dialog's view model against the stand-in server: the session is cleared,
 * the app's country changes and that country's translations replace the old ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegionSelectionTest {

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
    public void choosingTheUkClearsTheSessionAndLoadsItsTranslations() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context).openDatabasesOnInit(true).build());
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi();
        SharedPreferences sharedPreferences = appModule.provideSharedPreferences(context);
        Clock clock = appModule.provideClock(context);
        ConfigManager configManager = appModule.provideConfigManager(sharedPreferences);
        PreferencesService preferences = new PreferencesService(sharedPreferences, moshi);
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
                new TranslationsRemoteDataSource(retrofit, configManager),
                new UniversitiesRemoteDataSource(retrofit));
        GetTranslationsUseCase getTranslations = new GetTranslationsUseCase(assets, preferences);
        getTranslations.executeNow(AppCountry.US);
        assertEquals("Forgot your password?", assets.getLocalTranslation("app.logIn.fpHeader"));
        // As the application does on start.
        PreferenceHelper.init(context);
        PreferenceHelper_Store.putPreference("Token", "a-session-token", context);

        RegionSelectorDialogViewModel viewModel = new RegionSelectorDialogViewModel(
                new GetAppCountryUseCase(configManager),
                new GetLoggedInUserUseCase(preferences),
                new SetAppCountryUseCase(configManager),
                getTranslations,
                new ClearRecentSearchesUseCase(new RecentStuffService(new RecentStuffDataSource(new AirportMapper(clock)))));
        viewModel.regionSelected(AppCountry.UK, context);

        long end = System.currentTimeMillis() + 10000;
        while (!"en_GB".equals(preferences.getMessagesLocale()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertEquals(AppCountry.UK, new GetAppCountryUseCase(configManager).execute());
        assertEquals("en_GB", preferences.getMessagesLocale());
        assertEquals("Forgotten your password?", assets.getLocalTranslation("app.logIn.fpHeader"));
        assertEquals("", PreferenceHelper_Store.getPreference("Token", context));
    }
}
