package com.dornezo.triplingo.presentation.my_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.data.search.RecentStuffDataSource;
import com.dornezo.triplingo.data.search.RecentStuffService;
import com.dornezo.triplingo.data.stats.StatsRemoteDataSource;
import com.dornezo.triplingo.data.stats.StatsService;
import com.dornezo.triplingo.data.user.UserRemoteDataSource;
import com.dornezo.triplingo.data.user.UserService;
import com.dornezo.triplingo.data.user.model.LoginUser;
import com.dornezo.triplingo.data.user.model.RegisterUser;
import com.dornezo.triplingo.domain.my_account.LogoutUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import server.StandInServer;

/**
 * The account home (J47) through its view model against the stand-in server: a signed-in student's name, status and
 * profile completion as the card shows them, and logout ending the server's session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountHomeTest {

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
    public void theCardShowsTheSignedInStudentAndLogoutEndsTheSession() {
        Application context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context).openDatabasesOnInit(true).build());
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi();
        List<Cookie> jar = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                jar.addAll(cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return new ArrayList<>(jar);
            }
        }).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.rebase("https://www.site-us.example/suwebsite-5.61/"))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
        UserService users = new UserService(new UserRemoteDataSource(retrofit));
        PreferencesService preferences = new PreferencesService(appModule.provideSharedPreferences(context), moshi);

        RegisterUser join = new RegisterUser();
        join.setFirstName("Ada");
        join.setLastName("Lovelace");
        join.setContactEmail("ada@uni.example");
        join.setPassword("engine-1843");
        join.setAccountTypes(Collections.singletonList("STUDENT"));
        join.setProcessJoinIfValid(true);
        users.signUp(join);
        preferences.setUser(users.signIn(new LoginUser("ada@uni.example", "engine-1843")).getUserInfo());

        MyAccountHomeViewModel viewModel = new MyAccountHomeViewModel(
                new IsUserLoggedInUseCase(preferences),
                new GetLoggedInUserUseCase(preferences),
                new LogoutUseCase(users),
                new ClearRecentSearchesUseCase(new RecentStuffService(
                        new RecentStuffDataSource(new AirportMapper(appModule.provideClock(context))))),
                new RecordPageViewUseCase(new StatsService(new StatsRemoteDataSource(retrofit))),
                new MutableLiveData<>(AppCountry.US));

        assertEquals("Ada Lovelace", viewModel.getUserName().toString());
        assertEquals("ada@uni.example", viewModel.getContactEmail().toString());
        assertEquals(new Pair<>("STUDENT", false), viewModel.getUserStatus());
        // First name, last name and e-mail: 5 each; an unverified student without school or graduation gets no more.
        assertEquals("15", viewModel.getAccountCompletionPercent());

        assertNotNull(users.getCurrentUser(true).getUserInfo());
        viewModel.logout(false).blockingFirst();
        assertNull(users.getCurrentUser(true).getUserInfo());
    }
}
