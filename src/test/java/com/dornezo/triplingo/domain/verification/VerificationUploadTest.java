package com.dornezo.triplingo.domain.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.data.user.UserRemoteDataSource;
import com.dornezo.triplingo.data.user.UserService;
import com.dornezo.triplingo.data.user.model.LoginUser;
import com.dornezo.triplingo.data.user.model.RegisterUser;
import com.dornezo.triplingo.data.verification.VerificationRemoteDataSource;
import com.dornezo.triplingo.data.verification.VerificationService;
import com.dornezo.triplingo.data.verification.model.Proof;
import com.dornezo.triplingo.data.verification.model.SendProofRequest;
import com.dornezo.triplingo.data.verification.model.VerificationStep;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.dornezo.triplingo.shared.livedata.Result;
import com.squareup.moshi.Moshi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import server.StandInServer;

/**
 * The document-upload path of student verification (J55) through the app's verification use cases and repository
 * against the stand-in server: a signed-in student without a school is asked for documents, is offered the student
 * proofs, a proof of a type students can't use is refused, and two accepted proofs make the next step SUCCESS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationUploadTest {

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
    public void twoAcceptedDocumentsVerifyAStudent() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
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
        VerificationService verification = new VerificationService(new VerificationRemoteDataSource(retrofit));
        PreferencesService preferences = new PreferencesService(appModule.provideSharedPreferences(context), moshi);

        RegisterUser join = new RegisterUser();
        join.setFirstName("Grace");
        join.setLastName("Hopper");
        join.setContactEmail("grace@uni.example");
        join.setPassword("cobol-1959");
        join.setAccountTypes(Collections.singletonList("STUDENT"));
        join.setProcessJoinIfValid(true);
        users.signUp(join);
        preferences.setUser(users.signIn(new LoginUser("grace@uni.example", "cobol-1959")).getUserInfo());

        GetNextVerificationStepUseCase nextStep = new GetNextVerificationStepUseCase(verification);
        assertEquals(VerificationStep.DOCUMENT_UPLOAD, nextStep.execute(null));

        // The signed-in user is a student, so the student proofs are offered.
        LiveData<Result<List<? extends Proof>>> offered = new GetAcceptableProofsUseCase(verification, preferences).invoke(true);
        offered.observeForever(result -> { });
        long end = System.currentTimeMillis() + 5000;
        while (!(offered.getValue() instanceof Result.Success) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<? extends Proof> proofs = ((Result.Success<List<? extends Proof>>) offered.getValue()).getData();
        assertEquals("PROOF_TRANSCRIPT", proofs.get(0).getCode());
        assertFalse(proofs.stream().anyMatch(proof -> proof.getCode().equals("PROOF_PAY_STUB")));

        assertFalse(verification.sendProof(new SendProofRequest("PROOF_PAY_STUB", image(context, "stub"), "myAccount"))
                .blockingLast().getSuccess());
        assertTrue(verification.sendProof(new SendProofRequest("PROOF_TRANSCRIPT", image(context, "transcript"), "myAccount"))
                .blockingLast().getSuccess());
        assertEquals(VerificationStep.DOCUMENT_UPLOAD, nextStep.execute(null));
        assertTrue(verification.sendProof(new SendProofRequest("PROOF_SCHOOL_ID", image(context, "id"), "myAccount"))
                .blockingLast().getSuccess());
        assertEquals(VerificationStep.SUCCESS, nextStep.execute(null));
        assertEquals(2, new GetUserProofsUseCase(verification, preferences).executeWithoutObserver().getApproved());
    }

    private static Uri image(Application context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("picture of the " + name).getBytes());
        }
        return Uri.fromFile(file);
    }
}
