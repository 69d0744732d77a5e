package com.dornezo.triplingo.presentation.my_trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.activities.MyHotelDetailActivity_;
import com.dornezo.triplingo.activities.MyTripDetailActivity_;
import com.dornezo.triplingo.data.trips.model.invoice_response.FeeTypeWapi;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.presentation.checkout.PricesBreakdownFragment;
import com.squareup.moshi.Moshi;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StandInServer;
import server.Store;

/**
 * The trips screens (my trips, trip detail, share, legacy invoice, legacy booked hotel), driven through the
 * app's screens against the stand-in server. The server holds one account and its orders (a flight
 * and a hotel stay), in the shape a finalised checkout leaves them in its Store.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TripsJobsTest extends AppTest {

    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret123";
    private static final String DAY = LocalDate.now().plusDays(30).toString();

    private String flightInvoice;
    private String hotelInvoice;

    @Before
    public void setUp() throws Exception {
        String userId = JsonParser.parseString(join(EMAIL, "Ann", PASSWORD, "")).getAsJsonObject()
                .getAsJsonObject("userInfo").get("id").getAsString();
        String user = """
                {"id": 1, "firstName": "Ann", "lastName": "Lee", "dob": "1990-01-02T00:00:00", "gender": "F", "phoneNumber": "5550100",
                 "contactEmail": "%s", "proofs": {"approved": 0, "pending": 0, "rejected": 0}}""".formatted(EMAIL);
        String order = """
                {"leadUserId": "%s", "contactEmail": "%s", "users": [%s], "miscItems": [], "total": %s,
                 "billingInfo": {"address": "1 Main St", "billingName": "Ann Lee", "cardNumber": "1111", "cardType": "VI", "city": "Boston",
                                 "country": "USA", "expiration": "2030-05-01T00:00:00", "state": "MA", "zipCode": "02110"},""";
        flightInvoice = Store.addOrder(server, JsonParser.parseString(order.formatted(userId, EMAIL, user + "," + user.replace("Ann", "Bo"), "412.5") + """
                 "hotelItems": [], "flightItems": [{"origin": "JFK", "destination": "LAX", "departureTime": "%1$sT10:00:00",
                   "suLocator": "QX7R2D", "airlineLocator": "KLM123", "gdsID": "sabre", "isOneWay": true,
                   "itinerary": {"carrierCode": "AA", "carrierDescription": "American Airlines", "displayCurrencyCode": "USD",
                     "displayTotal": 412.5, "displayBasePrice": 350, "legs": [{"departureAirport": "JFK", "arrivalAirport": "LAX",
                       "departureTime": "%1$sT10:00:00", "arrivalTime": "%1$sT13:00:00", "numberOfStops": 0,
                       "flightSegments": [{"departureAirportCode": "JFK", "arrivalAirportCode": "LAX", "departureTime": "%1$sT10:00:00",
                         "arrivalTime": "%1$sT13:00:00", "carrierCode": "AA", "flightNumber": "1", "availableSeatCount": 9,
                         "numberOfStops": 0, "overnight": false, "connectionAirportChange": false, "cabin": "ECONOMY"}]}]}}]}""".formatted(DAY))
                .getAsJsonObject());
        hotelInvoice = Store.addOrder(server, JsonParser.parseString(order.formatted(userId, EMAIL, user, "300") + """
                 "flightItems": [], "hotelItems": [{"propertyName": "Harbour View Inn", "propertyStarRating": 4, "roomTitle": "King room",
                   "checkInDate": "%sT00:00:00", "checkOutDate": "%sT00:00:00", "numberOfNights": 3, "selectedGuestCount": 2,
                   "selectedUnitCount": 1, "subtotal": 270, "taxes": 30, "fees": 0, "total": 300, "totalCost": 300, "referenceId": "H-77"}]}"""
                .formatted(DAY, LocalDate.now().plusDays(33))).getAsJsonObject());
    }

    /** The trips tab asks to log in; after signing in it lists the account's orders; a trip tap opens the website's trip page. */
    @Test
    public void signedInUserSeesTheTripsTheServerHolds() throws Exception {
        Activity main = signedInList();
        String screen = screenText();
        assertTrue(screen, screen.contains("Los Angeles") && screen.contains("Harbour View Inn"));
        assertTrue(count("myStuffWapi/getActiveTrips") > 0);

        clickText("Los Angeles");
        WebView web = main.findViewById(R.id.webView);
        assertEquals("https://www.travel-site.example/mystuff/" + flightInvoice + "?cobrandCode=androidapp", shadowOf(web).getLastLoadedUrl());
    }

    /** Logged out the button opens the sign-in dialog; the guest lookup needs a number and opens the website's trip page. */
    @Test
    public void loggedOutTabOffersSignInAndTheGuestLookup() throws Exception {
        Activity main = openTripsTab();
        assertEquals(main.getString(R.string.log_in), ((TextView) find(R.id.action_button)).getText().toString());
        click(R.id.action_button);
        assertNotNull(find(R.id.login_email));

        Activity fresh = openTripsTab();
        EditText invoiceField = fresh.findViewById(R.id.invoice_number);
        click(R.id.see_my_trips);
        assertNotNull(invoiceField.getError());
        invoiceField.setText("1234567");
        click(R.id.see_my_trips);
        WebView web = fresh.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/mystuff/1234567?cobrandCode=androidapp"));
    }

    /** After a purchase the trip detail shows the codes, travellers and prices, and asks once for a rating. */
    @Test
    public void tripDetailAfterPurchase() throws Exception {
        Invoice invoice = invoiceThroughTheApp(openTripsTab());
        Intent afterPurchase = MyTripDetailActivity.Companion.makeIntent(ApplicationProvider.getApplicationContext(), invoice, true);
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity detail = Robolectric.buildActivity(MyTripDetailActivity.class, afterPurchase).setup().get();
        settle(1500);

        String screen = screenText();
        assertTrue(screen, screen.contains("QX7R2D") && screen.contains("KLM123") && screen.contains(flightInvoice));
        assertTrue(screen, screen.contains("Ann") && screen.contains("412.5"));
        assertEquals(detail.getString(R.string.purchase_confirmed), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Robolectric.buildActivity(MyTripDetailActivity.class, afterPurchase).setup();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // Turned (recreated), the screen keeps a single price breakdown.
        FragmentActivity turned = Robolectric.buildActivity(MyTripDetailActivity.class, afterPurchase).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PricesBreakdownFragment).count());
    }

    /** The share dialog of the trip detail e-mails the itinerary. */
    @Test
    public void shareTripEmailsTheItinerary() throws Exception {
        Activity detail = shareDialog();
        // Turned while the dialog shows (recreated), it still sends the trip.
        detail.recreate();
        settle(500);
        type(R.id.emails, "bob@example.com");
        click(R.id.send_itinerary);
        waitFor(() -> !outbox().isEmpty());

        assertTrue(screenText(), screenText().contains(detail.getString(R.string.send_itinerary_success)));
        assertEquals(List.of("bob@example.com"), outbox());
    }

    /** A bad address is refused before sending; a send the server fails shows the send error. */
    @Test
    public void badAddressAndFailedSend() throws Exception {
        Activity detail = shareDialog();
        type(R.id.emails, "bob@example.com;not-an-address");
        click(R.id.send_itinerary);
        assertNotNull(((TextView) find(R.id.emails)).getError());
        assertTrue(outbox().isEmpty());

        server.register("myStuffWapi/sendConfirmationEmail", request -> StandInServer.Reply.json(500, StandInServer.error("down")));
        type(R.id.emails, "bob@example.com");
        click(R.id.send_itinerary);
        waitFor(() -> screenText().contains(detail.getString(R.string.send_itinerary_error)));
    }

    /** The legacy invoice screen, started by its own intent, shows a flight order of two travelers and can e-mail the itinerary. */
    @Test
    public void invoiceScreenShowsTheOrder() throws Exception {
        signedInList();
        Activity invoiceScreen = Robolectric.buildActivity(MyTripDetailActivity_.class, invoiceIntent(flightInvoice)).setup().get();
        waitFor(() -> ((TextView) invoiceScreen.findViewById(R.id.invoice_number)).length() > 0);

        assertEquals(flightInvoice, ((TextView) invoiceScreen.findViewById(R.id.invoice_number)).getText().toString());
        assertTrue(allText(invoiceScreen.findViewById(R.id.extra_travelers)).contains("Bo Lee"));  // the second traveler's form
        ((EditText) invoiceScreen.findViewById(R.id.edit_email_addresses)).setText("carl@example.com");
        invoiceScreen.findViewById(R.id.send_confirmation_email_button).performClick();
        waitFor(() -> !outbox().isEmpty());
        assertEquals(List.of("carl@example.com"), outbox());
    }

    /** A guest lookup with a wrong invoice shows the error (and is used once); a refused e-mail shows the send error. */
    @Test
    public void wrongGuestInvoiceAndRefusedEmail() throws Exception {
        openTripsTab();
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceHelper_Store.putPreference("GuestInvoiceNumber", "999", context);  // another invoice than the screen was opened with
        PreferenceHelper_Store.putPreference("GuestInvoiceEmail", EMAIL, context);
        Robolectric.buildActivity(MyTripDetailActivity_.class, invoiceIntent(flightInvoice)).setup();
        waitFor(() -> context.getString(R.string.error_trips_capitalized).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", PreferenceHelper_Store.getPreference("GuestInvoiceNumber", context));

        PreferenceHelper_Store.putPreference("GuestInvoiceNumber", flightInvoice, context);
        PreferenceHelper_Store.putPreference("GuestInvoiceEmail", EMAIL, context);
        Activity invoiceScreen = Robolectric.buildActivity(MyTripDetailActivity_.class, invoiceIntent(flightInvoice)).setup().get();
        waitFor(() -> ((TextView) invoiceScreen.findViewById(R.id.invoice_number)).length() > 0);
        ((EditText) invoiceScreen.findViewById(R.id.edit_email_addresses)).setText("nobody");
        invoiceScreen.findViewById(R.id.send_confirmation_email_button).performClick();
        waitFor(() -> context.getString(R.string.send_itinerary_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(outbox().isEmpty());
    }

    /** The invoice screen of a hotel order goes on to the booked-hotel detail. */
    @Test
    public void hotelOrderOpensTheBookedHotelDetail() throws Exception {
        signedInList();
        Activity invoiceScreen = Robolectric.buildActivity(MyTripDetailActivity_.class, invoiceIntent(hotelInvoice)).setup().get();
        waitFor(() -> shadowOf(invoiceScreen).peekNextStartedActivity() != null);
        Activity hotel = startNext(invoiceScreen);
        assertTrue(hotel instanceof MyHotelDetailActivity_);
        waitFor(() -> ((TextView) hotel.findViewById(R.id.invoice_number)).length() > 0);

        assertEquals("Harbour View Inn", ((TextView) hotel.findViewById(R.id.hotel_name)).getText().toString());
        assertEquals(hotelInvoice, ((TextView) hotel.findViewById(R.id.invoice_number)).getText().toString());
        assertEquals("H-77", ((TextView) hotel.findViewById(R.id.confirmationCode)).getText().toString());
        assertTrue(count("cmsWapi/getStaticContent") > 0);
    }

    /** A booked hotel's fee that the server sends with no amount still reads, so the order's invoice does. */
    @Test
    public void feeWithNoAmountIsRead() throws Exception {
        FeeTypeWapi fee = new Moshi.Builder().build().adapter(FeeTypeWapi.class).fromJson("{\"name\": \"Resort fee\", \"amount\": null}");
        assertNull(fee.getAmount());
    }

    // ---------------------------------------------------------------- driving the app

    private Activity openTripsTab() {
        Activity main = startTheApp().get();
        click(R.id.myTrips);
        return main;
    }

    private Activity signedInList() throws Exception {
        Activity main = openTripsTab();
        click(R.id.action_button);
        type(R.id.login_email, EMAIL);
        type(R.id.login_password, PASSWORD);
        click(R.id.login_button);
        waitFor(() -> screenText().contains("Harbour View Inn"));
        return main;
    }

    /** The trip detail of the flight order (not after a purchase) with its share dialog open. */
    private Activity shareDialog() throws Exception {
        Invoice invoice = invoiceThroughTheApp(openTripsTab());
        Activity detail = Robolectric.buildActivity(MyTripDetailActivity.class,
                MyTripDetailActivity.Companion.makeIntent(ApplicationProvider.getApplicationContext(), invoice, false)).setup().get();
        settle(500);
        click(R.id.share_button);
        return detail;
    }

    /** Loads the order through the app's invoice use case (MyTripsViewModel.getTrip), as checkout does after a purchase. */
    private Invoice invoiceThroughTheApp(Activity main) throws Exception {
        MyTripsViewModel viewModel = new ViewModelProvider((FragmentActivity) main).get(MyTripsViewModel.class);
        viewModel.getTrip(EMAIL, flightInvoice);
        waitFor(() -> viewModel.getInvoiceLiveData().getValue() != null);
        Invoice invoice = viewModel.getInvoiceLiveData().getValue().peekContent().getData();
        assertNotNull(invoice);
        return invoice;
    }

    /** The intent that starts the legacy invoice screen for an order (the key its readIntentExtras reads). */
    private static Intent invoiceIntent(String invoice) {
        return new Intent(ApplicationProvider.getApplicationContext(), MyTripDetailActivity_.class).putExtra("INVOICE_NUMBER", invoice);
    }

    /** Starts the activity the given one asked for. */
    private static Activity startNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Clicks the innermost clickable parent of the first shown view with exactly this text. */
    private static void clickText(String text) {
        ArrayList<View> found = new ArrayList<>();
        rootViews().forEach(root -> root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT));
        View view = found.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(text)).findFirst()
                .orElseThrow(() -> new AssertionError("no view shows " + text + "\n" + screenText()));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(500);
    }

    // ---------------------------------------------------------------- the server side

    @SuppressWarnings("unchecked")
    private List<String> outbox() {
        List<Map<String, String>> outbox = (List<Map<String, String>>) server.state().get("outbox");
        return outbox.stream().filter(m -> "itinerary".equals(m.get("kind"))).map(m -> m.get("to")).collect(Collectors.toList());
    }
}
