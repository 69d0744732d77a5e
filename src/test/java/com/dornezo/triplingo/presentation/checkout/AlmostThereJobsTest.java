package com.dornezo.triplingo.presentation.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.AppTestRunner;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity;
import com.dornezo.triplingo.presentation.search_results.SearchResultsController;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.shared.SearchFlightsHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.CheckoutHandlers;
import server.StandInServer;

/**
 * The "almost there" job (J18): the fare chosen on the flight details screen goes into the cart
 * and through the eligibility gate (sign in or go on as a guest) to the extras screen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlmostThereJobsTest {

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
    public void j18_guestBooksTheChosenFareAndGoesOnToTheExtras() {
        FragmentActivity almostThere = start(book("JFK", "LAX", i -> true));
        DialogFragment signIn = waitForDialog(almostThere, "signInDialogFragment");
        assertEquals(View.VISIBLE, signIn.requireView().findViewById(R.id.guest_button).getVisibility());

        signIn.requireView().findViewById(R.id.guest_button).performClick();
        waitFor(() -> served("cartWapi/checkEligibility").contains("\"isGuestPurchase\":true"));
        assertNotNull(next((AlmostThereActivity) almostThere, MiscItemsActivity.class));

        JsonObject cart = cart(lastRequest("cartWapi/checkEligibility").get("cartId").getAsString());
        assertEquals("flight", cart.getAsJsonArray("items").get(0).getAsJsonObject().get("product").getAsString());
        assertEquals(8, lastRequest("productWapi/getUpsells").get("placementCode").getAsInt());
    }

    // ------------------------------------------------------------------------------- helpers

    /**
     * As the search form starts it: the results of a one-way search; then the intent the details
     * screen's book button makes for the first plain fare of the list that the filter takes.
     */
    private static Intent book(String from, String to, Predicate<Itinerary> which) {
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
        Itinerary fare = shown(results).stream().filter(i -> !i.getOpaqueGroup()).filter(which).findFirst().get();
        return AlmostThereActivity.Companion.makeIntentForFlights(RuntimeEnvironment.getApplication(), fare.getUuid(), search);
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

    @SuppressWarnings("unchecked")
    private static List<Itinerary> shown(Activity results) {
        try {
            Field controller = SearchResultsActivity.class.getDeclaredField("searchResultsController");
            controller.setAccessible(true);
            return ((SearchResultsController) controller.get(results)).getItineraries();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static JsonObject cart(String cartId) {
        return ((Map<String, JsonObject>) server.state().get(CheckoutHandlers.CARTS)).get(cartId);
    }

    private static Intent waitForStarted(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && (next.getComponent() == null
                    || !screen.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    private static DialogFragment waitForDialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> {
            found[0] = findDialog(activity.getSupportFragmentManager().getFragments(), tag);
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    private static DialogFragment findDialog(List<Fragment> fragments, String tag) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && tag.equals(fragment.getTag())) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static int count(String route) {
        return requests(route).size();
    }

    private static JsonObject lastRequest(String route) {
        List<StandInServer.Request> served = requests(route);
        assertTrue("no " + route + " request", !served.isEmpty());
        return served.get(served.size() - 1).json();
    }

    private static String served(String route) {
        List<StandInServer.Request> served = requests(route);
        return served.isEmpty() ? "" : served.get(served.size() - 1).text();
    }

    private static List<StandInServer.Request> requests(String route) {
        return server.requests().stream().filter(r -> route.equals(r.route)).collect(Collectors.toList());
    }

    /** Runs the main looper (its clock too, for the screen's animation) until the condition holds (10 s at most). */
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

    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }
}
