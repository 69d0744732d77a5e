/*
 * Runs the hotel checkout confirming step on top of ConfirmingHotelBaseActivity. onCreate reads
 * the cart, cart response, itineraries and price from the intent and creates restApi before the
 * base onCreate runs. Setting the layout then starts the airplane animation through onViewChanged.
 * startFinalize runs its base version on a background executor, while showNoInternetDialog and
 * openSuccessScreen are sent to the UI thread so they can be called from a background thread.
 * Connectivity broadcasts reach updateConnectivityDialog only while the activity is resumed.
 */
package com.dornezo.triplingo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.Cart;
import com.dornezo.triplingo.data.checkout.model.CartResponse;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class ConfirmingHotelActivity_
        extends ConfirmingHotelBaseActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * Gets the connectivity-change action in initialize and is used only by registerReceiver in
     * onResume.
     */
    private final IntentFilter connectivityFilter = new IntentFilter();
    private final BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                @Override public void onReceive(Context context, Intent intent) {
                    updateConnectivityDialog();
                }
            };

    /**
     * Runs before super.onCreate while onViewChangedNotifier is swapped in, so the extras and restApi are
     * set before the base onCreate runs.
     */
    private void initialize(Bundle savedInstanceState) {
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restApi = new RestAPI_(this);
    }

    private void readIntentExtras() {
        // Missing extras or missing keys leave fields unchanged. Each value is cast to its field's
        // type, so a mismatched extra throws ClassCastException; the ArrayList cast is unchecked,
        // so wrong element types only fail when the elements are used.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("addItemToCartResponse")) {
            this.cartResponse = ((CartResponse)extras.getSerializable("addItemToCartResponse"));
        }
        if (extras.containsKey("ITINERARIES")) {
            this.itineraries = ((ArrayList<Itinerary>)extras.getSerializable("ITINERARIES"));
        }
        if (extras.containsKey("ITINERARY")) {
            this.itinerary = ((Itinerary)extras.getSerializable("ITINERARY"));
        }
        if (extras.containsKey("TAXES")) {
            // The Float that withTaxes stores under TAXES lands in totalPrice.
            this.totalPrice = ((Float)extras.getSerializable("TAXES"));
        }
        if (extras.containsKey("CART")) {
            this.cart = ((Cart)extras.getSerializable("CART"));
        }
    }

    /**
     * The builder has setters for the cart response, cart and taxes, but none for ITINERARIES or
     * ITINERARY.
     */
    public static ConfirmingHotelActivity_.IntentBuilder builderFor(Context context) {
        return new ConfirmingHotelActivity_.IntentBuilder(context);
    }

    @Override void showNoInternetDialog() {
        // Posts the base dialog to the UI thread, so it can be shown from a background caller.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override public void run() {
                ConfirmingHotelActivity_.super.showNoInternetDialog();
            }
        }, 0L);
    }

    @Override void openSuccessScreen(final FinalizeCartResponse finalizeCartResponse) {
        // Same UI-thread hand-off; finalizeCartResponse is final so the Runnable can capture it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override public void run() {
                ConfirmingHotelActivity_.super.openSuccessScreen(finalizeCartResponse);
            }
        }, 0L);
    }

    @Override public <T extends View> T internalFindViewById(int resourceId) {
        return findViewById(resourceId);
    }

    /**
     * Runs on every setContentView, so each layout change starts the airplane animation again; no
     * views are bound here.
     */
    @Override public void onViewChanged(HasViews viewFinder) {
        startAirplaneAnimation();
    }

    /**
     * initialize and super.onCreate run with onViewChangedNotifier swapped in, then the previous helper is
     * restored. Setting the layout afterwards triggers bindViews.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_confirming_checkout);
    }

    @Override public void onPause() {
        // Balances registerReceiver in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override public void setIntent(Intent newIntent) {
        // Re-reads extras from the new intent; keys it lacks keep their earlier values.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override void startFinalize() {
        // Runs the base startFinalize off the UI thread; any Throwable is passed to the default
        // uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override public void execute() {
                try {
                    ConfirmingHotelActivity_.super.startFinalize();
                } catch (Throwable _throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
                }
            }
        });
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<ConfirmingHotelActivity_.IntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ConfirmingHotelActivity_.class);
        }

        /**
         * Tries the support fragment, then the platform fragment, then an Activity context; any
         * other context starts the activity without a result, and requestCode has no effect.
         */
        @Override public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode , lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public ConfirmingHotelActivity_.IntentBuilder withAddItemToCartResponse(
                CartResponse addItemToCartResponse) {
            return super.extra("addItemToCartResponse", addItemToCartResponse);
        }

        /**
         * Stored under CART and read back into cart.
         */
        public ConfirmingHotelActivity_.IntentBuilder withCart(Cart cart) {
            return super.extra("CART", cart);
        }

        /**
         * Stored under TAXES and read back into totalPrice.
         */
        public ConfirmingHotelActivity_.IntentBuilder withTaxes(Float taxes) {
            return super.extra("TAXES", taxes);
        }
    }
}
