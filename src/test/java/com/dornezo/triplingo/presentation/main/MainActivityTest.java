/*
 * Launches MainActivity against the test server and checks the tabs, the data the start stores,
 * and the screens and services the start sets up. Most tests call the private start, which
 * launches through AppTest and settles for five seconds so the start's syncs and navigation setup
 * can finish before any assertion. Logging is confirmed by reading the server's request log
 * through server.requests(). Before one launch, server.state() sets a minimum app version. The
 * version test builds the activity directly, and the push test builds only the messaging service.
 */
package com.dornezo.triplingo.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.db.EntryAirline;
import com.dornezo.triplingo.db.EntryAirport;
import com.dornezo.triplingo.db.EntryCountry;
import com.dornezo.triplingo.helpers.DBHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.braze.Braze;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.dornezo.triplingo.presentation.force_update.ForceUpdateActivity;
import com.dornezo.triplingo.shared.push_notifications.SUBrazeFirebaseMessagingService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.ShellHandlers;

/**
 * The app's start against the stand-in server, launched through the manifest's launcher entry:
 * the five tabs and a tab switch, with its page view; the reference data it syncs into the database; the force update on "Version mismatch";
 * the cookie consent on a first start; the inbox tab; and the push service's new token.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startShowsTheFiveTabsAndSwitchesTab() throws Exception {
        Activity activity = start();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        assertNotNull(tabs);
        Menu menu = tabs.getMenu();
        // Expected tab order; each menu item is compared by position.
        int[] ids = {R.id.flights, R.id.hotels, R.id.myTrips, R.id.inbox, R.id.myAccount};
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        assertEquals(R.id.flights, tabs.getSelectedItemId());

        // Switching tabs must log a page view named after the tab, which is looked up in the
        // server's request log.
        tabs.setSelectedItemId(R.id.myAccount);
        settle(2000);
        assertEquals(R.id.myAccount, tabs.getSelectedItemId());
        assertTrue(server.requests().stream().anyMatch(r -> r.route.equals("logWapi/recordPageView")
                && "myAccount".equals(r.param("pageName"))));
    }

    @Test
    public void everyTabShowsItsScreenThroughAllFiveAndBack() throws Exception {
        FragmentActivity activity = (FragmentActivity) start();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        ViewGroup container = activity.findViewById(R.id.nav_host_container);
        // Every tab is selected twice, each time after a different tab, and both rounds end on
        // flights.
        int[] order = {R.id.hotels, R.id.myTrips, R.id.inbox, R.id.myAccount, R.id.flights,
                R.id.myTrips, R.id.hotels, R.id.myAccount, R.id.inbox, R.id.flights};
        for (int id : order) {
            tabs.setSelectedItemId(id);
            settle(1000);
            Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
            // Each tab has its own host, whose graph id equals the tab's menu id.
            assertEquals(id, NavHostFragment.findNavController(host).getGraph().getId());
            // Only the selected tab's host is in the container, showing its current screen.
            assertEquals(1, container.getChildCount());
            assertSame(host.getView(), container.getChildAt(0));
            // The host's own primary child is the screen on top of that tab's stack, and it must
            // already have a view.
            assertNotNull(host.getChildFragmentManager().getPrimaryNavigationFragment().getView());
        }
    }

    @Test
    public void theStartStoresTheServersReferenceData() throws Exception {
        start();
        // The error text and the airline are awaited as signs that those syncs have finished
        // writing.
        waitFor(() -> DBHelper.getErrorFromCode("app.logIn.fpHeader") != null && DBHelper.getAirlineWithCode("AA") != null);
        // These counts and values are the rows the test server returns for each kind of reference
        // data.
        assertEquals(12, SQLite.select().from(EntryCountry.class).queryList().size());
        assertEquals("United States", DBHelper.getCountryFromCode("US"));
        assertEquals(16, SQLite.select().from(EntryAirport.class).queryList().size());
        assertEquals("New York", DBHelper.getAirportWithCode("NYC").cityName);
        assertEquals(8, SQLite.select().from(EntryAirline.class).queryList().size());
        assertEquals("American Airlines", DBHelper.getAirlineWithCode("AA").name);
        assertEquals("Forgot your password?", DBHelper.getErrorFromCode("app.logIn.fpHeader").text);
        // The start also stores the locale of the messages it loaded.
        assertEquals("en_US", preferences().getMessagesLocale());
    }

    @Test
    public void versionMismatchOpensTheForceUpdateScreen() throws Exception {
        // The app sends "AppVersion: 6.0.3 (6003)": a minimum one above makes the server answer "Version mismatch".
        server.state().put(ShellHandlers.MIN_APP_VERSION_CODE, 6004);
        // Not made visible: this start keeps its splash screen to the end, which cancels every draw of its window.
        Activity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // The long settle lets the version check get its answer and the activity react to it.
        settle(5000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
        // The main activity finishes itself after starting the update screen, so back cannot
        // return to it.
        assertTrue(activity.isFinishing());

        // The update screen sends the user to the store and cannot be left with back.
        Activity update = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
        update.findViewById(R.id.update_now_button).performClick();
        // The update button starts an intent for the app's store page.
        assertEquals("market://details?id=com.dornezo.triplingo", shadowOf(update).getNextStartedActivity().getDataString());
        // Back is swallowed, so the update screen stays open.
        update.onBackPressed();
        assertFalse(update.isFinishing());
    }

    @Test
    public void firstStartAsksForCookieConsentOnce() throws Exception {
        FragmentActivity activity = (FragmentActivity) start();
        // On a first start the consent screen is added under this tag.
        Fragment welcome = activity.getSupportFragmentManager().findFragmentByTag("OnboardingWelcomeFragment");
        assertNotNull(welcome);
        welcome.requireView().findViewById(R.id.accept_button).performClick();
        settle(1000);
        // Accepting removes the screen and logs a primary-button click on the privacy popup.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OnboardingWelcomeFragment"));
        assertTrue(server.requests().stream().anyMatch(r -> r.route.equals("logWapi/recordPageClick")
                && "privacyPopup".equals(r.param("page")) && "primaryButton".equals(r.param("parameter1"))));

        // A second start within the same test finds the consent stored and shows no welcome
        // screen.
        FragmentActivity again = (FragmentActivity) start();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("OnboardingWelcomeFragment"));
    }

    @Test
    public void inboxTabShowsTheContentCards() throws Exception {
        FragmentActivity activity = (FragmentActivity) start();
        // Clicking the item's view, not setSelectedItemId, exercises the tab's own click handling.
        activity.findViewById(R.id.inbox).performClick();
        settle(2000);
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The inbox host's top screen must be the content cards fragment.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentCardsFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.route.equals("logWapi/recordPageView")
                && "appInbox".equals(r.param("pageName"))));
    }

    @Test
    public void pushServiceHandsANewTokenOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the messaging action shows that the manifest routes push events to this
        // service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(SUBrazeFirebaseMessagingService.class.getName(),
                context.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // onNewToken is called directly on a created service, and the token must be registered
        // with Braze.
        Robolectric.buildService(SUBrazeFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", Braze.getInstance(context).getRegisteredPushToken());
        // AppsFlyer sends the token (as af_gcm_token) in a REGISTER request it queues.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("REGISTER-fcm-token-1")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("REGISTER-fcm-token-1")));
    }

    private Activity start() throws Exception {
        // launch is inherited; start adds the settle that every test here relies on.
        Activity activity = launch();
        settle(5000);
        return activity;
    }
}
