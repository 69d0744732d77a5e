package com.dornezo.triplingo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dornezo.triplingo.AppTestRunner;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsRequest;
import com.dornezo.triplingo.shared.injection.ServerSetting;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSeekBar;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.CheckoutHandlers;
import server.StandInServer;
import server.Store;

/**
 * The hotel checkout funnel on the stand-in server: the room chosen on the room screen goes through
 * the "almost there" screen (as a guest) to the hotel checkout (J41), the guest form (J42), the
 * purchase (J43) and the booking confirmation (J44).
 */
@RunWith(AppTestRunner.class)
@SuppressWarnings("unchecked")
public class HotelCheckoutJobsTest {

    private static final LocalDate CHECK_IN = LocalDate.now().plusDays(20);

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** J41: the booked room's stay and price from the server's cart; the card row opens the payment screen. */
    @Test
    public void j41_checkoutShowsTheBookedRoomAndOpensPayment() {
        CheckOutHotelActivity_ checkout = checkoutOfTheFirstRoom().get();

        JsonObject stay = cartItem().getAsJsonObject("details").getAsJsonObject("allDetails");
        assertEquals(stay.get("propertyName").getAsString(), text(checkout, R.id.hotel_name));
        assertEquals(stay.get("roomTitle").getAsString(), text(checkout, R.id.room_description));
        assertTrue(text(checkout, R.id.total_price).contains(String.format("%.2f", stay.get("total").getAsDouble())));
        assertEquals("2", text(checkout, R.id.nights_number));
        assertFalse("locked until the guest, card and terms are given", checkout.slideToUnlock.getSeekbar().isEnabled());
        waitFor(() -> count("cartWapi/getFundingSources") > 0);

        checkout.findViewById(R.id.card_info_container).performClick();
        ShadowActivity.IntentForResult payment = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(PaymentInformationActivity.class.getName(), payment.intent.getComponent().getClassName());
        assertEquals(100, payment.requestCode);
    }

