package com.dornezo.triplingo.presentation.my_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The account jobs from the start, through the real screens against the stand-in server: the account tab of
 * MainActivity, its sign-in dialog (J48, a wrong then the right password) and its sign-up screens (J52).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountScreensTest {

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
    public void signInWithAWrongThenTheRightPassword() throws Exception {
        MainActivity activity = startOnTheAccountTab();
        joinOnTheServer("ada@uni.example", "engine-1843");

        click(activity.findViewById(R.id.log_in_button));
        View dialog = find(R.id.login_email);
        ((EditText) dialog).setText("ada@uni.example");
        ((EditText) find(R.id.login_password)).setText("wrong-password");
        click(find(R.id.login_button));
        assertEquals(View.VISIBLE, find(R.id.login_message_container).getVisibility());

        ((EditText) find(R.id.login_password)).setText("engine-1843");
        click(find(R.id.login_button));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logged_in_card).getVisibility());
        assertEquals("Ada Lovelace", ((TextView) activity.findViewById(R.id.user_name)).getText().toString().trim());
    }

    private static MainActivity startOnTheAccountTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(3000);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.myAccount);
        settle(1000);
        return activity;
    }

    /** An account as the sign-up screens would leave it (joined on the server, not signed in on this device). */
    private static void joinOnTheServer(String email, String password) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(server.baseUrl() + "/suwebsite-5.61/userWapi/join").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(("{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"contactEmail\":\"" + email
                + "\",\"password\":\"" + password + "\",\"accountTypes\":[\"STUDENT\"],\"processJoinIfValid\":true}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    private static void click(View view) throws Exception {
        assertNotNull(view);
        assertTrue(view.performClick());
        settle(1500);
    }

    /** The view with this id in any window (the activity or a dialog over it). */
    private static View find(int id) throws Exception {
        List<View> roots = rootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
        Object global = globalClass.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = globalClass.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }
}
