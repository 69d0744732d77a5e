/*
 * Runs the hotel checkout screens under Robolectric against the test server and checks what they
 * show against the server's own state: carts, manifests and orders. A started activity is not
 * launched by Robolectric, so each step takes the intent from the starting activity's shadow and
 * builds the next screen from it by hand. The helpers chain together. bookAsGuest searches through
 * RestAPI_, opens the room screen and continues as a guest. checkoutOfTheFirstRoom waits until the
 * app has stored a cart with an item, then builds the checkout. book runs fillGuest and payByCard,
 * accepts the terms and drags the slider. The declined field must be set before book for payByCard
 * to choose the declined card.
 */
package com.dornezo.triplingo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity;
import com.dornezo.triplingo.presentation.web.WebActivity;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsRequest;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

import server.CheckoutHandlers;
import server.StandInServer;
import server.Store;

/**
 * The hotel checkout funnel on the stand-in server: the room chosen on the room screen goes through
 * the "almost there" screen (as a guest) to the hotel checkout, the guest form, the
 * purchase and the booking confirmation with its rate-app prompt; the failed
 * booking's screen and the order-failed screen.
 */
@SuppressWarnings("unchecked")
public class HotelCheckoutJobsTest extends AppTest {

    /**
     * Twenty days ahead, fixed once when the class loads, so every test in the class books the
     * same dates. bookAsGuest books CHECK_IN to CHECK_IN+2, which is two nights. The order added
     * in failedBookingLeadsBackToTheResults blocks only the night from CHECK_IN to CHECK_IN+1.
     */
    private static final LocalDate CHECK_IN = LocalDate.now().plusDays(20);

    /** payByCard gives the card number the issuer declines. */
    private boolean declined;

    /**
     * The booked room's stay and price from the server's cart, its cancellation policy (the policies
     * pop-up), the terms page; the card row opens the payment screen.
     */
    @Test
    public void checkoutShowsTheBookedRoomAndOpensPayment() {
        // checkoutOfTheFirstRoom returns only once the hotel name is filled in, so the fields
        // below can be read without further waiting.
        CheckOutHotelActivity_ checkout = checkoutOfTheFirstRoom().get();

        // The expected values come from the server's cart item, found by the cart id the app
        // stored, so the checks hold whatever stay and price the server gives the room.
        JsonObject stay = cartItem().getAsJsonObject("details").getAsJsonObject("allDetails");
        assertEquals(stay.get("propertyName").getAsString(), text(checkout, R.id.hotel_name));
        assertEquals(stay.get("roomTitle").getAsString(), text(checkout, R.id.room_description));
        // The total is matched as a substring formatted with two decimals, so other characters
        // such as a currency sign may surround it. For example, a total of 198.0 must appear as
        // "198.00".
        assertTrue(text(checkout, R.id.total_price).contains(String.format("%.2f", stay.get("total").getAsDouble())));
        // Two nights, from the CHECK_IN to CHECK_IN+2 stay set in bookAsGuest.
        assertEquals("2", text(checkout, R.id.nights_number));
        assertFalse("locked until the guest, card and terms are given", checkout.slideToUnlock.getSeekbar().isEnabled());
        // The funding-sources request is sent asynchronously after the checkout opens, so the test
        // waits until the server has counted one before reading its Cookie header.
        waitFor(() -> count("cartWapi/getFundingSources") > 0);
        String cookies = requests("cartWapi/getFundingSources").get(0).header("Cookie");
        // The header must be name=value pairs joined by "; ". A '[' or ',' in it would show a
        // collection's text form instead.
        assertFalse("name=value pairs joined by \"; \": " + cookies, cookies.contains("[") || cookies.contains(","));
        checkout.findViewById(R.id.cancellation_button).performClick();
        // waitForDialog looks the dialog fragment up by this tag. Its text must include the cart
        // item's policyRoomCancellation.
        DialogFragment policy = waitForDialog(checkout, "HotelsInformationDialogFragment");
        assertTrue(allText(policy.requireView()).contains(stay.get("policyRoomCancellation").getAsString()));
        policy.dismiss();
        checkout.findViewById(R.id.terms_text).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());

