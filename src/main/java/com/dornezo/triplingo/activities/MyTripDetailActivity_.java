/*
 * Builds the trip detail screen on top of TripInvoiceActivity with AndroidAnnotations plumbing. In
 * onCreate it reads the trip and invoice extras, builds the REST client and registers itself as a
 * view listener. Its own setContentView call then fires onViewChanged, which binds dozens of view
 * fields, attaches click handlers and calls loadInvoice. Guest invoice loading, page-view
 * recording and itinerary emails run on a background executor, while onInvoiceLoaded and
 * onEmailSent are posted to the main thread. A connectivity receiver is registered only between
 * onResume and onPause and calls updateConnectivityDialog on each network-change broadcast.
 */
package com.dornezo.triplingo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse;
import com.dornezo.triplingo.data.trips.model.TripOrHotel;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.views.FormEditTextCustom;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyTripDetailActivity_
    extends TripInvoiceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. It holds the listeners added by registerOnViewChangedListener while
     * onCreate has made it the current notifier, and setContentView later tells them the views
     * exist.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    /**
     * Gets its one action in initialize, before onResume can register the receiver with it.
     */
    private final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Anonymous receiver kept in a final field so that onResume and onPause register and
     * unregister the same object.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectivityDialog();
        }

    }
    ;

    /**
     * Runs inside onCreate before super.onCreate, so the extras and restApi are already set when
     * the superclass's onCreate code runs.
     */
    private void initialize(Bundle savedInstanceState) {
        // Static call that adds this activity to whichever notifier is current. It only reaches
        // onViewChangedNotifier because onCreate swaps that notifier in before calling initialize.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        // The string is the value of ConnectivityManager.CONNECTIVITY_ACTION, the broadcast sent
        // when network connectivity changes.
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Builds the REST client bound to this activity and stores it in the inherited restApi
        // field for the later background calls.
        restApi = new com.dornezo.triplingo.rest.RestAPI_(this);
    }

    /**
     * Copies the known extras into inherited fields. A key that is missing leaves that field
     * unchanged, so a new intent carrying only INVOICE_NUMBER keeps the earlier tripOrHotel and
     * invoice.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // An intent started without extras returns null here, and then every field keeps its
        // current value.
        if (extras_!= null) {
            if (extras_.containsKey("TRIP")) {
                tripOrHotel = ((TripOrHotel)(extras_.getSerializable("TRIP")));
            }
            if (extras_.containsKey("INVOICE_NUMBER")) {
                invoiceNumber = extras_.getString("INVOICE_NUMBER");
            }
            if (extras_.containsKey("INVOICE_RESPONSE")) {
                invoice = ((Invoice)(extras_.getSerializable("INVOICE_RESPONSE")));
            }
            // The boolean stored under the key "needsToReturn" is written to invoiceLoaded.
            if (extras_.containsKey("needsToReturn")) {
                invoiceLoaded = extras_.getBoolean("needsToReturn");
            }
        }
    }

    @Override
    public void loadGuestInvoice() {
        // Returns at once. super.loadGuestInvoice runs on a background thread, so it must not touch
        // views directly.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                // Any Throwable from the superclass body goes to the default uncaught-exception
                // handler, so a failure on the worker thread is reported like one on any other
                // thread instead of being lost inside the executor.
                try {
                    com.dornezo.triplingo.activities.MyTripDetailActivity_.super.loadGuestInvoice();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Can be called from any thread. The body is queued on the main thread with no delay, and the
     * final parameters are captured by the Runnable.
     */
    @Override
    void onInvoiceLoaded(final Invoice invoice, final boolean showErrorDialog) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.dornezo.triplingo.activities.MyTripDetailActivity_.super.onInvoiceLoaded(invoice, showErrorDialog);
            }

        }
        , 0);
    }

    /**
     * Unchecked cast to whatever type the caller assigns. If the id points to a view of another
     * type, the ClassCastException is raised at the caller's cast, and an id absent from the
     * layout yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Called through the notifier after the layout is inflated. It fills the inherited view
     * fields, then wires the click targets, and only then starts loadInvoice, so loadInvoice
     * always sees the bound fields.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        legAirportsText = ((TextView) hasViews.internalFindViewById(R.id.airport_change));
        cancelledContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.cancelled_flight_container));
        contentContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.container));
        baggageFeesContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.baggage_button));
        baggageFeesButton = hasViews.internalFindViewById(R.id.buttons_separator);
        sendingProgressView = ((LinearLayout) hasViews.internalFindViewById(R.id.send_mail_container));
        emailSentPanel = ((LinearLayout) hasViews.internalFindViewById(R.id.button_container));
        emailSendButton = ((ImageView) hasViews.internalFindViewById(R.id.button_container_shadow));
        emailField = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.edit_email_addresses));
        scrollView = ((ScrollView) hasViews.internalFindViewById(R.id.scroll_view_container));
        reservationCodeLabel = ((TextView) hasViews.internalFindViewById(R.id.su_reservation_code_title));
        reservationCodeText = ((TextView) hasViews.internalFindViewById(R.id.su_reservation_code));
        reservationCard = ((ViewGroup) hasViews.internalFindViewById(R.id.invoice_number_container));
        invoiceNumberText = ((TextView) hasViews.internalFindViewById(R.id.invoice_number));
        airlineCodesContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.airlines_codes_container));
        reservationDivider = hasViews.internalFindViewById(R.id.invoice_sucode_separator);
        ticketDivider = hasViews.internalFindViewById(R.id.airline_ticket_separator);
        ticketNumberLabel = ((TextView) hasViews.internalFindViewById(R.id.ticket_number_label));
        ticketNumberText = ((TextView) hasViews.internalFindViewById(R.id.ticket_number));
        noLegsLabel = ((TextView) hasViews.internalFindViewById(R.id.trip_information_title));
        legsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.flight_legs));
        firstTravelerNameInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.traveler_name));
        dateOfBirthInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.birth_date));
        phoneInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.phone_number));
        emailInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.contact_email));
        travelersContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.extra_travelers));
        billingNameInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.cardholder_name));
        cardNumberInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.card_number));
        expirationInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.expiration_date));
        billingAddressInput = ((FormEditTextCustom) hasViews.internalFindViewById(R.id.billing_address));
        baseFareQuantityText = ((TextView) hasViews.internalFindViewById(R.id.base_fare_title));
        baseFareText = ((TextView) hasViews.internalFindViewById(R.id.base_fare_price));
        extraFeesQuantityText = ((TextView) hasViews.internalFindViewById(R.id.taxes_title));
        extraFeesText = ((TextView) hasViews.internalFindViewById(R.id.taxes_price));
        creditCardFeeQuantityText = ((TextView) hasViews.internalFindViewById(R.id.credit_card_title));
        creditCardFeeText = ((TextView) hasViews.internalFindViewById(R.id.credit_card_fee_price));
        creditCardFeeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.credit_card_fee));
        seatRequestLabel = ((TextView) hasViews.internalFindViewById(R.id.seats_title));
        seatRequestText = ((TextView) hasViews.internalFindViewById(R.id.seats_total));
        seatRequestRow = ((LinearLayout) hasViews.internalFindViewById(R.id.seats_items));
        promoQuantityText = ((TextView) hasViews.internalFindViewById(R.id.promo_code_title));
        promoText = ((TextView) hasViews.internalFindViewById(R.id.promo_code_price));
        promoRow = ((LinearLayout) hasViews.internalFindViewById(R.id.promo_code));
        insuranceLabel = ((TextView) hasViews.internalFindViewById(R.id.travel_insurance_title));
        insuranceText = ((TextView) hasViews.internalFindViewById(R.id.insurance_price));
        dynamicDiscountRow = ((LinearLayout) hasViews.internalFindViewById(R.id.dynamic_discount));
        dynamicDiscountLabel = ((TextView) hasViews.internalFindViewById(R.id.dynamic_discount_title));
        dynamicDiscountText = ((TextView) hasViews.internalFindViewById(R.id.dynamic_discount_price));
        miscItemsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.misc_items));
        insuranceRow = ((LinearLayout) hasViews.internalFindViewById(R.id.insurance));
        grandTotalText = ((TextView) hasViews.internalFindViewById(R.id.total_price));
        airlineChargeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.charges_breakdown));
        airlineChargeText = ((TextView) hasViews.internalFindViewById(R.id.airline_charge));
        suChargeText = ((TextView) hasViews.internalFindViewById(R.id.su_charge));
        cancelledContactText = ((TextView) hasViews.internalFindViewById(R.id.contact_us_message));
        cancelledTotalText = ((TextView) hasViews.internalFindViewById(R.id.total_price_cancelled));
        cancelledInvoiceNumberText = ((TextView) hasViews.internalFindViewById(R.id.invoice_number_cancelled));
        currencyNoteText = ((TextView) hasViews.internalFindViewById(R.id.all_prices_in_currency));
        groupPaymentsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.group_payments_items));
        groupPaymentSection = ((LinearLayout) hasViews.internalFindViewById(R.id.regular_trip_container));
        hotelNoticeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.group_payment_container));
        remainingBalanceText = ((TextView) hasViews.internalFindViewById(R.id.remaining_balance));
        addOnsText = ((TextView) hasViews.internalFindViewById(R.id.gp_base_fare_price));
        taxesText = ((TextView) hasViews.internalFindViewById(R.id.gp_taxes_price));
        fuelText = ((TextView) hasViews.internalFindViewById(R.id.gp_fuel_price));
        programFeeText = ((TextView) hasViews.internalFindViewById(R.id.gp_program_price));
        insuranceUnitText = ((TextView) hasViews.internalFindViewById(R.id.gp_insurance_price));
        insuranceQuantityText = ((TextView) hasViews.internalFindViewById(R.id.gp_insurance_title));
        totalCostText = ((TextView) hasViews.internalFindViewById(R.id.gp_total_price));
        groupCurrencyNoteText = ((TextView) hasViews.internalFindViewById(R.id.gp_all_prices_in_currency));
        addOnsRow = ((LinearLayout) hasViews.internalFindViewById(R.id.gp_base_fare));
        taxesRow = ((LinearLayout) hasViews.internalFindViewById(R.id.gp_taxes));
        fuelRow = ((LinearLayout) hasViews.internalFindViewById(R.id.gp_fuel));
        programFeeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.gp_program));
        insuranceTotalRow = ((LinearLayout) hasViews.internalFindViewById(R.id.gp_insurance));
        // Click targets that have no field of their own are looked up into locals, and each one
        // gets a listener only if the layout contains it.
        final View view_change = hasViews.internalFindViewById(R.id.change);
        final View view_infoButton = hasViews.internalFindViewById(R.id.info_button);
        // The baggage click target reuses the container that was already looked up instead of
        // doing a second lookup.
        final View view_baggageButton = baggageFeesContainer;
        final View view_shareButton = hasViews.internalFindViewById(R.id.share_button);
        final View view_closeSendEmailMessage = hasViews.internalFindViewById(R.id.close_send_email_message);
        final View view_sendConfirmationEmailButton = hasViews.internalFindViewById(R.id.send_confirmation_email_button);
        final View view_insuranceLink = hasViews.internalFindViewById(R.id.insurance_link);
        final View view_callNow = hasViews.internalFindViewById(R.id.call_now);
        // The null checks let a layout leave out any of these ids without crashing; the related
        // action simply cannot be triggered.
        if (view_change!= null) {
            view_change.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    contactUs();
                }

            });
        }
        if (view_infoButton!= null) {
            view_infoButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    showImportantInformation();
                }

            });
        }
        if (view_baggageButton!= null) {
            view_baggageButton .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBaggageFees();
                }
            });
        }
        if (view_shareButton!= null) {
            view_shareButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    showEmailPanel();
                }

            });
        }
        if (view_closeSendEmailMessage!= null) {
            view_closeSendEmailMessage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    resetEmailPanel();
                }

            });
        }
        if (view_sendConfirmationEmailButton!= null) {
            view_sendConfirmationEmailButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSendEmailClicked();
                }

            });
        }
        if (view_insuranceLink!= null) {
            view_insuranceLink.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    openTripsWebsite();
                }

            });
        }
        if (view_callNow!= null) {
            view_callNow.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    callSupport();
                }

            });
        }
        // Last step of binding, after every field and listener is set.
        loadInvoice();
    }

    /**
     * The order matters. Swap in this notifier, run initialize so registration targets it, let
     * super.onCreate run, restore the previous notifier, and finally set the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before, so it can be put back
        // below.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that code running later does not register with this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must come after the restore above. This call notifies onViewChangedNotifier, which binds the
        // views and starts loadInvoice.
        setContentView(R.layout.activity_my_trip_detail);
    }

    /**
     * Pairs with onResume. unregisterReceiver throws if the receiver is not registered, so the two
     * must stay balanced; the receiver is dropped before super.onPause runs.
     */
    @Override
    public void onPause() {
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume, so connectivity broadcasts reach
        // updateConnectivityDialog only while the activity is in the foreground.
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    /**
     * Returns at once. The superclass method runs later on a background thread, with errors going
     * to the default handler.
     */
    @Override
    protected void recordPageView(final String pageName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    com.dornezo.triplingo.activities.MyTripDetailActivity_.super.recordPageView(pageName);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Every setContentView overload notifies after super finishes, so onViewChanged always runs
     * against the newly set content.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Keeps the extras fields in step with a replacement intent. Keys that the new intent lacks
     * keep their old values.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    /**
     * Queues the superclass handler on the main thread, so callers on a worker thread can pass in
     * the email response.
     */
    @Override
    public void onEmailSent(final SendConfirmationEmailResponse response) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.dornezo.triplingo.activities.MyTripDetailActivity_.super.onEmailSent(response);
            }

        }
        , 0);
    }

    /**
     * Returns at once. The superclass send runs on a background thread, and errors go to the
     * default handler.
     */
    @Override
    public void sendItineraryEmail() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    com.dornezo.triplingo.activities.MyTripDetailActivity_.super.sendItineraryEmail();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same notify-after-super rule as the layout-id overload.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

}
