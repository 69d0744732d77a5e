/*
 * Drives student verification under Robolectric from the profile's entry intent through its
 * screens, and checks the account the server holds afterwards. Each test signs an account in,
 * builds VerificationActivity with start() and waits for a given fragment to be resumed in the
 * container. From there it clicks, fills or uploads to move the flow on. The helpers share one
 * pattern: act, settle, then poll with waitFor. Proof uploads go through choose, which picks the
 * proof type and a source from the dialog, and upload, which answers the gallery picker with a
 * small file from the cache directory.
 */
package com.dornezo.triplingo.presentation.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.AccountHandlers;

/**
 * Student verification from where the profile starts it (VerificationActivity.makeIntentFromMyAccount) through
 * its real screens against the stand-in server, which keeps each account's proofs: the alternate-name check, the
 * school sign-on page, the document upload, and the success screen that an already verified student goes to directly.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VerificationJobsTest extends AppTest {

    /**
     * The student whose name the school holds is verified through the alternate-name screen alone,
     * and a second start goes straight to the success screen.
     */
    @Test
    public void theNameTheSchoolHoldsVerifiesTheStudentWhoThenGoesStraightToSuccess() throws Exception {
        signIn("ada@riverton.example", "Ada", "101");
        ActivityController<VerificationActivity> flow = start();
        waitFor(() -> shown(flow, VerificationAlternateNameFragment.class));
        // Answering no opens the name fields, so the name the school holds can be entered.
        click(flow.get(), R.id.button_no);
        ((EditText) flow.get().findViewById(R.id.first_name_edittext)).setText("Ada");
        ((EditText) flow.get().findViewById(R.id.last_name_edittext)).setText("Lovelace");
        click(flow.get(), R.id.continue_button);
        waitFor(() -> shown(flow, VerificationSuccessFragment.class));
        click(flow.get(), R.id.continue_button);
        // The final continue finishes the activity with RESULT_OK, the result its caller receives.
        assertTrue(flow.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(flow.get()).getResultCode());

        // Verification is stored on the server's account, not only shown on screen.
        assertEquals(true, account("ada@riverton.example").get("isVerified"));
        ActivityController<VerificationActivity> again = start();
        // With the account already verified, a fresh start opens straight on the success screen.
        waitFor(() -> shown(again, VerificationSuccessFragment.class));
    }

    @Test
    public void aNameTheSchoolDoesNotHoldLeadsToTheSchoolSignOnWhoseConfirmationVerifies() throws Exception {
        signIn("ben@lakeside.example", "Ben", "103");
        // The sign-on wait's timeout fails to load (read as an empty value): the page still checks for the confirmation.
        ((Map<String, String>) server.state().get(AccountHandlers.PROPERTIES)).remove(WebSSOViewModel.VERIFICATION_SSO_WAIT_VALIDATION_TIMEOUT);
        ActivityController<VerificationActivity> flow = start();
        waitFor(() -> shown(flow, VerificationAlternateNameFragment.class));
        click(flow.get(), R.id.button_no);
        ((EditText) flow.get().findViewById(R.id.first_name_edittext)).setText("Benjamin");
        // A name the school does not hold leads to the school sign-on screen instead of success.
        click(flow.get(), R.id.continue_button);
        waitFor(() -> shown(flow, VerificationSSOFragment.class));

        click(flow.get(), R.id.school_account_login_button);
        waitFor(() -> shown(flow, WebSSOFragment.class));
        // The web view's last loaded page must be a sign-on page on the server under
        // /verification/sso/.
        String page = shadowOf((WebView) flow.get().findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.baseUrl() + "/verification/sso/"));
        // The page is also fetched straight from the server to check it is the school's sign-on
        // form.
        assertTrue(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Lakeside Institute of Technology sign-on"));
        settle(4000);
        // Four seconds on the page without any confirmation must not verify the student.
        assertFalse(shown(flow, VerificationSuccessFragment.class));

        // The student signs in at the school's page, whose form confirms the enrolment.
        post(page.substring(server.baseUrl().length() + 1) + "/confirm", "user=ben&password=school-pass");
        // Once the form is posted, the waiting page notices the confirmation and the flow reaches
        // success.
        waitFor(() -> shown(flow, VerificationSuccessFragment.class));
        assertEquals(true, account("ben@lakeside.example").get("isVerified"));
    }

    @Test
    public void twoAcceptedDocumentsVerifyAStudentWithoutASchool() throws Exception {
        signIn("cy@nowhere.example", "Cy", "");
        ActivityController<VerificationActivity> flow = start();
        // An account with no school is sent straight to the document upload screen.
        waitFor(() -> shown(flow, VerificationUploadProofsFragment.class));
        // Back from the back stack, the screen shows each proof once.
        int buttons = ((ViewGroup) waitForView(flow.get(), "PROOF_TRANSCRIPT").getParent()).getChildCount();
        // Covering the upload screen with an empty fragment and popping it back rebuilds its view,
        // which is where duplicate proof buttons would appear.
        flow.get().getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment()).addToBackStack(null).commit();
        flow.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(flow.get().getSupportFragmentManager().popBackStackImmediate());
        // The same number of buttons after returning means each proof is listed once.
        assertEquals(buttons, ((ViewGroup) waitForView(flow.get(), "PROOF_TRANSCRIPT").getParent()).getChildCount());
        // A student who denies the camera permission is not sent to the camera.
        choose(flow, "PROOF_TRANSCRIPT", 0);
        // Both requested permissions come back as denied (-1 is PERMISSION_DENIED).
        Robolectric.buildActivity(DexterActivity.class).setup().get().onRequestPermissionsResult(42,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[] {-1, -1});
        settle(300);
        // After the denial, the next activity started for a result must not be the camera.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(flow.get()).getNextStartedActivityForResult().intent.getAction());
        upload(flow, "PROOF_TRANSCRIPT", "transcript");
        // The test waits until the back stack holds two entries before uploading the second proof.
        waitFor(() -> flow.get().getSupportFragmentManager().getBackStackEntryCount() == 2);
        upload(flow, "PROOF_SCHOOL_ID", "school-id");
        waitFor(() -> shown(flow, VerificationSuccessFragment.class));
        assertEquals(true, account("cy@nowhere.example").get("isVerified"));
        // The server counts both uploaded proofs as approved.
        assertEquals(2, ((Map<?, ?>) account("cy@nowhere.example").get("proofs")).get("approved"));
    }

    /* ---------- helpers ---------- */

    /** The account as the server holds it. */
    private static Map<String, Object> account(String email) {
        // The user info map from the server's account record, keyed by email.
        return AccountHandlers.accounts(server).get(email).userInfo;
    }

    private static ActivityController<VerificationActivity> start() {
        // The flow starts from the same intent the profile screen uses, so it takes the same path.
        ActivityController<VerificationActivity> flow = Robolectric.buildActivity(VerificationActivity.class,
                VerificationActivity.Companion.makeIntentFromMyAccount(RuntimeEnvironment.getApplication())).setup();
        settle(500);
        return flow;
    }

    /** Picks the proof type and taps the source option (0 camera, 1 gallery). */
    private static void choose(ActivityController<VerificationActivity> flow, String proof, int option) {
        // The proof button must handle the click; performClick returns false when no click
        // listener ran.
        assertTrue(waitForView(flow.get(), proof).performClick());
        settle(300);
        // The source choice is the latest dialog shown, an appcompat AlertDialog with a list of
        // options.
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id are both the option index, as a tap on that list row would pass them.
        options.performItemClick(options.getChildAt(option), option, option);
        settle(300);
    }

    /** Picks the proof type, chooses the gallery and hands back a picture, as the picker would. */
    private static void upload(ActivityController<VerificationActivity> flow, String proof, String name) throws Exception {
        choose(flow, proof, 1);
        ShadowActivity.IntentForResult picker = shadowOf(flow.get()).getNextStartedActivityForResult();
        // Choosing the gallery must start a GET_CONTENT picker; its intent is the one the result
        // is sent back against.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The file only has to exist and have content; it holds a short text, not a real
            // image.
            out.write(("picture of the " + name).getBytes(StandardCharsets.UTF_8));
        }
        // Delivers a file Uri as the picker's successful result, as a chosen picture would arrive.
        shadowOf(flow.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle(300);
    }

    private static View waitForView(Activity activity, Object tag) {
        // One-element array, because the lambda can only read effectively final locals and must
        // hand the view back.
        View[] found = new View[1];
        // The view must be found by tag and also shown, so an attached but hidden view does not
        // end the wait.
        waitFor(() -> (found[0] = activity.getWindow().getDecorView().findViewWithTag(tag)) != null && found[0].isShown());
        return found[0];
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails early when the id is not on screen, instead of a NullPointerException on the
        // click.
        assertNotNull(view);
        assertTrue(view.performClick());
        settle(300);
    }

    private static boolean shown(ActivityController<VerificationActivity> flow, Class<? extends Fragment> type) {
        Fragment fragment = flow.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // True only when the container's fragment is of the given type and resumed; isInstance
        // returns false when there is no fragment.
        return type.isInstance(fragment) && fragment.isResumed();
    }
}
