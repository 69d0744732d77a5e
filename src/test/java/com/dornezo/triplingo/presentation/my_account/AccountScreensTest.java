/*
 * Drives the app's account tab end to end under Robolectric. Each test starts MainActivity through
 * the AppTest base, selects a tab, then clicks and types into the real views while the server
 * registered by the base class answers. Accounts are created on the server with join before the
 * screens open. Assertions read both the screens and the server's state maps: outbox, tokens,
 * feedback, newsletter and accounts. The fields app and activity hold the running MainActivity,
 * and each restart first pauses, stops and destroys the previous one. Mailed links are taken from
 * the server's outbox by mailed and fed back in as deep links.
 */
package com.dornezo.triplingo.presentation.my_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.presentation.about_us.AboutUsActivity;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.main.MainViewModel;
import com.dornezo.triplingo.presentation.web.WebActivity;
import com.dornezo.triplingo.shared.model.AppCountry;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AccountHandlers;
import server.StandInServer;

/**
 * The account jobs from the start (MainActivity, account tab) through the real screens against the stand-in server:
 * the home, sign-in, forgot password and the reset link, the magic link, sign-up, the
 * profile and the password change, settings, the region, contact us, about us and the
 * newsletter dialog.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountScreensTest extends AppTest {

    /**
     * Controller of the running MainActivity, kept so the next start can pause, stop and destroy
     * it first; null until the first open.
     */
    private ActivityController<MainActivity> app;
    /**
     * The activity of that controller, always replaced together with app.
     */
    private MainActivity activity;

    @Test
    public void aWrongThenTheRightPasswordSignsInAndTheHomeShowsTheCard() throws Exception {
        // The final assertion expects a fixed surname after the given first name, so the account
        // join creates must carry it.
        join("ada@uni.example", "Ada", "engine-1843", "");
        startOnTheAccountTab(null);
        click(R.id.log_in_button);
        type(R.id.login_email, "ada@uni.example");
        type(R.id.login_password, "wrong-password");
        // A wrong password must leave the sign-in screen in place with its message container
        // shown; this is checked right after the click, without waiting.
        click(R.id.login_button);
        assertEquals(View.VISIBLE, find(R.id.login_message_container).getVisibility());

        type(R.id.login_password, "engine-1843");
        click(R.id.login_button);
        // Sign-in completes asynchronously, so the card is polled for with waitFor rather than
        // asserted at once.
        waitFor(() -> find(R.id.logged_in_card) != null);
        assertEquals("Ada Lovelace", text(R.id.user_name).trim());
    }

    @Test
    public void theSignedInHomeRefersAFriendRatesTheAppAndLogsOut() throws Exception {
        signInOnTheScreens("bea@uni.example", "Bea");

        click(R.id.refer_friend_container);
        // The refer link carries the signed-in e-mail as a query parameter; getNextStartedActivity
        // consumes the intent, so the next check sees the rate-app one.
        assertEquals("https://refer.travel.example/in-app?email=bea@uni.example",
                shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.rate_app_container);
        // Rating opens the Play Store app, identified by its package.
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());

        click(R.id.logout_container);
        waitFor(() -> find(R.id.login_or_signup_container) != null);
        assertNull(find(R.id.logged_in_card));
        // Logout must also drop the session server-side: no token in the server's map still maps
        // to this e-mail.
        assertFalse(tokens().containsValue("bea@uni.example"));
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheMailedLink() throws Exception {
        join("cal@uni.example", "Cal", "old-secret", "");
        startOnTheAccountTab(null);
        click(R.id.log_in_button);
        click(R.id.reset_button);
        type(R.id.forgot_email, "cal@uni.example");
        click(R.id.request_email);
        // The confirmation message is the cue that the reset mail is in the outbox that mailed
        // reads.
        waitFor(() -> find(R.id.login_message_container) != null);

        // The e-mailed link, opened from the mail: the app starts with it. AppsFlyer reads the link
        // when the app comes to the foreground, which it tracks on the first test's Application only,
        // so its reading is asked for here.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(mailed("cal@uni.example", "reset")))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The running instance is torn down before the link starts a new one, so app and activity
        // never refer to two live activities.
        app.pause().stop().destroy();
        app = Robolectric.buildActivity(MainActivity.class, link).setup();
        activity = app.get();
        com.appsflyer.AppsFlyerLib.getInstance().performOnDeepLinking(link, activity);
        // The reset screen is recognised by its confirm-password field.
        waitFor(() -> find(R.id.confirm_password) != null);
        type(R.id.password, "new-secret");
        type(R.id.confirm_password, "new-secret");
        click(R.id.reset_button);
        waitFor(() -> find(R.id.logged_in_card) != null);
        // Checked directly against the server's login endpoint: the new password yields a token
        // and the old one is refused, so the change was stored and not only shown.
        assertTrue(post("suwebsite-5.61/userWapi/login", "{\"email\":\"cal@uni.example\",\"password\":\"new-secret\"}").contains("\"token\":\""));
        assertTrue(post("suwebsite-5.61/userWapi/login", "{\"email\":\"cal@uni.example\",\"password\":\"old-secret\"}").contains("incorrect"));
    }

    @Test
    public void aFailedResetRequestTakesItsLoadingDialogDown() throws Exception {
        // Every reset request now fails with status 500; it is registered before the app starts.
        server.register("userWapi/requestPasswordReset", request -> StandInServer.Reply.json(500, StandInServer.error("down")));
        startOnTheAccountTab(null);
        click(R.id.log_in_button);
        click(R.id.reset_button);
        type(R.id.forgot_email, "cal@uni.example");
        click(R.id.request_email);
        // The latest dialog is the loading dialog shown by the request, and the test passes only
        // once the failed reply dismisses it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMagicLinkSignsInOnceOnly() throws Exception {
        join("dee@uni.example", "Dee", "dee-secret", "");
        startOnTheAccountTab(null);
        click(R.id.log_in_button);
        // The same id is first the button that opens the magic-link form and then that form's send
        // button, so it is clicked twice.
        click(R.id.magic_link_button);
        type(R.id.magic_link_email, "dee@uni.example");
        click(R.id.magic_link_button);
        waitFor(() -> find(R.id.login_message_container) != null);
        String link = mailed("dee@uni.example", "magic");

        // The link enters through startOnTheAccountTab, which restarts the app and hands the link
        // to MainViewModel as an unprocessed deep link.
        startOnTheAccountTab(link);
        waitFor(() -> find(R.id.logged_in_card) != null);
        assertEquals("Dee Lovelace", text(R.id.user_name).trim());

        click(R.id.logout_container);
        waitFor(() -> find(R.id.login_or_signup_container) != null);
        // The same link used again after logout must only show the message and no card, so each
        // magic link signs in once.
        startOnTheAccountTab(link);
        waitFor(() -> find(R.id.login_message_container) != null);
        assertNull(find(R.id.logged_in_card));
    }

    @Test
    public void theNewStudentGivesNameSchoolAndEmailAndIsSignedIn() throws Exception {
        startOnTheAccountTab(null);
        click(R.id.sign_up_button);
        type(R.id.first_name, "Eve");
        type(R.id.last_name, "Noether");
        type(R.id.dob, "03/23/2001");
        click(R.id.gender_female);
        click(R.id.go_to_school);
        click(R.id.college_name);
        // The school is chosen by typing into the autocomplete field and waiting until its adapter
        // fills with matches from the server.
        AutoCompleteTextView school = (AutoCompleteTextView) find(R.id.universityAutocompleteTextView);
        school.setText("Riverton");
        ListAdapter matches = school.getAdapter();
        waitFor(() -> matches.getCount() > 0);
        // onItemClick needs an AdapterView; a separate ListView over the same adapter is passed in
        // its place so position 0 is picked.
        ListView list = new ListView(activity);
        list.setAdapter(matches);
        school.getOnItemClickListener().onItemClick(list, null, 0, 0);
        // Gives the selection time to reach the form before the next step.
        settle(500);
        type(R.id.expected_graduation, "06/2027");
        click(R.id.go_to_email);
        type(R.id.signup_email, "eve@riverton.example");
        type(R.id.signup_password, "rings-1921");
        click(R.id.sign_up_button);
        waitFor(() -> find(R.id.logged_in_card) != null);

        assertEquals("Eve Noether", text(R.id.user_name).trim());
        Map<String, Object> info = AccountHandlers.accounts(server).get("eve@riverton.example").userInfo;
        // The typed "Riverton" is stored as the full matched name, which shows that the first
        // suggestion was sent.
        assertEquals("State University of Riverton", info.get("universityName"));
        // The month and year "06/2027" reach the server as the first day of that month.
        assertTrue(String.valueOf(info.get("gradDate")).startsWith("2027-06-01"));
    }

    @Test
    public void theProfileSavesAChangeAndThePasswordIsChanged() throws Exception {
        signInOnTheScreens("fay@uni.example", "Fay");
        // The account home defines this action but nothing calls it; the profile opens as the graph leads there.
        navHost().getNavController().navigate(R.id.action_myAccountHomeFragment_to_myAccountFragment);
        // The profile is ready once its first-name field holds the signed-in first name.
        waitFor(() -> "Fay".equals(text(R.id.account_first_name)));
        type(R.id.account_phone, "6175550100");
        click(R.id.save_information);
        waitFor(() -> find(R.id.logged_in_card) != null);
        // Saving returns to the account home, and the phone number is then read from the stored
        // account.
        assertEquals("6175550100", AccountHandlers.accounts(server).get("fay@uni.example").userInfo.get("phoneNumber"));

        navHost().getNavController().navigate(R.id.action_myAccountHomeFragment_to_myAccountFragment);
        waitFor(() -> "Fay".equals(text(R.id.account_first_name)));
        // The first click shows the password fields, and the same button then submits them.
        click(R.id.update_password);
        type(R.id.old_password, "wrong");
        type(R.id.new_password, "fresh-secret");
        click(R.id.update_password);
        // A wrong old password is refused on the field itself; the error is read right after the
        // click, without waiting.
        assertNotNull(((EditText) find(R.id.old_password)).getError());
        // This is the password signInOnTheScreens used for every account it creates.
        type(R.id.old_password, "secret-1");
        click(R.id.update_password);
        // Success returns to the profile, recognised by its save button.
        waitFor(() -> find(R.id.save_information) != null);
        assertTrue(post("suwebsite-5.61/userWapi/login", "{\"email\":\"fay@uni.example\",\"password\":\"fresh-secret\"}").contains("\"token\":\""));
    }

    @Test
    public void settingsShowTheAppAndOpenTheRegionsLegalPages() throws Exception {
        startOnTheAccountTab(null);
        click(R.id.settings_container);
        // The check only needs the version text to contain the expected version.
        assertTrue(text(R.id.app_version).contains("6.0.3"));
        click(R.id.privacy_notice);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // With the default US region, the privacy notice opens WebActivity with that region's link
        // in its "URL" extra.
        assertEquals(AppCountry.US.getPrivacyPolicyLink(), page.getStringExtra("URL"));
    }

    @Test
    public void anotherRegionIsChosenFromTheHome() throws Exception {
        startOnTheAccountTab(null);
        click(R.id.region_container);
        ArrayList<View> rows = new ArrayList<>();
        // Rows are found by the prefix of their visible label; the label's parent is the clickable
        // row.
        find(R.id.regions_recyclerview).findViewsWithText(rows, "United Kingdom (", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((View) rows.get(0).getParent()).performClick());
        settle(1000);
        // The title text doubles as the failure message.
        assertTrue(text(R.id.region_title), text(R.id.region_title).contains("United Kingdom"));
        // Choosing the region changes the messages locale in preferences, and the DBHelper lookup
        // then returns text in that locale.
        waitFor(() -> "en_GB".equals(preferences().getMessagesLocale()));
        assertEquals("Forgotten your password?", DBHelper.getErrorFromCode("app.logIn.fpHeader").text);
    }

    @Test
    public void contactUsSendsTheFeedbackForm() throws Exception {
        startOnTheAccountTab(null);
        click(R.id.contact_us_container);
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        // Robolectric only records the started intent, so the contact screen is built from it
        // here.
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        settle(500);
        // This button opens the feedback form.
        contactUs.findViewById(R.id.contact_us_button).performClick();
        settle(500);
        type(R.id.full_name, "Gil Lovelace");
        type(R.id.contact_email, "gil@uni.example");
        click(R.id.send_form);
        // An empty message blocks sending with an error on its field.
        assertNotNull(((EditText) find(R.id.message)).getError());
        type(R.id.message, "The app works.");
        click(R.id.send_form);
        @SuppressWarnings("unchecked")
        List<Map<String, String>> feedback = (List<Map<String, String>>) server.state().get(AccountHandlers.FEEDBACK);
        // The list object is taken from the server state once and then polled until the handler
        // appends the submission.
        waitFor(() -> !feedback.isEmpty());
        assertTrue(feedback.get(0).get("message").startsWith("The app works."));
        // The app appends the current region to the message text before sending.
        assertTrue(feedback.get(0).get("message").endsWith(" -- Region: United States"));
        assertEquals("gil@uni.example", feedback.get(0).get("email"));
    }

    @Test
    public void aboutUsOpensFromTheAccountHome() throws Exception {
        startOnTheAccountTab(null);
        click(R.id.about_us_container);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // Checks only that some about text is shown.
        assertFalse(((TextView) page.findViewById(R.id.text_view)).getText().toString().isEmpty());
    }

    @Test
    public void theNewsletterDialogTheSearchFormKeepsClosedSignsAnAddressUp() throws Exception {
        // Only the app is opened and no tab is selected, so the search form is the screen in view.
        open();
        // The newsletter dialog does not appear on its own.
        assertNull(find(R.id.send_button_newsletter));
        // The form's should-show rule never opens it; its navigation action does.
        navHost().getNavController().navigate(R.id.action_searchFlightsFragment_to_newsletterDialogFragment);
        settle(1000);
        type(R.id.edit_email_newsletter, "hal@uni.example");
        Spinner countries = (Spinner) find(R.id.countries_spinner);
        // Starting at index 1, the loop selects the position whose item reads "United States".
        for (int i = 1; i < countries.getCount(); i++) {
            if ("United States".equals(String.valueOf(countries.getItemAtPosition(i)))) {
                countries.setSelection(i);
            }
        }
        // The opt-in switch is set only when its container is in the layout.
        if (find(R.id.newsletter_switch_container) != null) {
            ((android.widget.CompoundButton) find(R.id.newsletter_switch)).setChecked(true);
        }
        click(R.id.send_button_newsletter);
        @SuppressWarnings("unchecked")
        List<Map<String, String>> list = (List<Map<String, String>>) server.state().get(AccountHandlers.NEWSLETTER);
        waitFor(() -> !list.isEmpty());
        assertEquals("hal@uni.example", list.get(0).get("emailAddress"));
        // The chosen country reaches the server as its two-letter code.
        assertEquals("US", list.get(0).get("homeCountry"));
        // Sending also records in preferences that the newsletter was sent.
        assertTrue("not offered again", preferences().getNewsletterSent());
    }

    /* ---------- helpers ---------- */

    /**
     * Starts the app (a returning user: onboarding seen) and selects the account tab; a deep link is handed over as
     * the app's deep-link handler does it (kept for the account screens, then the tab selected).
     */
    private void startOnTheAccountTab(String deepLink) {
        // open replaces any running instance.
        open();
        // The deep link, or null for none, is placed in MainViewModel before the tab is selected,
        // so the account screens find it when they open.
        new ViewModelProvider(activity).get(MainViewModel.class).setUnprocessedDeepLink(deepLink);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.myAccount);
        // Lets navigation and the server's replies finish before the test acts.
        settle(1500);
    }

    private void open() {
        // Tears down the previous instance so only one MainActivity lives at a time.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // startTheApp comes from the AppTest base.
        app = startTheApp();
        activity = app.get();
    }

    private NavHostFragment navHost() {
        // The nav host is the primary navigation fragment; tests use its NavController to reach
        // screens that no button leads to.
        return (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** Joins on the server, then signs in on the account tab's sign-in screen. */
    private void signInOnTheScreens(String email, String firstName) throws Exception {
        // Every account made here shares one password, which the password-change test later types
        // as the old one.
        join(email, firstName, "secret-1", "");
        startOnTheAccountTab(null);
        click(R.id.log_in_button);
        type(R.id.login_email, email);
        type(R.id.login_password, "secret-1");
        click(R.id.login_button);
        waitFor(() -> find(R.id.logged_in_card) != null);
        assertEquals(firstName + " Lovelace", text(R.id.user_name).trim());
    }

    @SuppressWarnings("unchecked")
    private static String mailed(String to, String kind) {
        String link = null;
        // Scans the whole outbox and keeps the last matching mail, so a resent mail yields the
        // newest link; fails if none matches.
        for (Map<String, String> mail : (List<Map<String, String>>) server.state().get(AccountHandlers.OUTBOX)) {
            if (to.equals(mail.get("to")) && kind.equals(mail.get("kind"))) {
                link = mail.get("link");
            }
        }
        assertNotNull(link);
        return link;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> tokens() {
        // Maps session tokens to e-mails; the logout test checks the values.
        return (Map<String, String>) server.state().get(AccountHandlers.TOKENS);
    }
}
