/*
 * Shows the hotel booking confirmation screen on top of CheckoutSuccessHotelBaseActivity, adding
 * the view lookup, intent-extra reading and thread dispatch that the base class calls into.
 * onCreate reads the cart response and booking id from the intent and creates restApi before the
 * base onCreate runs. Setting the layout then binds every view field, attaches up to four click
 * handlers and calls setupOrderConfirmation. loadInvoice, loadCancellationInstructions and
 * recordPageView run their base versions on a background executor, while showInvoice is sent back
 * to the UI thread. IntentBuilder writes the same extra keys that readIntentExtras reads.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.CartResponse;
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.views.SlideToUnlock;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class CheckoutSuccessHotelActivity_
        extends CheckoutSuccessHotelBaseActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered in initialize; every setContentView overload notifies it, and
     * that is how onViewChanged gets called.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * Gets the connectivity-change action in initialize and is used only when registering
     * connectivityReceiver in onResume.
     */
    private final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Calls updateConnectivityDialog on each connectivity broadcast; it is registered only between
     * onResume and onPause, so changes while paused are not delivered.
     */
    private final BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                @Override public void onReceive(Context context, Intent intent) {
                    updateConnectivityDialog();
                }
            };

    private void initialize(Bundle savedInstanceState) {
        // Called while onCreate has swapped onViewChangedNotifier in as the current helper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so cartResponse and bookingId are already set when the base
        // onCreate runs.
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        restApi = new RestAPI_(this);
    }

    private void readIntentExtras() {
        // Null extras return with both fields untouched, and a missing key leaves its field at its
        // previous value. An extra of the wrong type makes the cast throw ClassCastException.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("addItemToCartResponse")) {
            this.cartResponse = ((CartResponse)extras.getSerializable("addItemToCartResponse"));
        }
        if (extras.containsKey("invoiceNumber")) {
            this.bookingId = extras.getString("invoiceNumber");
        }
    }

    /**
     * Chain withAddItemToCartResponse and withInvoiceNumber on the returned builder, then start
     * it.
     */
    public static IntentBuilder builderFor(Context context) {
        return new IntentBuilder(context);
    }

    @Override public void loadInvoice() {
        // Runs the base loadInvoice on a background thread so its work stays off the UI thread;
        // anything thrown is passed to the default uncaught exception handler instead of being
        // swallowed by the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override public void execute() {
                try {
                    CheckoutSuccessHotelActivity_.super.loadInvoice();
                } catch (Throwable _throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
                }
            }
        });
    }

    /**
     * Same background dispatch and error forwarding as loadInvoice.
     */
    @Override public void loadCancellationInstructions() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override public void execute() {
                try {
                    CheckoutSuccessHotelActivity_.super.loadCancellationInstructions();
                } catch (Throwable _throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
                }
            }
        });
    }

    /**
     * Posts the base showInvoice to the UI thread, so it can be called from a background thread;
     * the parameters are final so the Runnable can capture them.
     */
    @Override void showInvoice(final InvoiceResponse invoice, final boolean isAfterDelay) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override public void run() {
                CheckoutSuccessHotelActivity_.super.showInvoice(invoice, isAfterDelay);
            }
        }, 0L);
    }

    /**
     * Used by onViewChanged; it returns null for an id that is not in the current layout, which
     * the null checks below rely on.
     */
    @Override public <T extends View> T internalFindViewById(int resourceId) {
        return findViewById(resourceId);
    }

    /**
     * Called by onViewChangedNotifier.notifyViewChanged after each setContentView. A view missing from the
     * layout leaves its field null and gets no click listener. setupOrderConfirmation runs last, so
     * every field is assigned before it runs.
     */
    @Override public void onViewChanged(HasViews viewFinder) {
        // Each cast throws ClassCastException if the layout uses that id for a different widget
        // type. onViewChanged reruns on every setContentView, so a later layout replaces all these
        // fields, and any id missing from it sets its field to null.
        contentScroll = ((ScrollView) viewFinder.internalFindViewById(R.id.container));
        slideToUnlock = ((SlideToUnlock) viewFinder.internalFindViewById(R.id.slidetounlock));
        View myTripsButton = viewFinder.internalFindViewById(R.id.mytrips_button);
        bookingNumberLabel = ((TextView) viewFinder.internalFindViewById(R.id.invoice_number_title));
        bookingNumber = ((TextView) viewFinder.internalFindViewById(R.id.invoice_number));
        confirmationTitle = ((TextView) viewFinder.internalFindViewById(R.id.hotel_confirmation_title));
        referenceId = ((TextView) viewFinder.internalFindViewById(R.id.hotel_confirmation));
        propertyName = ((TextView) viewFinder.internalFindViewById(R.id.hotel_name));
        propertyImage = ((ImageView) viewFinder.internalFindViewById(R.id.hotel_image));
        starRatingImage = ((ImageView) viewFinder.internalFindViewById(R.id.hotel_stars));
        checkInDate = ((TextView) viewFinder.internalFindViewById(R.id.checkin_date));
        checkOutDate = ((TextView) viewFinder.internalFindViewById(R.id.checkout_date));
        nightsText = ((TextView) viewFinder.internalFindViewById(R.id.nights));
        roomTitle = ((TextView) viewFinder.internalFindViewById(R.id.room));
        bookingDate = ((TextView) viewFinder.internalFindViewById(R.id.traveler_name));
        totalPrice = ((TextView) viewFinder.internalFindViewById(R.id.base_fare));
        taxes = ((TextView) viewFinder.internalFindViewById(R.id.taxes_and_fees));
        priceWithSymbol = ((TextView) viewFinder.internalFindViewById(R.id.total_price));
        discountLabel = ((TextView) viewFinder.internalFindViewById(R.id.credit_card_fee_label));
        discountRow = ((TextView) viewFinder.internalFindViewById(R.id.credit_card_fee_value));
        promoLabel = ((TextView) viewFinder.internalFindViewById(R.id.promo_code_label));
        promoAmount = ((TextView) viewFinder.internalFindViewById(R.id.promo_code_value));
        cancellationInfo = ((TextView) viewFinder.internalFindViewById(R.id.cancellation_info));
        guestCount = ((TextView) viewFinder.internalFindViewById(R.id.passenger_count));
        nightCount = ((TextView) viewFinder.internalFindViewById(R.id.nights_count));
        currencyLabel = ((TextView) viewFinder.internalFindViewById(R.id.all_prices_in_currency));
        // These views are looked up only to attach click handlers, so they are kept in locals
        // rather than fields.
        View view_change = viewFinder.internalFindViewById(R.id.change);
        View view_cancellationButton = viewFinder.internalFindViewById(R.id.cancellation_button);
        View view_importantInfoButton = viewFinder.internalFindViewById(R.id.important_info_button);
        if (view_change != null) {
            view_change.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    contactUs();
                }
            });
        }
        if (view_cancellationButton != null) {
            view_cancellationButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    showCancellationDialog();
                }
            });
        }
        if (view_importantInfoButton != null) {
            view_importantInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    showHotelInfoDialog();
                }
            });
        }
        if (myTripsButton != null) {
            myTripsButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    openMyTrips();
                }
            });
        }
        // contentView is pointed at the scroll container before setupOrderConfirmation runs.
        contentView = contentScroll;
        setupOrderConfirmation();
    }

    /**
     * onViewChangedNotifier is current only during initialize and super.onCreate, and then the previous
     * helper is restored. The layout is set afterwards, so onViewChanged and setupOrderConfirmation
     * run after the base onCreate has finished.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the setContentView override below, so this call is what runs onViewChanged
        // and setupOrderConfirmation.
        setContentView(R.layout.activity_checkout_success_hotels);
    }

    @Override public void onPause() {
        // Unregisters before super.onPause to balance the registration in onResume; unregistering
        // a receiver that is not registered throws IllegalArgumentException, so the two calls must
        // stay paired.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // Registered after super.onResume, so updateConnectivityDialog is reached only while the
        // activity is resumed.
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override protected void recordPageView(final String pageName) {
        // Same background dispatch and error forwarding as loadInvoice; pageName is final so the
        // task can capture it.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override public void execute() {
                try {
                    CheckoutSuccessHotelActivity_.super.recordPageView(pageName);
                } catch (Throwable _throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _throwable);
                }
            }
        });
    }

    /**
     * Each setContentView overload injects after the layout is set, so onViewChanged sees the new view
     * tree.
     */
    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override public void setIntent(Intent newIntent) {
        // Re-reads extras after the intent is replaced, so getIntent and the fields agree; keys
        // absent from the new intent keep their old values.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Builds the Intent for CheckoutSuccessHotelActivity_, putting extras under the keys that
     * readIntentExtras looks up.
     */
    public static class IntentBuilder
            extends ActivityIntentBuilder<IntentBuilder> {

        /**
         * When set, startForResult goes through the fragment, so the result is delivered to it.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, CheckoutSuccessHotelActivity_.class);
        }

        /**
         * Picks the caller in priority order: support fragment, then platform fragment, then an
         * Activity context. Any other context cannot receive a result, so it falls back to
         * startActivity and requestCode has no effect.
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

        /**
         * Stored under addItemToCartResponse and read back into cartResponse.
         */
        public IntentBuilder withAddItemToCartResponse(CartResponse addItemToCartResponse) {
            return super.extra("addItemToCartResponse", addItemToCartResponse);
        }

        /**
         * Stored under invoiceNumber and read back into bookingId.
         */
        public IntentBuilder withInvoiceNumber(String invoiceNumber) {
            return super.extra("invoiceNumber", invoiceNumber);
        }
    }
}
