package com.dornezo.triplingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;
import com.dornezo.triplingo.data.preferences.PreferencesService;
import com.dornezo.triplingo.data.user.model.UserResponse;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.StandInServer;

/**
 * What the tests share: the app's runner in native graphics (as the start runs), a fresh stand-in server for each
 * test, and the ways a test drives the screens as a user does and reads what the server was sent.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /* ---------- the app ---------- */

    /** Starts the app through its manifest: the launcher activity it names, with the launch intent. */
    @SuppressWarnings("unchecked")
    protected static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(
                context.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Starts the app as its launcher does for a returning user (onboarding seen) and lets the start settle. */
    protected static ActivityController<MainActivity> startTheApp() {
        preferences().setOnboardingShown(true);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        settle(2000);
        return app;
    }

    /** The preferences the app keeps (the same store its services read). */
    protected static PreferencesService preferences() {
        AppModule appModule = new AppModule();
        return new PreferencesService(appModule.provideSharedPreferences(RuntimeEnvironment.getApplication()), appModule.provideMoshi());
    }

    /** The legacy REST client as the screens set it up (SURestActivity.onCreate). */
    protected static RestAPI_ restApi() {
        RestAPI_ api = new RestAPI_(RuntimeEnvironment.getApplication());
        api.setRootUrl(ServerSetting.rebase("https://www.travel-portal.example/website-5.61/"));
        api.getRestTemplate().setRequestFactory(new BufferingClientHttpRequestFactory(new SimpleClientHttpRequestFactory()));
        return api;
    }

    /* ---------- the server ---------- */

    /** Posts a body (JSON, else a form) to a path of the server, as the website or another device does. */
    protected static String post(String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            assertEquals(200, connection.getResponseCode());
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A student's account on the server, as the sign-up screens make it; yields the server's answer. */
    protected static String join(String email, String firstName, String password, String universityId) {
        return post("suwebsite-5.61/userWapi/join", "{\"firstName\":\"" + firstName + "\",\"lastName\":\"Lovelace\",\"contactEmail\":\""
                + email + "\",\"password\":\"" + password + "\",\"dateOfBirth\":\"2004-05-10T00:00:00\",\"universityId\":\""
                + universityId + "\",\"accountTypes\":[\"STUDENT\"],\"processJoinIfValid\":true}");
    }

    /** A student who joined on the server and signed in on this device, as the sign-in screen leaves it. */
    protected static void signIn(String email, String firstName, String universityId) {
        join(email, firstName, "secret-1", universityId);
        String login = post("suwebsite-5.61/userWapi/login", "{\"email\":\"" + email + "\",\"password\":\"secret-1\"}");
        try {
            UserResponse response = new AppModule().provideMoshi().adapter(UserResponse.class).fromJson(login);
            PreferencesService preferences = preferences();
            preferences.setOnboardingShown(true);
            preferences.setUser(response.getUserInfo());
            preferences.setUserToken(response.getToken());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The token the card page gets from its payment host for this card. */
    protected static String tokenize(String number) {
        String card = "{\"number\":\"" + number + "\",\"exp\":\"12/39\",\"cvv\":\"123\"}";
        return JsonParser.parseString(post("payments/tokenize", card)).getAsJsonObject().get("token").getAsString();
    }

    protected static List<StandInServer.Request> requests(String route) {
        return server.requests().stream().filter(r -> route.equals(r.route)).collect(Collectors.toList());
    }

    protected static int count(String route) {
        return requests(route).size();
    }

    protected static JsonObject lastRequest(String route) {
        List<StandInServer.Request> served = requests(route);
        assertTrue("no " + route + " request", !served.isEmpty());
        return served.get(served.size() - 1).json();
    }

    /** The body of the last request to the route, or "". */
    protected static String served(String route) {
        List<StandInServer.Request> served = requests(route);
        return served.isEmpty() ? "" : served.get(served.size() - 1).text();
    }

    /* ---------- time ---------- */

    /** Runs the main looper, its clock with it, for this long while the app's background work goes on. */
    protected static void settle(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; pause(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds (30 s at most: the machine may be busy). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; served: " + server.requests().stream().map(r -> r.route).collect(Collectors.toList()));
            }
            settle(50);
        } while (!condition.getAsBoolean());
    }

    /** Waits in real time, leaving the looper and its clock where they are. */
    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    protected static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /* ---------- screens ---------- */

    /** The next screen of that class the app started (others skipped), once it is started. */
    protected static Intent waitForStarted(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    protected static DialogFragment waitForDialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> (found[0] = findDialog(activity.getSupportFragmentManager().getFragments(), tag)) != null && found[0].getView() != null);
        return found[0];
    }

    /** The dialog with this tag among the fragments and their children. */
    protected static DialogFragment findDialog(List<Fragment> fragments, String tag) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && tag.equals(fragment.getTag())) {
                return (DialogFragment) fragment;
            }
            DialogFragment child = findDialog(fragment.getChildFragmentManager().getFragments(), tag);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The added fragment of this type, the children searched too, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first view of this type in the tree, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with this id in any window (an activity or a dialog over it), the topmost first, or null. */
    protected static View find(int id) {
        List<View> roots = rootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown() && !destroyed(view.getContext())) {
                return view;
            }
        }
        return null;
    }

    private static boolean destroyed(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /** Every window's root view (the activities, then dialogs over them), in the order they were added. */
    @SuppressWarnings("unchecked")
    protected static List<View> rootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view with this id, as a user does, and lets the app answer. */
    protected static void click(int id) {
        View view = find(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        view.performClick();
        settle(1000);
    }

    protected static void type(int id, String text) {
        ((TextView) find(id)).setText(text);
    }

    protected static String text(int id) {
        View view = find(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of every shown view in the tree, a line each. */
    protected static String allText(View view) {
        StringBuilder text = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            text.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The text of every window on screen. */
    protected static String screenText() {
        return rootViews().stream().map(AppTest::allText).collect(Collectors.joining());
    }

    /** Lays the view out at the screen's width and this height, so that a list makes its rows. */
    protected static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Types the query into the location picker, waits for the matches and taps the one with this code or name. */
    protected static void choose(AutoCompleteTextView input, String query, String code) {
        input.setText(query);
        ListAdapter matches = input.getAdapter();
        waitFor(() -> matches.getCount() > 0);
        ListView dropDown = new ListView(input.getContext());
        dropDown.setAdapter(matches);
        for (int i = 0; i < matches.getCount(); i++) {
            Object match = matches.getItem(i);
            if (code.equals(match instanceof SearchLocation ? ((SearchLocation) match).getCode() : ((HotelSearchLocation) match).getShortName())) {
                input.getOnItemClickListener().onItemClick(dropDown, null, i, i);
                settle(300);
                return;
            }
        }
        throw new AssertionError("no " + code + " among the matches for " + query);
    }

    /** Calls a method of a page's JavaScript bridge, as the page does. */
    protected static void call(Object bridge, String method, String json) throws Exception {
        Method m = bridge.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, json);
    }
}
