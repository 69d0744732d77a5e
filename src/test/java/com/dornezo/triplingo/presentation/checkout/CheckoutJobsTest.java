package com.dornezo.triplingo.presentation.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.AppTest;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity;
import com.dornezo.triplingo.presentation.search_results.SearchResultsController;
import com.dornezo.triplingo.shared.SearchFlightsHelper;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.my_trips.MyTripDetailActivity;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer;
import server.Store;
import ui.ViewHelper;

/**
 * The checkout jobs, each from where the program reaches them: a flight of the
 * native results goes into the cart through the "almost there" screen (guest
 * checkout), then the checkout screen opens with the intent the seat screen builds.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckoutJobsTest extends AppTest {

    /**
     * Set by each openCheckout call and shared with static helpers, so backToCheckout and recreate
     * always act on the checkout screen opened last in the test.
     */
    private static ActivityController<CheckoutActivity> checkoutScreen;
    /** The fare openCheckout put into the cart. */
    private static Itinerary booked;

    @Test
    public void checkoutShowsTheCartTotalWithTaxes() {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);

        JsonObject cart = cart();
        // The expected total is read from the server's cart (its first item's unitPrice), not from
        // the screen, so the screen is checked against the source of truth.
        double total = cart.getAsJsonArray("items").get(0).getAsJsonObject().get("unitPrice").getAsDouble();
        // Both the taxes call and the funding sources call must have been served before the shown
        // price is compared, or the screen may still show an earlier value.
        waitFor(() -> count("flightsWapi/getTaxesAndFees") > 0 && count("cartWapi/getFundingSources") > 0);
        assertTrue(served("flightsWapi/getTaxesAndFees").contains(
                cart.getAsJsonArray("items").get(0).getAsJsonObject().get("itemId").getAsString()));
        // The screen splits the total: for 219.47 the whole part (int) 219 gives "219", and "%.2f"
        // of 0.47 gives "0.47", whose substring from index 1 is ".47".
        assertEquals(String.valueOf((int) total), text(checkout, R.id.price));
        assertEquals(String.format("%.2f", total - (int) total).substring(1), text(checkout, R.id.price_cents));
        // No traveler, card or accepted terms exist yet, so the payment button must still be off.
        assertTrue(!checkout.findViewById(R.id.payment_button).isEnabled());
    }

    @Test
    public void promoCodeLowersTheTotal() {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        // Read after openCheckout has waited for a non-empty price, so this is the total before
        // any promo.
        double before = shownTotal(checkout);

        DialogFragment promo = applyPromo(checkout, "STUDENT20");
        // The dialog counts as done once it is dismissed or its Dialog is gone.
        waitFor(() -> promo.getDialog() == null || !promo.getDialog().isShowing());
        // The code is expected to take exactly 20 off; the values come from parsed text, so they
        // are compared within 0.001 rather than for equality.
        waitFor(() -> Math.abs(shownTotal(checkout) - (before - 20)) < 0.001);

        assertTrue(served("cartWapi/addPromoAndReserve").contains("STUDENT20"));
    }

    @Test
    public void priceBreakdownListsTheTaxLines() {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        waitFor(() -> count("flightsWapi/getTaxesAndFees") > 0);
        // Gives the screen time to apply the taxes answer before the prices card is tapped.
        settle(500);

        checkout.findViewById(R.id.prices_card).performClick();
        DialogFragment breakdown = waitForDialog(checkout, "pricesBreakdownDialogFragment");
        settle(1000);
        String lines = allText(breakdown.requireView());
        // The assertion message carries the whole dialog text, so a failure shows what was listed;
        // the breakdown must name the tax line and the same whole-dollar total as the screen.
        assertTrue(lines, lines.contains("US transportation tax") && lines.contains(text(checkout, R.id.price)));
    }

    @Test
    public void theTermsLinkOpensTheFareRulesOfTheItinerary() {
        FragmentActivity checkout = openCheckout("BOS", "JFK", 1);

        // The terms text holds a link span; tapLink fires a real touch on the span whose URL
        // matches, so the app's own link handling opens the dialog.
        tapLink(checkout.findViewById(R.id.terms_switch), "important://imp");
        DialogFragment rules = waitForDialog(checkout, "ImportantInformationDialogFragment");
        waitFor(() -> count("flightsWapi/getRules") > 0 && allText(rules.requireView()).contains("Penalties"));

        // The rules request must carry the uuid of the fare openCheckout booked.
        assertTrue(served("flightsWapi/getRules").contains(booked.getUuid()));
        // The change fee shown in the dialog must end in the rules' 75.00.
        assertTrue(((TextView) rules.requireView().findViewById(R.id.changeValue)).getText().toString().endsWith("75.00"));

        // Turned (recreated), the dialog asks again for the rules of the same itinerary.
        int asked = count("flightsWapi/getRules");
        // The count was taken before recreating, so only a new rules request sent by the rebuilt
        // dialog satisfies the wait.
        checkoutScreen.recreate();
        waitFor(() -> count("flightsWapi/getRules") > asked);
        assertTrue(served("flightsWapi/getRules").contains(booked.getUuid()));
    }

    @Test
    public void travelerFormFillsTheManifest() {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);

        // Runs the traveler screens and returns only after the form has finished and its manifest
        // update was sent.
        fillTraveler(checkout, "Ada", "Lovelace", "ada@example.com");

        // The manifest is read from the server's state, keyed by this cart's id.
        JsonObject manifest = manifestOfTheCart();
        assertTrue(manifest.get("isFulfilled").getAsBoolean());
        JsonObject traveler = manifest.getAsJsonArray("travelers").get(0).getAsJsonObject();
        assertEquals("Lovelace", traveler.get("lastName").getAsString());
        assertEquals("ada@example.com", manifest.getAsJsonArray("contacts").get(0).getAsJsonObject().get("emailAddress").getAsString());
        // Checkout reloads on resume, and only then can its traveler row show the entered name.
        backToCheckout();
        waitFor(() -> text(checkout, R.id.traveler_name_title).startsWith("Ada Lovelace"));
    }

    @Test
    public void cardPageStoresTheBillingInfo() throws Exception {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);

        // Uses the default billing region, Texas in the US.
        enterCard(checkout, "4111111111111111");

        // The billing name comes from the summary the card page handed to the app's bridge.
        JsonObject stored = lastRequest("paymentWapi/storePaymentBillingInfo");
        assertEquals("Ada Lovelace", stored.get("billingName").getAsString());
        backToCheckout();
        // The payment row shows the card's last four digits once checkout has reloaded.
        waitFor(() -> text(checkout, R.id.payment_title).endsWith("1111"));
    }

    /** After the server fails to store the card, the submit button works again for another try. */
    @Test
    public void cardTheServerFailsToStoreCanBeSubmittedAgain() throws Exception {
        // Registered before checkout opens, so every store call of this test gets a 500 reply.
        server.register("paymentWapi/storePaymentBillingInfo", request -> StandInServer.Reply.json(500, StandInServer.error("down")));
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        // The same waits enterCard makes before the payment row can be tapped.
        waitFor(() -> count("cartWapi/getFundingSources") > 0);
        settle(500);
        checkout.findViewById(R.id.payment_info_container).performClick();
        FragmentActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class, waitForStarted(PaymentInformationActivity.class)).setup().get();
        // Submit is pressed before the page reports the form, in the order a real page would
        // follow.
        payment.findViewById(R.id.submit).performClick();
        // Hands the bridge a valid form with a token, which makes the app try to store the billing
        // info.
        call(shadowOf(find(payment.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("Android"), "formSubmitted",
                "{\"valid\":true,\"token\":\"" + tokenize("4111111111111111") + "\",\"summary\":{\"billingName\":\"Ada Lovelace\",\"billingAddress1\":\"1 Main St\","
                + "\"billingCity\":\"Austin\",\"billingZip\":\"73301\",\"billingCountry\":\"US\",\"billingCountryCode\":\"US\"}}");
        waitFor(() -> count("paymentWapi/storePaymentBillingInfo") > 0);
        // After the failed store the submit button must be enabled again, or the user could never
        // retry.
        waitFor(() -> payment.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void purchaseFinalisesTheCartIntoTheTrip() throws Exception {
        // A round trip for two travelers with a seat, both extras, the insurance and a promo code.
        FragmentActivity checkout = openCheckout("JFK", "LAX", 2, true);
        // The fare's card shows each leg's own flight time.
        assertEquals(ViewHelper.formatDuration(booked.getLegs().get(0).getDuration(), checkout.getResources()), text(checkout, R.id.flight_duration));
        // Index 1 is the return leg, present because openCheckout was asked for a round trip.
        assertEquals(ViewHelper.formatDuration(booked.getLegs().get(1).getDuration(), checkout.getResources()), text(checkout, R.id.return_flight_duration));
        // Two travelers are filled before the extras are added, so the manifest is saved against
        // the cart first.
        fillTwoTravelers(checkout);
        String cartId = cart().get("cartId").getAsString();
        // Each row is {endpoint, product, itemId}; the extras go straight to the server's cart
        // rather than through their screens, and the promo uses addPromoAndReserve as the promo
        // dialog does.
        for (String[] item : new String[][]{{"addItem", "seat", "gordian-1"}, {"addItem", "miscProduct", "misc-301"},
                {"addItem", "miscProduct", "misc-302"}, {"addItem", "insurance", "501"}, {"addPromoAndReserve", "promoCode", "STUDENT20"}}) {
            JsonObject add = new JsonObject();
            add.addProperty("cartId", cartId);
            add.addProperty("product", item[1]);
            add.addProperty("itemId", item[2]);
            post("cartWapi/" + item[0], add.toString());
        }
        // Checkout reloads here so it sees the added items before the card is entered.
        backToCheckout();
        enterCard(checkout, "4111111111111111");
        backToCheckout();

        pay(checkout);
        // A successful purchase opens the trip detail screen, whose intent carries the invoice.
        Intent trip = waitForStarted(MyTripDetailActivity.class);

        // The invoice extra is found by scanning every extra for an Invoice value, so the test
        // does not depend on the key's name.
        Invoice invoice = (Invoice) trip.getSerializableExtra(trip.getExtras().keySet().stream()
                .filter(k -> trip.getSerializableExtra(k) instanceof Invoice).findFirst().orElseThrow());
        // The server's stored order is looked up by the invoice number the app received.
        JsonObject order = Store.order(server, invoice.getInvoiceNo());
        assertNotNull(order);
        assertEquals("JFK", invoice.getFlightItems().get(0).getOrigin());
        // FALSE, not null, since this is a round trip.
        assertEquals(Boolean.FALSE, invoice.getFlightItems().get(0).isOneWay());
        assertEquals("Lovelace", invoice.getUsers().get(0).getLastName());
        assertEquals("Babbage", invoice.getUsers().get(1).getLastName());
        assertEquals(2, invoice.getMiscItems().size());
        assertEquals(1, invoice.getPromoItems().size());
        assertNotNull(invoice.getInsuranceItem());
        // The first seat on the first flight pairs the first traveler's first name with seat 12A.
        assertEquals("Ada 12A", invoice.getSeatSummary().getFlights().get(0).getSeats().get(0).getPassengerFirstName() + " " + invoice.getSeatSummary().getFlights().get(0).getSeats().get(0).getSeatId());
        // The order keeps "1111", the last four digits of the entered number.
        assertEquals("1111", order.getAsJsonObject("billingInfo").get("cardNumber").getAsString());
        // The trips part finds it as the guest's invoice lookup does.
        JsonObject lookup = new JsonObject();
        lookup.addProperty("invoiceNo", invoice.getInvoiceNo());
        lookup.addProperty("email", "ada@example.com");
        // The same invoice must be found by invoice number plus the contact e-mail, as a guest's
        // lookup works.
        assertEquals("LAX", JsonParser.parseString(post("myStuffWapi/getInvoice", lookup.toString())).getAsJsonObject().getAsJsonObject("invoice")
                .getAsJsonArray("flightItems").get(0).getAsJsonObject().get("destination").getAsString());
        // The detail screen is built from the very intent the purchase started.
        Activity detail = Robolectric.buildActivity(MyTripDetailActivity.class, trip).setup().get();
        waitFor(() -> allText(detail.getWindow().getDecorView()).contains(invoice.getInvoiceNo()));
        // Its "Important information" asks the rules by the invoice number and shows the trip's, not the default text.
        detail.findViewById(R.id.important_info_button).performClick();
        DialogFragment rules = waitForDialog((FragmentActivity) detail, "ImportantInformationDialogFragment");
        waitFor(() -> allText(rules.requireView()).contains("Changes are allowed before departure for a fee of $75.00."));
        assertTrue(served("flightsWapi/getRules").contains(invoice.getInvoiceNo()));
        assertTrue(!allText(rules.requireView()).contains("Fare rules are set by the airline"));
    }

    @Test
    public void declinedCardEndsInTheFailedBookingDialog() throws Exception {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        fillTraveler(checkout, "Ada", "Lovelace", "ada@example.com");
        enterCard(checkout, "4000000000000002");
        backToCheckout();

        pay(checkout);

        // The decline dialog is found by its fragment tag.
        DialogFragment failed = waitForDialog(checkout, "credit_card_fail_fragment");
        assertTrue(allText(failed.requireView()).contains("declined"));
        // A declined card must leave no order and keep the flight in the cart.
        assertTrue(Store.allOrders(server).isEmpty());
        assertEquals(1, cart().getAsJsonArray("items").size());
    }

    @Test
    public void failedBookingScreenDropsTheFareAndGoesBackToTheResults() {
        // Builds the failed booking screen directly with the fare id "fare-123", without going
        // through checkout.
        Intent failed = AshamedActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), "fare-123");
        Activity screen = Robolectric.buildActivity(AshamedActivity.class, failed).setup().get();

        // This button drops the fare and goes back to the results.
        screen.findViewById(R.id.see_all_tickets).performClick();

        assertNotNull(waitForStarted(SearchResultsActivity.class));
        // The fare id must have been written to the app's shared preferences; the check searches
        // the text of all stored entries.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("student-universe-prefereces-file", 0)
                .getAll().toString().contains("fare-123"));
    }

    @Test
    public void expiredCartShowsSearchExpiredAndSearchesAgain() throws Exception {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        // Taking the flight out of the server's cart plays an expired cart; the next reload of
        // checkout finds it gone.
        JsonObject remove = new JsonObject();
        remove.addProperty("cartId", cart().get("cartId").getAsString());
        remove.addProperty("product", "flight");
        post("cartWapi/removeItem", remove.toString());

        // Resuming makes checkout reload the now flightless cart.
        backToCheckout();

        DialogFragment expired = waitForDialog(checkout, "searchExpiredDialogFragment");
        expired.requireView().findViewById(R.id.dialog_button).performClick();
        // The expired dialog's button starts a new search from the main screen.
        assertNotNull(waitForStarted(MainActivity.class));
    }

    // --------------------------------------------------------------------------------- rules

    @Test
    public void promoCodeTheServerRejectsKeepsTheDialogOpenWithItsMessage() {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        double before = shownTotal(checkout);

        DialogFragment promo = applyPromo(checkout, "NOPE99");
        // A rejected code is shown as an error inside the dialog rather than by closing it.
        waitFor(() -> promo.requireView().findViewById(R.id.promo_code_error_container).getVisibility() == View.VISIBLE);

        assertEquals("The promo code is not valid.", ((TextView) promo.requireView().findViewById(R.id.promo_code_error)).getText().toString());
        assertTrue(promo.getDialog().isShowing());
        // A rejected code must not change the shown total at all.
        assertEquals(before, shownTotal(checkout), 0.001);

        // Applied with the field cleared, nothing is sent and the button stays usable for the next code.
        ((EditText) promo.requireView().findViewById(R.id.promo_code)).setText(" ");
        // Applied with only a space in the field, no request is expected and the button must stay
        // usable.
        promo.requireView().findViewById(R.id.apply_button).performClick();
        assertTrue(promo.requireView().findViewById(R.id.apply_button).isEnabled());
    }

    /** Turned while shown (recreated), the promo dialog still updates the total and the card page's error dialog still leads back. */
    @Test
    public void dialogsTurnedWhileShownStillAnswer() throws Exception {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        double before = shownTotal(checkout);
        View table = checkout.findViewById(R.id.prices_table);
        // The prices table is laid out first, as applyPromo does, before its promo button is
        // clicked.
        layOut(table, 1920);
        table.findViewById(R.id.promo_code_button).performClick();
        waitForDialog(checkout, "promoCodeDialogFragment");
        // recreate returns the controller, whose get gives the new activity; the dialog must then
        // be found on that activity's fragment manager, not the old one's.
        FragmentActivity turned = checkoutScreen.recreate().get();
        DialogFragment promo = waitForDialog(turned, "promoCodeDialogFragment");
        ((EditText) promo.requireView().findViewById(R.id.promo_code)).setText("STUDENT20");
        promo.requireView().findViewById(R.id.apply_button).performClick();
        // The rebuilt dialog must still reach the rebuilt screen, so the new total is read from
        // turned.
        waitFor(() -> Math.abs(shownTotal(turned) - (before - 20)) < 0.001);

        waitFor(() -> count("cartWapi/getFundingSources") > 0);
        settle(500);
        turned.findViewById(R.id.payment_info_container).performClick();
        ActivityController<PaymentInformationActivity> payment = Robolectric.buildActivity(PaymentInformationActivity.class,
                waitForStarted(PaymentInformationActivity.class)).setup();
        // The page reports that the payment server is down, which raises the card page's error
        // dialog tagged "dialog".
        call(shadowOf(find(payment.get().getWindow().getDecorView(), WebView.class)).getJavascriptInterface("Android"), "serverNotAvailable", "{}");
        waitForDialog(payment.get(), "dialog");
        // The payment screen is recreated while its error dialog shows; the dialog must come back.
        payment.recreate();
        waitForDialog(payment.get(), "dialog");
        // Try again leads the user back out of the card page, so the page finishes.
        click(R.id.try_again_button);
        assertTrue(payment.get().isFinishing());
    }

    @Test
    public void purchaseNeedsTravelersPaymentAndTheTerms() throws Exception {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        View pay = checkout.findViewById(R.id.payment_button);
        ((CompoundButton) checkout.findViewById(R.id.terms_switch)).setChecked(true);
        assertTrue(!pay.isEnabled());

        enterCard(checkout, "4111111111111111");
        backToCheckout();
        // A card without travelers still leaves the button off.
        assertTrue("travelers missing", !pay.isEnabled());

        fillTraveler(checkout, "Ada", "Lovelace", "ada@example.com");
        backToCheckout();
        // On failure the message shows both row titles, telling which step checkout thinks is
        // missing.
        assertTrue(text(checkout, R.id.traveler_name_title) + "|" + text(checkout, R.id.payment_title), pay.isEnabled());
        ((CompoundButton) checkout.findViewById(R.id.terms_switch)).setChecked(false);
        // Unchecking the terms turns the button off again even with every step filled.
        assertTrue("terms not accepted", !pay.isEnabled());

        // Turned (recreated) while the ticket is being confirmed, the screen closes the dialog it can't rebuild.
        pay(checkout);
        // pay has left the confirming dialog up; recreating must not bring it back.
        FragmentActivity turned = checkoutScreen.recreate().get();
        settle(500);
        // findDialog looks for the tag among the new screen's fragments, and null means it was
        // closed.
        assertNull(findDialog(turned.getSupportFragmentManager().getFragments(), "ConfirmingTicketDialogFragment"));
    }

    @Test
    public void purchaseOfACartTheServerNoLongerHoldsShowsSearchExpired() throws Exception {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        fillTraveler(checkout, "Ada", "Lovelace", "ada@example.com");
        enterCard(checkout, "4111111111111111");
        backToCheckout();
        JsonObject remove = new JsonObject();
        remove.addProperty("cartId", cart().get("cartId").getAsString());
        remove.addProperty("product", "flight");
        // The cart is taken away only after traveler and card are filled, so purchase is what
        // meets the expired cart.
        post("cartWapi/removeItem", remove.toString());

        pay(checkout);

        DialogFragment expired = waitForDialog(checkout, "searchExpiredDialogFragment");
        expired.requireView().findViewById(R.id.dialog_button).performClick();
        assertNotNull(waitForStarted(MainActivity.class));
        // No order may be created for a cart the server no longer holds.
        assertTrue(Store.allOrders(server).isEmpty());
    }

    @Test
    public void twoTravelersAreFilledFromTheListAndSavedTogether() {
        FragmentActivity checkout = openCheckout("JFK", "LAX", 2);
        // Fills both travelers from the list and leaves the list, which is when the manifest is
        // saved.
        fillTwoTravelers(checkout);

        JsonObject manifest = manifestOfTheCart();
        assertTrue(manifest.get("isFulfilled").getAsBoolean());
        assertEquals("Babbage", manifest.getAsJsonArray("travelers").get(1).getAsJsonObject().get("lastName").getAsString());
        backToCheckout();
        // Two travelers show as the first traveler's name followed by a count of the others.
        assertEquals("Ada Lovelace  (1+ traveler)", text(checkout, R.id.traveler_name_title));
    }

    @Test
    public void aMiddleNameClearedOnTheConfirmationIsDropped() {
        // Opens the traveler form of a two traveler checkout straight from its row.
        openCheckout("JFK", "LAX", 2).findViewById(R.id.traveler_info_container).performClick();
        FragmentActivity form = Robolectric.buildActivity(TravelerInformationActivity.class,
                waitForStarted(TravelerInformationActivity.class)).setup().get();
        showWindow(form);
        // The second traveler is filled with the middle name "Ann", up to the confirmation page.
        fillSecondTraveler(form, "Ann");
        ((EditText) form.findViewById(R.id.middle_name)).setText("");
        form.findViewById(R.id.confirm_button).performClick();
        // The list row must show only first and last name, so the cleared middle name was dropped.
        assertEquals("Charles Babbage", ((TextView) travelerRow(form, 1).findViewById(R.id.traveler_name)).getText().toString());
    }

    @Test
    public void insuranceForABillingAddressAbroadIsTakenOutOfTheCartOnce() throws Exception {
        // Insurance is added straight to the server's cart, making two items with the flight.
        FragmentActivity checkout = openCheckout("JFK", "LAX", 1);
        JsonObject add = new JsonObject();
        add.addProperty("cartId", cart().get("cartId").getAsString());
        add.addProperty("product", "insurance");
        add.addProperty("itemId", "501");
        post("cartWapi/addItem", add.toString());
        backToCheckout();

        // A billing address in Bavaria, DE, is outside the US, which the insurance check is
        // expected to refuse.
        enterCard(checkout, "4111111111111111", "Bavaria", "DE");
        backToCheckout();

        waitFor(() -> count("cartWapi/validateInsuranceAddress") > 0);
        // The checked address must be the one just entered.
        assertTrue(served("cartWapi/validateInsuranceAddress").contains("Bavaria"));
        // The insurance is taken out, leaving only the flight.
        waitFor(() -> cart().getAsJsonArray("items").size() == 1);
        settle(500);
        // After settling, the address must have been checked exactly once, not again on each
        // reload.
        assertEquals(1, count("cartWapi/validateInsuranceAddress"));
        // Exactly one shown dialog may carry the insurance plan message, so the user is told only
        // once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(android.R.id.message) != null
                && ((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("Travel Insurance Plan")).count());
    }

    // ------------------------------------------------------------------------------- helpers

    /**
     * Opens the results of a search, puts their first plain fare into the cart through the
     * "almost there" screen as a guest, and opens checkout as the seat screen does.
     */
    private FragmentActivity openCheckout(String from, String to, int passengers) {
        // Without the flag the search is one way.
        return openCheckout(from, to, passengers, false);
    }

    private FragmentActivity openCheckout(String from, String to, int passengers, boolean roundTrip) {
        SearchFlightsHelper helper = new SearchFlightsHelper();
        helper.setFromAirportCode(from);
        helper.setToAirportCode(to);
        // Departure 30 days from today, at local midnight, in epoch milliseconds as the helper
        // takes it.
        helper.setDepartureDate(LocalDate.now().plusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        helper.setPassengerCount(passengers);
        helper.setRoundTrip(roundTrip);
        // The return date is set even for one way searches; setRoundTrip decides whether it
        // counts.
        helper.setReturnDate(LocalDate.now().plusDays(37).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        FragmentActivity results = Robolectric.buildActivity(SearchResultsActivity.class,
                SearchResultsActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), helper)).setup().get();
        // A one-element array lets the wait's lambda store the fare it found, since a local
        // variable can't be assigned there.
        Itinerary[] fare = new Itinerary[1];
        // Waits until the results have loaded at least one non-opaque fare.
        waitFor(() -> (fare[0] = firstPlainFare(results)) != null);
        booked = fare[0];

        // The "almost there" screen is built for the chosen fare's uuid and the same search.
        FragmentActivity almostThere = Robolectric.buildActivity(AlmostThereActivity.class,
                AlmostThereActivity.Companion.makeIntentForFlights(results, fare[0].getUuid(), helper)).setup().get();
        DialogFragment signIn = waitForDialog(almostThere, "signInDialogFragment");
        // Guest checkout skips sign-in.
        signIn.requireView().findViewById(R.id.guest_button).performClick();
        // The "CHECKOUT" step: the extras offer of the fare is fetched and saved last.
        waitFor(() -> count("productWapi/getUpsells") > 0);
        // Gives the saving of the extras offer time to finish before checkout opens.
        settle(500);

        // The intent is built from the results screen with single-top and clear-top flags, as the
        // seat screen builds it.
        Intent intent = CheckoutActivity.Companion.makeIntent(results)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Kept in the field so helpers and tests can pause, resume or recreate this same screen.
        checkoutScreen = Robolectric.buildActivity(CheckoutActivity.class, intent).setup();
        FragmentActivity checkout = checkoutScreen.get();
        // Waits for more than one getCart request and a shown price, so checkout has loaded its
        // own cart and not just an earlier one.
        waitFor(() -> count("cartWapi/getCart") > 1 && !text(checkout, R.id.price).isEmpty());
        return checkout;
    }

    /** The whole amount and the cents the checkout shows as its total. */
    private static double shownTotal(Activity checkout) {
        // Joins the two texts before parsing: "219" and ".47" give 219.47.
        return Double.parseDouble(text(checkout, R.id.price) + text(checkout, R.id.price_cents));
    }

    /** Enters the code in the promo dialog of the prices table and applies it. */
    private static DialogFragment applyPromo(FragmentActivity checkout, String code) {
        View table = checkout.findViewById(R.id.prices_table);
        // The prices table is laid out before its promo button is clicked.
        layOut(table, 1920);
        table.findViewById(R.id.promo_code_button).performClick();
        DialogFragment promo = waitForDialog(checkout, "promoCodeDialogFragment");
        ((EditText) promo.requireView().findViewById(R.id.promo_code)).setText(code);
        promo.requireView().findViewById(R.id.apply_button).performClick();
        return promo;
    }

    /** Goes through the traveler screens from the checkout's traveler row, as a user fills them in. */
    private static void fillTraveler(FragmentActivity checkout, String first, String last, String email) {
        // Tapping the traveler row starts the traveler screen; its intent is then built into a
        // real activity.
        checkout.findViewById(R.id.traveler_info_container).performClick();
        FragmentActivity form = Robolectric.buildActivity(TravelerInformationActivity.class,
                waitForStarted(TravelerInformationActivity.class)).setup().get();
        // Without a visible window the screens' animations would not run and the next page would
        // never show.
        showWindow(form);
        fillFirstTraveler(form, first, last, email);
        waitFor(() -> form.findViewById(R.id.confirm_button) != null);
        // Counted before confirming, so the loop below can tell when the new update has arrived.
        int updates = requests("cartWapi/updateTravelerManifest").size();
        form.findViewById(R.id.confirm_button).performClick();
        // The manifest's answer comes in real time, the screen's animation on the looper's clock:
        // let the answer in before the clock runs the animation to its end.
        long end = System.currentTimeMillis() + 10000;
        // Polls every 50 ms of real time for up to 10 seconds; if the update never comes the loop
        // ends and the later waits decide.
        while (requests("cartWapi/updateTravelerManifest").size() == updates && System.currentTimeMillis() < end) {
            pause(50);
        }
        // Lets the answer be handled before the looper's clock is run.
        pause(500);
        // A confirmed traveler closes the form.
        waitFor(form::isFinishing);
    }

    /** Charles Babbage, with the given middle name, up to the traveler's confirmation. */
    private static void fillSecondTraveler(FragmentActivity form, String middleName) {
        // Index 1 is the second traveler in the list.
        travelerRow(form, 1).performClick();
        waitFor(() -> form.findViewById(R.id.first_name) != null);
        ((EditText) form.findViewById(R.id.first_name)).setText("Charles");
        ((EditText) form.findViewById(R.id.middle_name)).setText(middleName);
        ((EditText) form.findViewById(R.id.last_name)).setText("Babbage");
        form.findViewById(R.id.next).performClick();
        // The next page counts as shown only once the date of birth field is there and the name
        // page is gone.
        waitFor(() -> form.findViewById(R.id.dob) != null && form.findViewById(R.id.first_name) == null);
        ((TextView) form.findViewById(R.id.dob)).setText("12/26/1991");
        form.findViewById(R.id.gender_male).performClick();
        form.findViewById(R.id.next).performClick();
        // The confirmation page shows the confirm button.
        waitFor(() -> form.findViewById(R.id.confirm_button) != null);
    }

    /** Ada Lovelace and Charles Babbage, each from the traveler list; the manifest is saved on leaving the list. */
    private static void fillTwoTravelers(FragmentActivity checkout) {
        checkout.findViewById(R.id.traveler_info_container).performClick();
        FragmentActivity form = Robolectric.buildActivity(TravelerInformationActivity.class,
                waitForStarted(TravelerInformationActivity.class)).setup().get();
        showWindow(form);
        // Row 0 opens the first traveler's pages.
        travelerRow(form, 0).performClick();
        fillFirstTraveler(form, "Ada", "Lovelace", "ada@example.com");
        waitFor(() -> form.findViewById(R.id.confirm_button) != null);
        form.findViewById(R.id.confirm_button).performClick();
        fillSecondTraveler(form, "");
        form.findViewById(R.id.confirm_button).performClick();
        // Called only to wait until the traveler list shows again after the second confirmation.
        travelerRow(form, 1);
        // Nothing is sent while the travelers are confirmed one by one; the save comes when the
        // list is left.
        assertEquals(0, count("cartWapi/updateTravelerManifest"));

        // The list screen is the navigation host's primary fragment, which holds the toolbar.
        Fragment list = form.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The toolbar's image button is the one that leaves the list, which saves the manifest and
        // finishes the form.
        find(list.requireView().findViewById(R.id.toolbar), ImageButton.class).performClick();
        waitFor(form::isFinishing);
    }

    /** The name, then the e-mail and phone screens of the first (or only) traveler. */
    private static void fillFirstTraveler(FragmentActivity form, String first, String last, String email) {
        // The name page must be shown before its fields are filled.
        waitFor(() -> form.findViewById(R.id.first_name) != null);
        ((EditText) form.findViewById(R.id.first_name)).setText(first);
        ((EditText) form.findViewById(R.id.last_name)).setText(last);
        ((TextView) form.findViewById(R.id.dob)).setText("03/14/1999");
        form.findViewById(R.id.gender_female).performClick();
        form.findViewById(R.id.next).performClick();
        // The contact page counts as shown once the phone field is there and the name page is
        // gone.
        waitFor(() -> form.findViewById(R.id.phone_number) != null && form.findViewById(R.id.first_name) == null);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.phone_number)).setText("2125550100");
        // Moves on to the confirmation page, which the callers wait for.
        form.findViewById(R.id.next).performClick();
    }

    /** The traveler list's row, once the list shows again. */
    private static View travelerRow(FragmentActivity form, int index) {
        // A one-element array lets the wait's lambda hand back the row it found.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView list = form.findViewById(R.id.travelers_recycler_view);
            // The list is missing or hidden while another page of the form is shown, so the wait
            // keeps trying.
            if (list == null || list.getVisibility() != View.VISIBLE) {
                return false;
            }
            // Scrolling and laying out are needed before the row is bound; until then the view
            // holder is null.
            list.scrollToPosition(index);
            layOut(list, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
            // The row's clickable container, or null if the holder isn't there yet, which makes
            // the wait try again.
            row[0] = holder == null ? null : holder.itemView.findViewById(R.id.container);
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Opens the card page from the checkout's payment row and plays the page's part: it tells the
     * app it is ready, the card is tokenised by the payment host on submit, and the page hands the
     * token and billing details to the app's bridge.
     */
    private static void enterCard(FragmentActivity checkout, String number) throws Exception {
        // Defaults to a billing address in Texas, US.
        enterCard(checkout, number, "Texas", "US");
    }

    private static void enterCard(FragmentActivity checkout, String number, String state, String country) throws Exception {
        // The payment row is tapped only after funding sources have been served and the screen has
        // settled.
        waitFor(() -> count("cartWapi/getFundingSources") > 0);
        settle(500);
        checkout.findViewById(R.id.payment_info_container).performClick();
        FragmentActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class,
                waitForStarted(PaymentInformationActivity.class)).setup().get();
        WebView web = find(payment.getWindow().getDecorView(), WebView.class);
        // The page URL is set after the screen loads, so it is waited for before it is checked.
        waitFor(() -> web.getUrl() != null);
        assertTrue(web.getUrl(), web.getUrl().startsWith(System.getProperty(StandInServer.SETTING) + "/payments/card"));
        // "Android" is the name the app gives its script bridge on the card page.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The page reports it is ready, and the app answers by sending the currency to the page.
        call(bridge, "iframeReady", "{}");
        waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("sendCurrency"));

        payment.findViewById(R.id.submit).performClick();
        // Submit must make the app call the page's submitApp script.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("submitApp("));
        // The number is tokenised, and only the token reaches the app, as from the real page.
        String token = tokenize(number);
        // The summary carries the given region and country, and last4 is taken from the number's
        // final four characters, "4111111111111111" giving "1111".
        call(bridge, "formSubmitted", "{\"valid\":true,\"token\":\"" + token + "\",\"summary\":{\"billingName\":\"Ada Lovelace\","
                + "\"billingAddress1\":\"1 Main St\",\"billingCity\":\"Austin\",\"billingState\":\"" + state + "\",\"billingZip\":\"73301\","
                + "\"billingCountry\":\"" + country + "\",\"billingCountryCode\":\"" + country + "\",\"last4\":\"" + number.substring(number.length() - 4)
                + "\",\"expMMYY\":\"1230\",\"fundingSource\":{\"code\":\"VISA\"}}}");
        // A stored card closes the card page.
        waitFor(payment::isFinishing);
    }

    /**
     * Tells the screen's window that the app is visible, as the window manager does on a device
     * (Robolectric leaves it hidden, so its animations would wait to be seen).
     */
    private static void showWindow(Activity activity) {
        try {
            // The window's view root is reached by reflection, since dispatchAppVisibility is not
            // public.
            Object root = activity.getWindow().getDecorView().getViewRootImpl();
            java.lang.reflect.Method dispatch = root.getClass().getDeclaredMethod("dispatchAppVisibility", boolean.class);
            dispatch.invoke(root, true);
        } catch (ReflectiveOperationException e) {
            // A missing method fails the test at once rather than leaving animations stalled.
            throw new IllegalStateException(e);
        }
        // Gives the now visible window time to run what was waiting.
        settle(500);
    }

    @SuppressWarnings("unchecked")
    private JsonObject manifestOfTheCart() {
        // Manifests are kept in the server's state by cart id; the result is null if none was
        // saved for this cart.
        return ((java.util.Map<String, JsonObject>) server.state().get("checkout.manifests")).get(cart().get("cartId").getAsString());
    }

    /** Accepts the terms and pays, as the user does once every step is filled in. */
    private static void pay(FragmentActivity checkout) {
        ((CompoundButton) checkout.findViewById(R.id.terms_switch)).setChecked(true);
        // Asserted before clicking, so a missing step fails here instead of in a later wait.
        assertTrue(checkout.findViewById(R.id.payment_button).isEnabled());
        checkout.findViewById(R.id.payment_button).performClick();
        // Payment first shows the confirming dialog.
        waitForDialog(checkout, "ConfirmingTicketDialogFragment");
        // Returns once the app has asked the server to finalise.
        waitFor(() -> count("finalizeWapi/checkFinalize") > 0);
    }

    /** The checkout screen comes to the front again, as when the user returns from a step. */
    private static void backToCheckout() {
        // Pausing and resuming runs the screen's resume handling, which reloads the cart and rows.
        checkoutScreen.pause().resume();
        settle(500);
    }

    private static Itinerary firstPlainFare(Activity results) {
        try {
            // The results screen's controller is private, so it is read by reflection.
            Field field = SearchResultsActivity.class.getDeclaredField("searchResultsController");
            field.setAccessible(true);
            SearchResultsController controller = (SearchResultsController) field.get(results);
            // Null while the results aren't loaded yet, which keeps openCheckout's wait going;
            // opaque group fares are skipped.
            return controller == null ? null : controller.getItineraries().stream()
                    .filter(i -> !i.getOpaqueGroup()).findFirst().orElse(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures fail the test instead of making the wait time out.
            throw new IllegalStateException(e);
        }
    }

    /** The client's cart as the server holds it. */
    @SuppressWarnings("unchecked")
    private JsonObject cart() {
        // Only carts with items count, so empty carts in the server's state are ignored.
        List<JsonObject> carts = ((java.util.Map<String, JsonObject>) server.state().get("checkout.carts")).values()
                .stream().filter(c -> c.getAsJsonArray("items").size() > 0).collect(Collectors.toList());
        // Fails unless exactly one cart holds items.
        assertEquals(1, carts.size());
        return carts.get(0);
    }

    /** Taps the link to this address in the text, as a finger on its first letter does. */
    private static void tapLink(TextView view, String url) {
        Spanned text = (Spanned) view.getText();
        // Fails with an exception if the text has no link to this address.
        URLSpan link = Arrays.stream(text.getSpans(0, text.length(), URLSpan.class)).filter(span -> span.getURL().equals(url)).findFirst().orElseThrow();
        Layout layout = view.getLayout();
        int offset = text.getSpanStart(link);
        // The touch lands one pixel inside the link's first letter, taking the padding into
        // account.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        float y = view.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(offset)) + 1;
        long now = SystemClock.uptimeMillis();
        // A down and, 50 ms later, an up at the same point make a tap that the link handling
        // accepts.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
