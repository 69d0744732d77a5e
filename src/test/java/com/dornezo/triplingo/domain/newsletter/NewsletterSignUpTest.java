package com.dornezo.triplingo.domain.newsletter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornezo.triplingo.data.newsletter.NewsletterRemoteDataSource;
import com.dornezo.triplingo.data.newsletter.NewsletterService;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.squareup.moshi.Moshi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import server.StandInServer;

/**
 * The newsletter sign-up (J60) through its use case against the stand-in server: a refused address gets the server's
 * message, an accepted one marks the newsletter as sent so the dialog is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsletterSignUpTest {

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
    public void anAcceptedSignUpMarksTheNewsletterAsSent() {
        Application context = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        Moshi moshi = appModule.provideMoshi();
        PreferencesService preferences = new PreferencesService(appModule.provideSharedPreferences(context), moshi);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.rebase("https://www.site-us.example/suwebsite-5.61/"))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
        NewsletterService newsletter = new NewsletterService(new NewsletterRemoteDataSource(retrofit));

        assertFalse(newsletter.newsletterSignUp("not-an-address", "US").getMessages().isEmpty());
        assertFalse(preferences.getNewsletterSent());

        new NewsletterSignUpUseCase(newsletter, new NewsletterDialogDismissedUseCase(preferences))
                .execute("reader@uni.example", "US");
        assertTrue(preferences.getNewsletterSent());
    }
}