    /** J42: the guest form sends the guest to the server's manifest and the checkout shows the guest. */
    @Test
    public void j42_guestFormFillsTheManifest() {
        ActivityController<CheckOutHotelActivity_> screen = checkoutOfTheFirstRoom();
        CheckOutHotelActivity_ checkout = screen.get();
        fillGuest(checkout, "Ada", "Lovelace", "ada@example.com");

        JsonObject manifest = ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.MANIFESTS)).get(cartId());
        assertTrue(manifest.get("isFulfilled").getAsBoolean());
        screen.pause().resume();
        waitFor(() -> text(checkout, R.id.traveler_name).startsWith("Ada Lovelace"));
    }

    // ------------------------------------------------------------------------------- helpers

    /** Room screen of hotel H100 for 2 guests and 2 nights, its first rate, "continue as guest", the checkout. */
    private static ActivityController<CheckOutHotelActivity_> checkoutOfTheFirstRoom() {
        RestAPI_ api = new RestAPI_(RuntimeEnvironment.getApplication());
        api.setRootUrl(ServerSetting.rebase("https://www.travel-portal.example/website-5.61/"));
        api.getRestTemplate().setRequestFactory(new org.springframework.http.client.BufferingClientHttpRequestFactory(
                new org.springframework.http.client.SimpleClientHttpRequestFactory()));
        SearchHotelsRequest search = new SearchHotelsRequest();
        search.setDestination("1001");
        search.setCheckInDate(CHECK_IN.toString());
        search.setCheckOutDate(CHECK_IN.plusDays(2).toString());
        search.setNumberOfAdults(2);
        String searchKey = api.searchHotels(search).getSearchKey();
        GetHotelRQ request = new GetHotelRQ();
        request.setPropertyId("H100");
        request.setSearchKey(searchKey);
        PropertyWapi hotel = api.getHotelDetails(request).getHapiProperty();
        SearchHotelsHelper helper = new SearchHotelsHelper();
        helper.setCheckinDate(Date.from(CHECK_IN.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        helper.setCheckoutDate(Date.from(CHECK_IN.plusDays(2).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        helper.setGuestsNumber(2);
        helper.setCityName("New York");
        helper.setSearchKey(searchKey);
        Intent intent = HotelRoomSelectionActivity_.intentBuilder(RuntimeEnvironment.getApplication())
                .withPropertyDetails(hotel).withSearchHelper(helper).get();
        HotelRoomSelectionActivity_ rooms = Robolectric.buildActivity(HotelRoomSelectionActivity_.class, intent).setup().get();
        rooms.onItemClick(null, 0);

        FragmentActivity almostThere = Robolectric.buildActivity(AlmostThereActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        DialogFragment signIn = waitForDialog(almostThere, "signInDialogFragment");
        signIn.requireView().findViewById(R.id.guest_button).performClick();
        waitFor(() -> count("cartWapi/addItem") > 0);
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(50); } catch (Exception e) { } }
        try {
            java.lang.reflect.Field f = AlmostThereActivity.class.getDeclaredField("viewModel$delegate");
            f.setAccessible(true);
            Object vm = ((kotlin.Lazy<?>) f.get(almostThere)).getValue();
            System.err.println("DBG step=" + ((com.dornezo.triplingo.presentation.checkout.AlmostThereViewModel) vm).getCartNextStep().getValue()
                    + " finishing=" + almostThere.isFinishing());
            com.airbnb.lottie.LottieAnimationView anim = almostThere.findViewById(R.id.animation_view);
            System.err.println("DBG anim=" + anim + " comp=" + (anim == null ? null : anim.getComposition()) + " playing=" + (anim == null ? null : anim.isAnimating()) + " progress=" + (anim == null ? null : anim.getProgress()));
        } catch (Exception e) { e.printStackTrace(); }
        Intent next = waitForStarted(CheckOutHotelActivity_.class);
        ActivityController<CheckOutHotelActivity_> checkout = Robolectric.buildActivity(CheckOutHotelActivity_.class, next).setup();
        waitFor(() -> !text(checkout.get(), R.id.hotel_name).isEmpty());
        return checkout;
    }

    /** Opens the guest form from the checkout, fills the first guest and sends it. */
    private static void fillGuest(CheckOutHotelActivity_ checkout, String first, String last, String email) {
        checkout.findViewById(R.id.travel_info_container).performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        TravelerInformationActivity_ guests = Robolectric.buildActivity(TravelerInformationActivity_.class, form).setup().get();
        ViewGroup list = guests.findViewById(R.id.travelers);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup guest = (ViewGroup) list.getChildAt(0);
        type(guest, R.string.traveler_form_first_name, first);
        type(guest, R.string.traveler_form_last_name, last);
        type(guest, R.string.traveler_form_gender, "F");
        type(guest, R.string.traveler_form_date_of_birth, "12/10/1985");
        type(guest, R.string.traveler_form_email, email);
        type(guest, R.string.traveler_form_phone, "5550100");
        guests.findViewById(R.id.save_button).performClick();
        waitFor(() -> count("cartWapi/updateTravelerManifest") > 0 && guests.isFinishing());
    }

    private static void type(ViewGroup form, int hint, String value) {
        String wanted = RuntimeEnvironment.getApplication().getString(hint);
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof EditText && wanted.contentEquals(((EditText) child).getHint())) {
                ((EditText) child).setText(value);
                return;
            }
        }
        throw new AssertionError("no field " + wanted);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject cartItem() {
        return ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.CARTS)).get(cartId())
                .getAsJsonArray("items").get(0).getAsJsonObject();
    }

    /** The cart the app keeps for this checkout. */
    private static String cartId() {
        return PreferenceHelper_Store.getCartResponse(RuntimeEnvironment.getApplication()).getCart().getCartId();
    }

    private static JsonObject lastRequest(String route) {
        List<StandInServer.Request> served = requests(route);
        return served.isEmpty() ? null : served.get(served.size() - 1).json();
    }

    private static int count(String route) {
        return requests(route).size();
    }

    private static List<StandInServer.Request> requests(String route) {
        return server.requests().stream().filter(r -> route.equals(r.route)).collect(Collectors.toList());
    }

    private static Intent waitForStarted(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        List<String> others = new java.util.ArrayList<>();
        try {
            waitFor(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                while (next != null && (next.getComponent() == null
                        || !screen.getName().equals(next.getComponent().getClassName()))) {
                    others.add(String.valueOf(next.getComponent()));
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                found[0] = next;
                return next != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " not started; started: " + others + "; " + e.getMessage());
        }
        return found[0];
    }

    private static DialogFragment waitForDialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && tag.equals(fragment.getTag()) && fragment.getView() != null) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper (and its clock) until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; served: "
                        + server.requests().stream().map(r -> r.route).collect(Collectors.toList()));
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
