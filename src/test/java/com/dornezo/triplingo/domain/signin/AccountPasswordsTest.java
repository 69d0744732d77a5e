package com.dornezo.triplingo.domain.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.data.user.UserRemoteDataSource;
import com.dornezo.triplingo.data.user.UserService;
import com.dornezo.triplingo.data.user.model.LoginUser;
import com.dornezo.triplingo.data.user.model.RegisterUser;
import com.dornezo.triplingo.data.user.model.RegisterUserResponse;
import com.dornezo.triplingo.data.user.model.ResetPasswordRequest;
import com.dornezo.triplingo.data.user.model.ResetRequest;
import com.dornezo.triplingo.data.user.model.UserResponse;
import com.dornezo.triplingo.domain.my_account.UpdatePasswordUseCase;
import com.dornezo.triplingo.domain.signup.SignUpUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.presentation.my_account.UpdatePasswordViewModel;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import server.AccountHandlers;
import server.StandInServer;

/**
 * The rules the sign-in, sign-up and password jobs (J48-J52, J54) rest on, through the app's use cases and
 * user repository against the stand-in server: an account joins, a wrong password is refused and the right one signs
 * in, a reset link or magic link e-mailed by the server works once, and a changed password replaces the old one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountPasswordsTest {

    private static StandInServer server;
    private static int counter;
    private UserService users;
    private String email;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void joinAnAccount() {
        // The app's client keeps the server's session cookie; this one keeps it in memory.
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
                .addConverterFactory(MoshiConverterFactory.create(new AppModule().provideMoshi()))
                .build();
        users = new UserService(new UserRemoteDataSource(retrofit));
        email = "student" + (++counter) + "@uni.example";
        RegisterUser join = new RegisterUser();
        join.setFirstName("Ada");
        join.setLastName("Lovelace");
        join.setContactEmail(email);
        join.setPassword("first-pass");
        join.setAccountTypes(Collections.singletonList("STUDENT"));
        join.setProcessJoinIfValid(true);
        RegisterUserResponse joined = new SignUpUseCase(users).execute(join).blockingFirst();
        assertEquals(Boolean.TRUE, joined.getJoinValid());
        assertEquals(email, joined.getUserInfo().getContactEmail());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        UserResponse refused = users.signIn(new LoginUser(email, "not-the-password"));
        assertNull(refused.getUserInfo());
        assertNull(refused.getToken());
        assertFalse(refused.getMessages().isEmpty());

        UserResponse signedIn = users.signIn(new LoginUser(email, "first-pass"));
        assertTrue(signedIn.getMessages().isEmpty());
        assertEquals(email, signedIn.getUserInfo().getContactEmail());
        assertTrue(signedIn.getUserInfo().isStudent());
        assertFalse(signedIn.getToken().isEmpty());
    }

    @Test
    public void joiningTwiceWithTheSameAddressIsRefused() {
        RegisterUser again = new RegisterUser();
        again.setFirstName("Ada");
        again.setLastName("Byron");
        again.setContactEmail(email);
        again.setPassword("other-pass");
        again.setProcessJoinIfValid(true);
        RegisterUserResponse response = new SignUpUseCase(users).execute(again).blockingFirst();
        assertEquals(Boolean.FALSE, response.getJoinValid());
        assertEquals("contactEmail", response.getFormErrors().get(0).getTag());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theResetLinkTheServerSendsResetsThePassword() {
        assertNull(new ForgotPasswordUseCase(users).execute(new ResetRequest(email)).blockingFirst().getErrorMessage());
        List<Map<String, String>> outbox = (List<Map<String, String>>) server.state().get(AccountHandlers.OUTBOX);
        String hash = null;
        for (Map<String, String> mail : outbox) {
            if (email.equals(mail.get("to")) && "reset".equals(mail.get("kind"))) {
                hash = mail.get("hash");
            }
        }
        assertNotNull(hash);

        // The landing checks the link and yields the address it was sent to.
        assertEquals(email, new ValidatePasswordResetHashUseCase(users).execute(hash).blockingFirst());
        assertEquals(Boolean.TRUE, new ResetPasswordUseCase(users)
                .execute(new ResetPasswordRequest(email, hash, "second-pass")).blockingFirst().getSuccessResetPassword());

        assertNull(users.signIn(new LoginUser(email, "first-pass")).getUserInfo());
        assertNotNull(users.signIn(new LoginUser(email, "second-pass")).getUserInfo());
        // A used link is refused the second time.
        assertFalse(new ValidatePasswordResetHashUseCase(users).execute(hash).blockingFirst().equals(email));
    }

    @Test
    public void aChangedPasswordReplacesTheOldOne() {
        assertNotNull(users.signIn(new LoginUser(email, "first-pass")).getUserInfo());
        UpdatePasswordViewModel viewModel = new UpdatePasswordViewModel(new UpdatePasswordUseCase(users));

        // The current password must be the right one.
        assertFalse(viewModel.updatePassword("wrong-current", "second-pass").blockingFirst().getFormErrors().isEmpty());
        assertTrue(viewModel.updatePassword("first-pass", "second-pass").blockingFirst().getFormErrors().isEmpty());

        users.logout();
        assertNull(users.signIn(new LoginUser(email, "first-pass")).getUserInfo());
        assertNotNull(users.signIn(new LoginUser(email, "second-pass")).getUserInfo());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMagicLinkTheServerSendsSignsInOnce() {
        assertNull(users.requestMagicLink(new ResetRequest(email)).getErrorMessage());
        assertNotNull(users.requestMagicLink(new ResetRequest("nobody@uni.example")).getErrorMessage());
        String hash = null;
        for (Map<String, String> mail : (List<Map<String, String>>) server.state().get(AccountHandlers.OUTBOX)) {
            if (email.equals(mail.get("to")) && "magic".equals(mail.get("kind"))) {
                hash = mail.get("hash");
            }
        }
        assertNotNull(hash);
        UserResponse signedIn = users.loginWithMagicLinkToken(hash);
        assertEquals(email, signedIn.getUserInfo().getContactEmail());
        assertFalse(signedIn.getToken().isEmpty());
        assertNull(users.loginWithMagicLinkToken(hash).getUserInfo());
    }

    @Test
    public void signingInKeepsTheUserAndTokenOnlyForTheRightPassword() {
        Application context = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        PreferencesService preferences = new PreferencesService(appModule.provideSharedPreferences(context), appModule.provideMoshi());
        SignInUseCase signIn = new SignInUseCase(users, preferences, context);
        IsUserLoggedInUseCase isLoggedIn = new IsUserLoggedInUseCase(preferences);

        assertFalse(signIn.execute(new LoginUser(email, "not-the-password")).blockingFirst().getMessages().isEmpty());
        assertEquals(Boolean.FALSE, isLoggedIn.executeNow(Unit.INSTANCE).getResultData());

        UserResponse signedIn = signIn.execute(new LoginUser(email, "first-pass")).blockingFirst();
        assertEquals(Boolean.TRUE, isLoggedIn.executeNow(Unit.INSTANCE).getResultData());
        assertEquals(email, new GetLoggedInUserUseCase(preferences).executeNow().getContactEmail());
        assertEquals(signedIn.getToken(), preferences.getUserToken());
    }
}