        checkout.findViewById(R.id.card_info_container).performClick();
        // startedForResult skips any other screen started for a result and returns the payment
        // screen's entry, or null when the card row started none.
        ShadowActivity.IntentForResult payment = startedForResult(checkout, PaymentInformationActivity.class);
        assertNotNull("the payment screen opens", payment);
        // The checkout asks for the payment screen's answer under request code 100.
        assertEquals(100, payment.requestCode);
    }

    /** A checkout that finds no cart kept offers a new search instead of crashing. */
    @Test
    public void checkoutWithoutACartOffersANewSearch() {
        // A checkout built straight from its builder, with an empty SearchHotelsHelper and no cart
        // stored. setup() takes it through create, start and resume, and the test passes only if
        // the searchExpiredDialogFragment then appears.
        Intent intent = CheckOutHotelActivity_.builder(RuntimeEnvironment.getApplication()).withSearchHotelsHelper(new SearchHotelsHelper()).get();
        waitForDialog(Robolectric.buildActivity(CheckOutHotelActivity_.class, intent).setup().get(), "searchExpiredDialogFragment");
    }

    /** The guest form sends the guest to the server's manifest and the checkout shows the guest. */
    @Test
    public void guestFormFillsTheManifest() {
        ActivityController<CheckOutHotelActivity_> screen = checkoutOfTheFirstRoom();
        CheckOutHotelActivity_ checkout = screen.get();
        // The mixed-case e-mail is deliberate: the manifest check below expects it stored in lower
        // case.
        fillGuest(checkout, "Ada", "Lovelace", "Ada@Example.com");

        // The server's state keeps manifests in a map keyed by cart id, so this reads the manifest
        // of the cart the app holds. This unchecked cast is why the class suppresses unchecked
        // warnings.
        JsonObject manifest = ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.MANIFESTS)).get(cartId());
        assertTrue(manifest.get("isFulfilled").getAsBoolean());
        assertEquals("ada@example.com", manifest.getAsJsonArray("contacts").get(0).getAsJsonObject().get("emailAddress").getAsString());
        // The checkout is paused and resumed, as when the guest form on top of it closes. Only
        // then is the traveler row expected to begin with the full name; startsWith allows more
        // text after it.
        screen.pause().resume();
        waitFor(() -> text(checkout, R.id.traveler_name).startsWith("Ada Lovelace"));
    }

    /**
     * With the guest, a card and the terms, the slider books the stay (the server's order
     * holds it) and the confirmation shows the booking from the server's invoice, with the rate-app
     * prompt of the order confirmation.
     */
    @Test
    public void purchaseBooksTheStayAndConfirmsIt() throws Exception {
        // book leaves the checkout's purchase screen started for a result under request code 0,
        // unlike the payment screen's 100.
        ShadowActivity.IntentForResult confirming = book(checkoutOfTheFirstRoom(), "Ada", "Lovelace", "ada@example.com");
        assertEquals(0, confirming.requestCode);
        // The purchase screen is built from the intent the checkout started. It runs the purchase
        // and starts the confirmation, whose invoiceNumber extra is then used to look up the
        // stored order.
        ConfirmingHotelActivity_ finalize = Robolectric.buildActivity(ConfirmingHotelActivity_.class, confirming.intent).setup().get();
        Intent success = waitForStarted(CheckoutSuccessHotelActivity_.class);
        String invoiceNo = success.getStringExtra("invoiceNumber");
        JsonObject order = Store.order(server, invoiceNo);
        assertEquals("Lovelace", order.getAsJsonArray("users").get(0).getAsJsonObject().get("lastName").getAsString());
        assertEquals("H100", order.getAsJsonArray("hotelItems").get(0).getAsJsonObject().get("propertyId").getAsString());
        // Once the purchase has handed over to the confirmation, the purchase screen is finishing.
        assertTrue(finalize.isFinishing());

        // The count is taken before the confirmation opens, so the later wait proves that the
        // confirmation itself requested static content.
        int contents = count("cmsWapi/getStaticContent");
        CheckoutSuccessHotelActivity_ confirmation = Robolectric.buildActivity(CheckoutSuccessHotelActivity_.class, success).setup().get();
        waitFor(() -> !text(confirmation, R.id.hotel_confirmation).isEmpty());
        // The hotel confirmation is the invoice number with "H" in front. For example, invoice
        // 1000 would show "H1000".
        assertEquals("H" + invoiceNo, text(confirmation, R.id.hotel_confirmation));
        assertEquals(invoiceNo, text(confirmation, R.id.invoice_number));
        assertEquals(order.getAsJsonArray("hotelItems").get(0).getAsJsonObject().get("propertyName").getAsString(), text(confirmation, R.id.hotel_name));
        assertEquals("2 nights", text(confirmation, R.id.nights));
        // getLatestDialog is the last dialog shown. Having a star_5 view identifies it as the
        // rate-app prompt.
        assertNotNull("rate-the-app prompt", ShadowDialog.getLatestDialog().findViewById(R.id.star_5));
        waitFor(() -> count("cmsWapi/getStaticContent") > contents);
        confirmation.findViewById(R.id.cancellation_button).performClick();
        DialogFragment policy = waitForDialog(confirmation, "HotelsInformationDialogFragment");
        assertTrue(allText(policy.requireView()).contains("To cancel or change this reservation"));
    }

    /**
     * A room with none left for the stay is refused when booked, and the failed booking's screen
     * keeps the user (back does nothing) and leads back to the hotel results.
     */
    @Test
    public void failedBookingLeadsBackToTheResults() {
        // Another guest holds H100's one single room for the first night.
        Store.addOrder(server, com.google.gson.JsonParser.parseString("{\"users\":[{\"firstName\":\"Ann\"}],\"hotelItems\":[{\"roomCode\":\"H100-S\","
                + "\"checkInDate\":\"" + CHECK_IN + "T00:00:00\",\"checkOutDate\":\"" + CHECK_IN.plusDays(1) + "T00:00:00\",\"selectedUnitCount\":1}]}").getAsJsonObject());
        // bookAsGuest(1) picks the second listed rate. The test expects this booking to be refused
        // because of the order added above. No checkout is built here; the test waits only for the
        // failed booking's screen to be started.
        bookAsGuest(1);
        // The screen is built from the started intent with setup(), as with the other screens,
        // since Robolectric does not launch it itself.
        ActivityController<AshamedActivityHotels_> screen = Robolectric.buildActivity(AshamedActivityHotels_.class,
                waitForStarted(AshamedActivityHotels_.class)).setup();
        screen.get().onBackPressed();
        assertFalse(screen.get().isFinishing());

        screen.get().findViewById(R.id.see_all_hotels).performClick();
        Intent results = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SearchHotelsResultsActivity_.class.getName(), results.getComponent().getClassName());
        // Both flags and no others must be set, so the existing results screen is brought back to
        // the top with every screen above it closed, rather than a new copy being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, results.getFlags());
    }

    /** The order-failed screen shows the server's message, drops the card token and offers contact and retry. */
    @Test
    public void orderFailedScreenOffersContactAndRetry() {
        // A token is stored first so that the failed screen's removal of it can be seen. The check
        // below counts null or empty as removed.
        PreferenceHelper_Store.savePaymentToken("tok-1", RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalizeFailActivity_.class)
                .putExtra("fail_message", "Your card could not be charged.");
        FinalizeFailActivity_ failed = Robolectric.buildActivity(FinalizeFailActivity_.class, intent).setup().get();
        assertEquals("Your card could not be charged.", text(failed, R.id.fail_message));
        assertTrue(PreferenceHelper_Store.getPaymentToken(failed) == null || PreferenceHelper_Store.getPaymentToken(failed).isEmpty());

        failed.findViewById(R.id.call_us_button).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        failed.findViewById(R.id.try_again_button).performClick();
        // Try again only finishes the failed screen, which goes back to whatever screen lies under
        // it.
        assertTrue(failed.isFinishing());
    }

    /**
     * The rate-app prompt's rules: 4-5 stars may be sent at once and open the store; 1-3 stars need a review before
     * sending; once answered, the next confirmation asks no more.
     */
    @Test
    public void rateAppPromptRules() {
        // Invoice number "0" is enough here: only the prompt shown during setup is checked, not
        // the booking.
        Intent intent = CheckoutSuccessHotelActivity_.builderFor(RuntimeEnvironment.getApplication()).withInvoiceNumber("0").get();
        Robolectric.buildActivity(CheckoutSuccessHotelActivity_.class, intent).setup();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        View send = prompt.findViewById(R.id.send_rating);
        // Send stays disabled until a star is chosen.
        assertFalse(send.isEnabled());
        prompt.findViewById(R.id.star_2).performClick();
        assertFalse("a low rating needs a review", send.isEnabled());
        ((EditText) prompt.findViewById(R.id.rate_review)).setText("Too slow");
        // Two stars with a non-empty review enables send.
        assertTrue(send.isEnabled());
        prompt.findViewById(R.id.star_5).performClick();
        // Five stars hides the review field, so sending no longer depends on the review text.
        assertEquals(View.GONE, prompt.findViewById(R.id.rate_review).getVisibility());
        send.performClick();
        // The store's intent is read from the application's shadow, not the activity's. Its data
        // must end with "id=" followed by the package name.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(store.getData().toString().endsWith("id=" + RuntimeEnvironment.getApplication().getPackageName()));
        assertFalse(prompt.isShowing());

        // A second confirmation is set up with the same intent. getShownDialogs holds every dialog
        // shown in this test, and only one of them has a star_5, so an answered prompt is not
        // asked again.
        Robolectric.buildActivity(CheckoutSuccessHotelActivity_.class, intent).setup();
        assertEquals("asked once", 1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.star_5) != null).count());
    }

    /**
     * The guest form's rules: a hotel has one guest form, sent only with names, gender, an MM/dd/yyyy birth date
     * and, for the first guest, a valid e-mail and a phone; the send goes on after the form closes, and a failed
     * load still gives the form.
     */
    @Test
    public void guestFormRules() {
        CheckOutHotelActivity_ checkout = checkoutOfTheFirstRoom().get();
        // The guest form is started with a plain start, taken from the checkout's shadow and built
        // here.
        checkout.findViewById(R.id.travel_info_container).performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        ActivityController<TravelerInformationActivity_> screen = Robolectric.buildActivity(TravelerInformationActivity_.class, form).setup();
        TravelerInformationActivity_ guests = screen.get();
        ViewGroup list = guests.findViewById(R.id.travelers);
        // The guest rows are added after setup, so the list is awaited before it is counted.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("a hotel has one guest form", 1, list.getChildCount());
        ViewGroup guest = (ViewGroup) list.getChildAt(0);
        View save = guests.findViewById(R.id.save_button);
        // Baseline for manifest updates, so each later check counts only the sends this test
        // causes.
        int sent = count("cartWapi/updateTravelerManifest");
        type(guest, R.string.traveler_form_first_name, "Ada");
        type(guest, R.string.traveler_form_last_name, "Lovelace");
        type(guest, R.string.traveler_form_gender, "F");
        // An ISO date, which the form refuses because it wants MM/dd/yyyy. The screen must stay
        // open.
        type(guest, R.string.traveler_form_date_of_birth, "1985-12-10");
        type(guest, R.string.traveler_form_email, "Ada@Example.com");
        type(guest, R.string.traveler_form_phone, "5550100");
        save.performClick();
        assertFalse("birth date not MM/dd/yyyy", guests.isFinishing());
        // Each following save fixes the previous fault and breaks one other field: first the
        // e-mail lacks a domain, then the phone is empty, then the gender is empty. Every one of
        // these saves must leave the screen open.
        type(guest, R.string.traveler_form_date_of_birth, "12/10/1985");
        type(guest, R.string.traveler_form_email, "ada@example");
        save.performClick();
        assertFalse("e-mail without a domain", guests.isFinishing());
        type(guest, R.string.traveler_form_email, "Ada@Example.com");
        type(guest, R.string.traveler_form_phone, "");
        save.performClick();
        assertFalse("no phone", guests.isFinishing());
        type(guest, R.string.traveler_form_gender, "");
        type(guest, R.string.traveler_form_phone, "5550100");
        save.performClick();
        assertFalse("no gender", guests.isFinishing());
        // settle gives any send a rejected save might have started time to reach the server before
        // the count is compared.
        settle(500);
        assertEquals("nothing sent while a field is wrong", sent, count("cartWapi/updateTravelerManifest"));
        // From here RxJava's io scheduler is a TestScheduler. The send started by the next valid
        // save is queued and runs only at triggerActions.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // The manifest update now answers 500, to show that a send failing after the screen is
        // gone causes no crash.
        server.register("cartWapi/updateTravelerManifest", request -> StandInServer.Reply.json(500, StandInServer.error("down")));
        type(guest, R.string.traveler_form_gender, "F");
        save.performClick();
        // The form is destroyed while its send is still queued, so the send runs after the screen
        // has closed.
        screen.destroy();
        // The handler is removed before triggering, so later Rx work in this test runs on the
        // normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Runs the queued send. The count rising by exactly one proves that one request went out.
        io.triggerActions();
        assertEquals("the guest is sent after the form closes, and a failed send is no crash", sent + 1, count("cartWapi/updateTravelerManifest"));

        // Loading the manifest now fails. A form built from the same intent must still show one
        // guest row and close its loading dialog.
        server.register("cartWapi/getTravelerManifest", request -> StandInServer.Reply.json(500, StandInServer.error("down")));
        ViewGroup offline = Robolectric.buildActivity(TravelerInformationActivity_.class, form).setup().get().findViewById(R.id.travelers);
        waitFor(() -> offline.getChildCount() == 1);
        assertFalse("a failed load closes the loading dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The purchase's failure path: a card the bank declines ends the purchase with the server's failure; the
     * checkout drops the stored checkout info and offers contact in the pending-purchase dialog.
     */
    @Test
    public void declinedCardEndsInThePendingPurchaseDialog() throws Exception {
        ActivityController<CheckOutHotelActivity_> screen = checkoutOfTheFirstRoom();
        CheckOutHotelActivity_ checkout = screen.get();
        // Must be set before book, because payByCard chooses the card number from it.
        declined = true;
        ShadowActivity.IntentForResult confirming = book(screen, "Grace", "Hopper", "grace@example.com");
        ConfirmingHotelActivity_ finalize = Robolectric.buildActivity(ConfirmingHotelActivity_.class, confirming.intent).setup().get();
        // The purchase screen finishes once the server has answered with the failure.
        waitFor(finalize::isFinishing);
        assertEquals(45677, shadowOf(finalize).getResultCode());
        assertEquals("CC_DECLINE", ((com.dornezo.triplingo.rest.checkout.FinalizeCartResponse)
                shadowOf(finalize).getResultIntent().getSerializableExtra("finalizeCartResponse")).getFinalizeFailReason());
        // No stored order has Grace as its first user, so the declined purchase booked nothing.
        assertTrue(Store.allOrders(server).stream().noneMatch(o -> o.getAsJsonArray("users").get(0).getAsJsonObject().get("firstName").getAsString().equals("Grace")));

        // The purchase screen's result code and intent are delivered to the checkout, as the
        // system would after the purchase screen finishes.
        shadowOf(checkout).receiveResult(confirming.intent, 45677, shadowOf(finalize).getResultIntent());
        waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("finalize_fail_fragment") != null);
        assertTrue(PreferenceHelper_Store.getPaymentToken(checkout) == null || PreferenceHelper_Store.getPaymentToken(checkout).isEmpty());
    }

    // ------------------------------------------------------------------------------- helpers

    /** The checkout of bookAsGuest(0). */
    private static ActivityController<CheckOutHotelActivity_> checkoutOfTheFirstRoom() {
        // bookAsGuest returns right after the guest button is pressed. The app fills its cart
        // asynchronously, so the next condition is polled until the stored cart response has at
        // least one item.
        AlmostThereActivity almostThere = bookAsGuest(0);
        // AlmostThereActivity's CHECKOUT step: the app's cart holds the room; its hand-off waits on an
        // animation that does not end under Robolectric, so the checkout is started as it starts it.
        waitFor(() -> PreferenceHelper_Store.getCartResponse(RuntimeEnvironment.getApplication()) != null
                && PreferenceHelper_Store.getCartResponse(RuntimeEnvironment.getApplication()).getCart() != null
                && !PreferenceHelper_Store.getCartResponse(RuntimeEnvironment.getApplication()).getCart().getItems().isEmpty());
        // The checkout is started with the same builder and the SearchHotelsHelper the
        // AlmostThereActivity holds, with that activity as the context.
        Intent next = CheckOutHotelActivity_.builder(almostThere).withSearchHotelsHelper(almostThere.getSearchHotelsHelper()).get();
        ActivityController<CheckOutHotelActivity_> checkout = Robolectric.buildActivity(CheckOutHotelActivity_.class, next).setup();
        // An empty hotel name means the cart is not yet on screen. Returning only once it is
        // filled lets callers read the fields at once.
        waitFor(() -> !text(checkout.get(), R.id.hotel_name).isEmpty());
        return checkout;
    }

    /** Room screen of hotel H100 for 2 guests and 2 nights, the rate at that place, "continue as guest". */
    private static AlmostThereActivity bookAsGuest(int rate) {
        // The search runs through RestAPI_ straight against the server. Its searchKey ties the
        // detail request and the room screen's helper to this search.
        RestAPI_ api = restApi();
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
        // Midnight of CHECK_IN and CHECK_IN+2 in the default time zone, the same days the search
        // request names as strings.
        helper.setCheckinDate(Date.from(CHECK_IN.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        helper.setCheckoutDate(Date.from(CHECK_IN.plusDays(2).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        helper.setGuestsNumber(2);
        helper.setCityName("New York");
        helper.setSearchKey(searchKey);
        Intent intent = HotelRoomSelectionActivity_.intentBuilder(RuntimeEnvironment.getApplication())
                .withPropertyDetails(hotel).withSearchHelper(helper).get();
        HotelRoomSelectionActivity_ rooms = Robolectric.buildActivity(HotelRoomSelectionActivity_.class, intent).setup().get();
        // Called directly with a null parent view. rate is the position in the list, so 0 is the
        // first listed rate.
        rooms.onItemClick(null, rate);

        // The room screen's started intent is taken from its shadow, and AlmostThereActivity is
        // built from it.
        AlmostThereActivity almostThere = Robolectric.buildActivity(AlmostThereActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        // AlmostThereActivity asks the user to sign in. The guest button inside that dialog
        // continues without an account.
        DialogFragment signIn = waitForDialog(almostThere, "signInDialogFragment");
        signIn.requireView().findViewById(R.id.guest_button).performClick();
        return almostThere;
    }

    /** Opens the guest form from the checkout, fills the first guest and sends it. */
    private static void fillGuest(CheckOutHotelActivity_ checkout, String first, String last, String email) {
        checkout.findViewById(R.id.travel_info_container).performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        TravelerInformationActivity_ guests = Robolectric.buildActivity(TravelerInformationActivity_.class, form).setup().get();
        ViewGroup list = guests.findViewById(R.id.travelers);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup guest = (ViewGroup) list.getChildAt(0);
        // Counted before saving, so the final wait knows that one more update reached the server.
        int sent = count("cartWapi/updateTravelerManifest");
        type(guest, R.string.traveler_form_first_name, first);
        type(guest, R.string.traveler_form_last_name, last);
        type(guest, R.string.traveler_form_gender, "F");
        // The MM/dd/yyyy form, which guestFormRules shows is the only birth-date format the form
        // accepts.
        type(guest, R.string.traveler_form_date_of_birth, "12/10/1985");
        type(guest, R.string.traveler_form_email, email);
        type(guest, R.string.traveler_form_phone, "5550100");
        guests.findViewById(R.id.save_button).performClick();
        // Waits for both the update and the form finishing, so the manifest is already on the
        // server when fillGuest returns.
        waitFor(() -> count("cartWapi/updateTravelerManifest") > sent && guests.isFinishing());
    }

    /** The card row's payment screen: the card page tokenises a card with the server and hands the result to the screen. */
    private void payByCard(ActivityController<CheckOutHotelActivity_> screen) throws Exception {
        // For a 16-digit number, substring(12) gives its last four digits. For example,
        // 4111111111111111 gives "1111", which is sent as last4 and later expected at the end of
        // the card row.
        String card = declined ? "4000000000000002" : "4111111111111111";
        screen.get().findViewById(R.id.card_info_container).performClick();
        Intent intent = startedForResult(screen.get(), PaymentInformationActivity.class).intent;
        PaymentInformationActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class, intent).setup().get();
        // The payment page is a WebView. Its JavaScript interface registered as "Android" is
        // fetched from the shadow, and formSubmitted is called on it as the page would call it
        // after a submit.
        WebView page = find(payment.getWindow().getDecorView(), WebView.class);
        Object android = shadowOf(page).getJavascriptInterface("Android");
        // The token comes from tokenize(card), so the purchase carries the chosen card. The JSON
        // marks the form valid and adds a billing summary.
        call(android, "formSubmitted", "{\"valid\":true,\"token\":\"" + tokenize(card) + "\",\"summary\":{\"billingName\":\"Ada Lovelace\","
                + "\"billingAddress1\":\"1 Main St\",\"billingCity\":\"Boston\",\"billingState\":\"MA\",\"billingZip\":\"02110\","
                + "\"billingCountry\":\"US\",\"billingCountryCode\":\"US\",\"last4\":\"" + card.substring(12) + "\",\"expMMYY\":\"1239\"}}");
        waitFor(payment::isFinishing);
        // Pausing and resuming the checkout, as when the payment screen closes over it, is what
        // the test relies on for the card row to update.
        screen.pause().resume();
        waitFor(() -> text(screen.get(), R.id.card_number).endsWith(card.substring(12)));
    }

    /** Fills the guest, pays by card, accepts the terms and slides to book: the purchase screen the checkout starts. */
    private ShadowActivity.IntentForResult book(ActivityController<CheckOutHotelActivity_> screen, String first, String last, String email) throws Exception {
        CheckOutHotelActivity_ checkout = screen.get();
        fillGuest(checkout, first, last, email);
        payByCard(screen);
        // The terms switch is the last of the guest, card and terms conditions that unlock the
        // slider.
        checkout.findViewById(R.id.terms_switch).performClick();
        SeekBar slider = checkout.slideToUnlock.getSeekbar();
        waitFor(slider::isEnabled);
        // The listener is called directly with progress at the maximum and fromUser true, as a
        // full slide would report it.
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, slider.getMax(), true);
        // A one-element array lets the lambda keep the intent it finds, since a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] confirming = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (confirming[0] = startedForResult(checkout, ConfirmingHotelActivity_.class)) != null);
        return confirming[0];
    }

    /** The next screen of that class the activity started for a result (others skipped), or null. */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Each call takes the returned entry off the shadow's queue, so any screens skipped here
        // are gone for later calls as well.
        while (next != null && !screen.getName().equals(next.intent.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivityForResult();
        }
        return next;
    }

    /**
     * Searches only the form's direct children for the EditText whose hint equals the string
     * resource, and fills in the value. No match fails the test with the field's name.
     */
    private static void type(ViewGroup form, int hint, String value) {
        String wanted = RuntimeEnvironment.getApplication().getString(hint);
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            // contentEquals compares the hint, a CharSequence, by its characters.
            if (child instanceof EditText && wanted.contentEquals(((EditText) child).getHint())) {
                ((EditText) child).setText(value);
                return;
            }
        }
        throw new AssertionError("no field " + wanted);
    }

    /**
     * The first item of the server's cart for this checkout, from the CARTS map in the server's
     * state.
     */
    private static JsonObject cartItem() {
        return ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.CARTS)).get(cartId())
                .getAsJsonArray("items").get(0).getAsJsonObject();
    }

    /** The cart the app keeps for this checkout. */
    private static String cartId() {
        // Reads the cart response the app saved in preferences. With none saved, the chained
        // getCart call throws, so call this only once a cart exists.
        return PreferenceHelper_Store.getCartResponse(RuntimeEnvironment.getApplication()).getCart().getCartId();
    }
}
