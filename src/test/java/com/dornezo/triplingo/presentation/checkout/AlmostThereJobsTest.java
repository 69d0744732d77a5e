package com.dornezo.triplingo.presentation.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.activities.CheckOutHotelActivity_;
import com.dornezo.triplingo.activities.HotelRoomSelectionActivity_;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity;
import com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceActivity;
import com.dornezo.triplingo.presentation.seats.SeatSelectionActivity;
import com.dornezo.triplingo.presentation.verification.VerificationActivity;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity;
import com.dornezo.triplingo.shared.SearchFlightsHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.function.Predicate;

import server.CheckoutHandlers;
import server.ResultsHandlers;

/**
 * The booking's first steps against the stand-in server: "almost there" (the chosen fare or
 * hotel room goes into the cart and through the eligibility gate), the extras and insurance,
 * the seat map and the insurance's state of residence, each from the intent the app
 * itself builds; then the gate's outcomes.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlmostThereJobsTest extends AppTest {

    /** A fare anybody may buy. */
    private static final Predicate<JsonObject> PLAIN = i -> !i.get("verifiedOnly").getAsBoolean()
            && i.getAsJsonObject("eligibleTypes").get("adult").getAsBoolean();

    @Test
    public void guestBooksTheChosenFareAndGoesOnToTheExtras() {
        AlmostThereActivity almostThere = start(book("JFK", "LAX", PLAIN));
        DialogFragment signIn = waitForDialog(almostThere, "signInDialogFragment");
        assertEquals(View.VISIBLE, signIn.requireView().findViewById(R.id.guest_button).getVisibility());
        // The traveller leaves the app and comes back before choosing.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(almostThere);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(almostThere);

        signIn.requireView().findViewById(R.id.guest_button).performClick();
        waitFor(() -> served("cartWapi/checkEligibility").contains("\"isGuestPurchase\":true"));
        assertNotNull(next(almostThere, MiscItemsActivity.class));

        JsonObject cart = cart(lastRequest("cartWapi/checkEligibility").get("cartId").getAsString());
        assertEquals("flight", cart.getAsJsonArray("items").get(0).getAsJsonObject().get("product").getAsString());
        assertEquals(8, lastRequest("productWapi/getUpsells").get("placementCode").getAsInt());
    }

    @Test
    public void hotelRoomGoesIntoTheCartAndOnToTheHotelCheckout() {
        RestAPI_ api = restApi();
        GetHotelRQ request = new GetHotelRQ();
        request.setPropertyId("H100");
        SearchHotelsHelper helper = new SearchHotelsHelper();
        helper.setCheckinDate(new Date());
        helper.setCheckoutDate(new Date(System.currentTimeMillis() + 86400000L));
        helper.setGuestsNumber(1);
        helper.setCityName("New York");
        HotelRoomSelectionActivity_ rooms = Robolectric.buildActivity(HotelRoomSelectionActivity_.class,
                HotelRoomSelectionActivity_.intentBuilder(RuntimeEnvironment.getApplication())
                        .withPropertyDetails(api.getHotelDetails(request).getHapiProperty()).withSearchHelper(helper).get()).setup().get();
        rooms.onItemClick(null, 0);

        AlmostThereActivity almostThere = start(waitForStarted(AlmostThereActivity.class));
        // A hotel needs a signed-in user or a guest before the cart is touched.
        waitForDialog(almostThere, "signInDialogFragment").requireView().findViewById(R.id.guest_button).performClick();
        assertNotNull(next(almostThere, CheckOutHotelActivity_.class));

        JsonObject item = lastCart().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("hotel", item.get("product").getAsString());
        assertEquals(lastRequest("cartWapi/addItem").get("itemId").getAsString(), item.get("itemId").getAsString());
        assertTrue(item.get("unitPrice").getAsDouble() > 0);
    }

    @Test
    public void chosenExtraAndInsuranceGoIntoTheCartAndTheStateIsAskedFor() {
        MiscItemsActivity extras = extras();
        RecyclerView list = extras.findViewById(R.id.misc_items_list);
        // The insurance card comes first; an extra (switch) follows.
        row(list, 0).findViewById(R.id.yes_insurance_checkbox).performClick();
        CompoundButton extra = null;
        for (int i = 1; i < list.getAdapter().getItemCount() && extra == null; i++) {
            extra = row(list, i).findViewById(R.id.selected_switch);
        }
        extra.setChecked(true);
        extras.findViewById(R.id.continue_button).performClick();

        assertNotNull(waitForStarted(InsuranceStateOfResidenceActivity.class));
        JsonObject cart = lastCart();
        assertTrue(cart.toString().contains("\"product\":\"insurance\""));
        assertTrue(cart.toString().contains("\"product\":\"miscProduct\""));
        assertTrue(count("logWapi/logPlacementView") >= list.getAdapter().getItemCount());
    }

    @Test
    public void seatsPickedOnTheSeatMapGoIntoTheCart() {
        MiscItemsActivity extras = extras();
        row(extras.findViewById(R.id.misc_items_list), 0).findViewById(R.id.no_insurance_checkbox).performClick();
        extras.findViewById(R.id.continue_button).performClick();
        SeatSelectionActivity seats = Robolectric.buildActivity(SeatSelectionActivity.class, waitForStarted(SeatSelectionActivity.class)).setup().get();
        WebView map = seats.findViewById(R.id.webView);
        assertEquals("file:///android_asset/seats.html", shadowOf(map).getLastLoadedUrl());
        SeatSelectionActivity.WebAppInterface page = (SeatSelectionActivity.WebAppInterface) shadowOf(map).getJavascriptInterface("Android");

        // What the page sends back: loaded, then (after the segment's map) the seats picked.
        page.onSeatLoad("{}");
        waitFor(() -> seats.findViewById(R.id.preview_container).getVisibility() == View.VISIBLE);
        seats.segmentOnClickListener(0);
        page.onBasketChange("true");

        assertNotNull(waitForStarted(CheckoutActivity.class));
        JsonObject cart = lastCart();
        assertTrue(cart.toString().contains("\"product\":\"seat\""));
        assertTrue(served("logWapi/logPlacementView").contains("GORDIAN"));
    }

    @Test
    public void theStateOfResidenceIsKeptForTheInsurance() {
        MiscItemsActivity extras = extras();
        row(extras.findViewById(R.id.misc_items_list), 0).findViewById(R.id.yes_insurance_checkbox).performClick();
        extras.findViewById(R.id.continue_button).performClick();
        Activity state = Robolectric.buildActivity(InsuranceStateOfResidenceActivity.class, waitForStarted(InsuranceStateOfResidenceActivity.class)).setup().get();

        ((AutoCompleteTextView) state.findViewById(R.id.stats_filled_exposed_dropdown)).setText("Texas");
        state.findViewById(R.id.select_button).performClick();

        assertTrue(state.isFinishing());
        assertEquals("Texas", preferences().getStateOfResidence());
    }

    // --------------------------------------------------------------------------------- rules

    @Test
    public void theGateSendsEachTravellerWhereTheFareAndAccountLeadThem() {
        // An unknown fare: the search has expired.
        AlmostThereActivity expired = start(AlmostThereActivity.Companion.makeIntentForFlights(RuntimeEnvironment.getApplication(), "gone", new SearchFlightsHelper()));
        assertNotNull(waitForDialog(expired, "searchExpiredDialogFragment"));

        // More travellers than a booking holds: the server refuses the fare, the error screen shows.
        Intent crowd = book("JFK", "LAX", PLAIN);
        SearchFlightsHelper ten = (SearchFlightsHelper) crowd.getSerializableExtra("EXTRA_SEARCH_FLIGHTS_HELPER");
        ten.setPassengerCount(10);
        start(crowd.putExtra("EXTRA_SEARCH_FLIGHTS_HELPER", ten));
        assertNotNull(waitForStarted(AshamedActivity.class));

        // A fare only young travellers may buy: a guest is not eligible.
        AlmostThereActivity youth = start(book("JFK", "MIA", i -> !i.getAsJsonObject("eligibleTypes").get("adult").getAsBoolean()));
        waitForDialog(youth, "signInDialogFragment").requireView().findViewById(R.id.guest_button).performClick();
        assertNotNull(waitForStarted(AirlineEligibilityActivity.class));
        assertTrue(youth.isFinishing());

        // A verified-only fare: no guest checkout, the user must sign in...
        join("grace@uni.example", "Grace", "cobol-1959", "");
        AlmostThereActivity verified = start(book("JFK", "LAX", i -> i.get("verifiedOnly").getAsBoolean()));
        View signIn = waitForDialog(verified, "signInDialogFragment").requireView();
        assertEquals(View.GONE, signIn.findViewById(R.id.guest_button).getVisibility());
        ((EditText) signIn.findViewById(R.id.login_email)).setText("grace@uni.example");
        ((EditText) signIn.findViewById(R.id.login_password)).setText("cobol-1959");
        signIn.findViewById(R.id.login_button).performClick();
        // ...and, signed in but not verified, prove who they are.
        assertNotNull(waitForStarted(VerificationActivity.class));
        // The young traveller's fare left the cart for the new one.
        assertTrue(served("cartWapi/removeItem").contains(lastRequest("cartWapi/addItem").get("cartId").getAsString()));
        assertEquals(1, lastCart().getAsJsonArray("items").size());
    }

    @Test
    public void theExtrasWaitForTheInsuranceToBeAcceptedOrDeclined() {
        MiscItemsActivity extras = extras();
        RecyclerView list = extras.findViewById(R.id.misc_items_list);
        int adds = count("cartWapi/addItem");
        extras.findViewById(R.id.continue_button).performClick();
        settle(300);
        assertEquals(adds, count("cartWapi/addItem"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.error_insurance).getVisibility());

        row(list, 0).findViewById(R.id.no_insurance_checkbox).performClick();
        extras.findViewById(R.id.continue_button).performClick();
        assertNotNull(waitForStarted(SeatSelectionActivity.class));
        assertTrue(!lastCart().toString().contains("insurance"));
    }

    // ------------------------------------------------------------------------------- helpers

    /** The extras screen the guest's booking of a plain fare goes on to, with its list laid out. */
    private static MiscItemsActivity extras() {
        AlmostThereActivity almostThere = start(book("JFK", "LAX", PLAIN));
        waitForDialog(almostThere, "signInDialogFragment").requireView().findViewById(R.id.guest_button).performClick();
        MiscItemsActivity extras = Robolectric.buildActivity(MiscItemsActivity.class, next(almostThere, MiscItemsActivity.class)).setup().get();
        RecyclerView list = extras.findViewById(R.id.misc_items_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layOut(list, 8000);
        return extras;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * As the search form starts it: the results of a one-way search; then the intent the details
     * screen's book button makes for the cheapest fare of the search that the filter takes.
     */
    @SuppressWarnings("unchecked")
    private static Intent book(String from, String to, Predicate<JsonObject> which) {
        SearchFlightsHelper search = new SearchFlightsHelper();
        search.setFromAirportCode(from);
        search.setToAirportCode(to);
        search.setDepartureDate(LocalDate.now().plusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        search.setPassengerCount(1);
        // The app's start fills the reference data (airports) the screens name.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> DBHelper.getAirportWithCode(to) != null);
        FragmentActivity results = Robolectric.buildActivity(SearchResultsActivity.class,
                SearchResultsActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), search)).setup().get();
        RecyclerView list = results.findViewById(R.id.flights_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getVisibility() == View.VISIBLE);
        JsonObject fare = ((Map<String, JsonObject>) server.state().get(ResultsHandlers.ITINERARIES)).values().stream()
                .filter(i -> leg(i).get("departureAirportCode").getAsString().equals(from) && leg(i).get("arrivalAirportCode").getAsString().equals(to))
                .filter(which).min(Comparator.comparingDouble(i -> i.get("displayTotal").getAsDouble())).get();
        return AlmostThereActivity.Companion.makeIntentForFlights(RuntimeEnvironment.getApplication(), fare.get("uuid").getAsString(), search);
    }

    private static JsonObject leg(JsonObject itinerary) {
        return itinerary.getAsJsonArray("legs").get(0).getAsJsonObject();
    }

    /**
     * Starts the screen. Robolectric never tells the progress animation's drawable that the window
     * is shown (a device does).
     */
    private static AlmostThereActivity start(Intent intent) {
        AlmostThereActivity screen = Robolectric.buildActivity(AlmostThereActivity.class, intent).setup().get();
        screen.binding.animationView.getDrawable().setVisible(true, false);
        return screen;
    }

    /**
     * The screen the booking goes on to once the gate lets it through: the end of the progress
     * animation leads there. Robolectric plays the animation's endless loop only twice, so when the
     * loop is over before the screen sets the last run, that run is played here.
     */
    private static Intent next(AlmostThereActivity screen, Class<? extends Activity> next) {
        LottieAnimationView progress = screen.binding.animationView;
        waitFor(() -> screen.binding.verifyingTotalPriceTick.getVisibility() == View.VISIBLE);
        if (!progress.isAnimating()) {
            progress.playAnimation();
        }
        return waitForStarted(next);
    }

    /** The cart that took the last item the server added. */
    @SuppressWarnings("unchecked")
    private static JsonObject lastCart() {
        return ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.CARTS)).values().stream()
                .max(Comparator.comparingLong(c -> c.getAsJsonArray("items").asList().stream()
                        .mapToLong(i -> i.getAsJsonObject().get("id").getAsLong()).max().orElse(0))).get();
    }

    @SuppressWarnings("unchecked")
    private static JsonObject cart(String cartId) {
        return ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.CARTS)).get(cartId);
    }
}
