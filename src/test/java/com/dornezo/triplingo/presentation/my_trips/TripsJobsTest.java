package com.dornezo.triplingo.presentation.my_trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.activities.MyHotelDetailActivity_;
import com.dornezo.triplingo.activities.MyTripDetailActivity_;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.shared.livedata.Event;
import com.dornezo.triplingo.shared.livedata.NetworkDataWrapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StandInServer;
import server.Store;

/**
 * Jobs 30-34 (my trips, trip detail, share, legacy invoice, legacy booked hotel), driven through the
 * app's screens against the stand-in server. The server holds one account and its orders, as
 * checkout leaves them after a purchase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TripsJobsTest {

    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret123";
    private static final String DAY = LocalDate.now().plusDays(30).toString();

    private StandInServer server;
    private String userId;
    private String flightInvoice;
    private String hotelInvoice;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        JsonObject joined = post("userWapi/join", "{\"contactEmail\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD
                + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"processJoinIfValid\":true}");
        userId = joined.getAsJsonObject("userInfo").get("id").getAsString();
        flightInvoice = Store.addOrder(server, JsonParser.parseString("{\"leadUserId\":\"" + userId
                + "\",\"contactEmail\":\"" + EMAIL + "\",\"total\":412.5,"
                + "\"users\":[{\"id\":1,\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"dob\":\"1990-01-02\",\"gender\":\"F\","
                + "\"contactEmail\":\"" + EMAIL + "\",\"phoneNumber\":\"5550100\"}],\"hotelItems\":[],"
                + "\"flightItems\":[{\"origin\":\"JFK\",\"destination\":\"LAX\",\"departureTime\":\"" + DAY + "T10:00:00\","
                + "\"suLocator\":\"QX7R2D\",\"airlineLocator\":\"AA:KLM123\",\"cancelled\":false,\"isOneWay\":true,"
                + "\"itinerary\":{\"carrierCode\":\"AA\",\"carrierDescription\":\"Example Air\",\"displayCurrencyCode\":\"USD\","
                + "\"legs\":[{\"departureAirport\":\"JFK\",\"arrivalAirport\":\"LAX\",\"departureTime\":\"" + DAY
                + "T10:00:00\",\"arrivalTime\":\"" + DAY + "T13:00:00\",\"numberOfStops\":0}]}}]}").getAsJsonObject());
        hotelInvoice = Store.addOrder(server, JsonParser.parseString("{\"leadUserId\":\"" + userId
                + "\",\"contactEmail\":\"" + EMAIL + "\",\"total\":300,"
                + "\"users\":[{\"id\":1,\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"contactEmail\":\"" + EMAIL + "\"}],"
                + "\"flightItems\":[],\"hotelItems\":[{\"propertyName\":\"Harbour View Inn\",\"checkInDate\":\"" + DAY
                + "\",\"checkOutDate\":\"" + LocalDate.now().plusDays(33) + "\",\"rooms\":1,\"guests\":2}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Job 30: the trips tab asks to log in; after signing in it lists the account's orders. */
    @Test
    public void myTripsListsTheOrdersOfTheSignedInUser() throws Exception {
        Activity main = openTripsTab();
        click(main, R.id.action_button);
        setText(R.id.login_email, EMAIL);
        setText(R.id.login_password, PASSWORD);
        clickAnywhere(R.id.login_button);
        settle(4000);

        String screen = screenText();
        assertTrue(screen, screen.contains("LAX") || screen.contains("Harbour View Inn"));
        assertTrue(served("myStuffWapi/getActiveTrips"));
    }

    /** Job 31: after a purchase the trip detail shows the codes and travellers of the order. */
    @Test
    public void tripDetailAfterPurchaseShowsCodesAndTravelers() throws Exception {
        Invoice invoice = invoiceThroughTheApp(openTripsTab());
        Activity detail = Robolectric.buildActivity(MyTripDetailActivity.class,
                MyTripDetailActivity.Companion.makeIntent(ApplicationProvider.getApplicationContext(), invoice, true)).setup().get();
        settle(1500);

        String screen = screenText();
        assertTrue(screen, screen.contains("QX7R2D"));
        assertTrue(screen, screen.contains(flightInvoice));
        assertTrue(screen, screen.contains("Ann"));
        assertEquals(detail.getString(R.string.purchase_confirmed), ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }

    /** Job 32: the share dialog of the trip detail e-mails the itinerary. */
    @Test
    public void shareTripSendsTheItinerary() throws Exception {
        Invoice invoice = invoiceThroughTheApp(openTripsTab());
        Activity detail = Robolectric.buildActivity(MyTripDetailActivity.class,
                MyTripDetailActivity.Companion.makeIntent(ApplicationProvider.getApplicationContext(), invoice, false)).setup().get();
        settle(500);
        click(detail, R.id.share_button);
        setText(R.id.emails, "bob@example.com");
        clickAnywhere(R.id.send_itinerary);
        settle(3000);

        assertTrue(screenText(), screenText().contains(detail.getString(R.string.send_itinerary_success)));
        assertTrue(outboxHas("bob@example.com"));
    }

    /** Job 33: a flight in the trips list opens the legacy invoice screen, which can e-mail the itinerary. */
    @Test
    public void tripTapOpensTheInvoiceScreen() throws Exception {
        Activity main = signedInList();
        clickText(main, "LAX");
        Activity invoiceScreen = startNext(main);
        assertTrue(invoiceScreen instanceof MyTripDetailActivity_);
        settle(3000);

        assertEquals(flightInvoice, ((TextView) invoiceScreen.findViewById(R.id.invoice_number)).getText().toString());
        ((EditText) invoiceScreen.findViewById(R.id.edit_email_addresses)).setText("carl@example.com");
        invoiceScreen.findViewById(R.id.send_confirmation_email_button).performClick();
        settle(3000);
        assertTrue(outboxHas("carl@example.com"));
    }

    /** Job 34: a hotel in the trips list goes on from the invoice screen to the booked-hotel detail. */
    @Test
    public void hotelTapOpensTheBookedHotelDetail() throws Exception {
        Activity main = signedInList();
        clickText(main, "Harbour View Inn");
        Activity invoiceScreen = startNext(main);
        settle(3000);
        Activity hotel = startNext(invoiceScreen);
        assertTrue(hotel instanceof MyHotelDetailActivity_);
        settle(3000);

        assertTrue(screenText(), screenText().contains("Harbour View Inn"));
        assertTrue(served("cmsWapi/getStaticContent"));
    }

    // ---------------------------------------------------------------- driving the app

    private Activity openTripsTab() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.makeIntent(context, R.id.myTrips, null)).setup();
        settle(3000);
        return controller.get();
    }

    private Activity signedInList() throws Exception {
        Activity main = openTripsTab();
        click(main, R.id.action_button);
        setText(R.id.login_email, EMAIL);
        setText(R.id.login_password, PASSWORD);
        clickAnywhere(R.id.login_button);
        settle(4000);
        return main;
    }

    /** Loads the order as the app does after a purchase: through MyTripsViewModel's getTrip. */
    @SuppressWarnings("unchecked")
    private Invoice invoiceThroughTheApp(Activity main) throws Exception {
        MyTripsViewModel viewModel = new ViewModelProvider((androidx.fragment.app.FragmentActivity) main).get(MyTripsViewModel.class);
        viewModel.getTrip(EMAIL, flightInvoice);
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.getInvoiceLiveData().getValue() == null && System.currentTimeMillis() < end) {
            settle(100);
        }
        Event<NetworkDataWrapper<Invoice>> event = viewModel.getInvoiceLiveData().getValue();
        assertNotNull(event);
        Invoice invoice = event.peekContent().getData();
        assertNotNull(invoice);
        return invoice;
    }

    private static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        settle(1500);
    }

    private static void clickAnywhere(int id) throws Exception {
        View view = find(id);
        assertNotNull(view);
        view.performClick();
        settle(500);
    }

    private static void setText(int id, String text) throws Exception {
        View view = find(id);
        assertNotNull(view);
        ((TextView) view).setText(text);
    }

    /** Clicks the innermost clickable parent of the first shown text containing this text. */
    private static void clickText(Activity activity, String text) throws Exception {
        for (View root : rootViews()) {
            View hit = findText(root, text);
            if (hit != null) {
                View target = hit;
                while (target != null && !target.isClickable()) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                assertNotNull(text, target);
                target.performClick();
                settle(500);
                return;
            }
        }
        throw new AssertionError("no view shows " + text + "\n" + screenText());
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = findText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The view with this id in the topmost window that has one (dialogs over the activity). */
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

    private static String screenText() throws Exception {
        StringBuilder text = new StringBuilder();
        for (View root : rootViews()) {
            collectText(root, text);
        }
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
        Object global = globalClass.getMethod("getInstance").invoke(null);
        Field views = globalClass.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- the server side

    private boolean served(String route) {
        return server.requests().stream().anyMatch(r -> r.route.equals(route));
    }

    @SuppressWarnings("unchecked")
    private boolean outboxHas(String address) {
        List<Map<String, String>> outbox = (List<Map<String, String>>) server.state().get("outbox");
        return outbox.stream().anyMatch(m -> address.equals(m.get("to")));
    }

    private JsonObject post(String route, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/website/" + route).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
