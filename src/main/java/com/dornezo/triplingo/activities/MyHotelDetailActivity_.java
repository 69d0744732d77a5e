/*
 * Sets up the hotel booking detail screen on top of MyHotelDetailBaseActivity and routes its
 * inherited work to the right threads. onCreate installs this activity's OnViewChangedNotifier,
 * reads intent extras into inherited fields and creates RestAPI_ before the base onCreate runs.
 * Any setContentView overload then fires onViewChanged, which binds the view fields, attaches six
 * click handlers and calls onPageLoad. sendItineraryEmail, recordPageView, fetchStaticContent and
 * loadInvoice run their base bodies on BackgroundExecutor, while populateInvoice and
 * onItinerarySent run theirs on the main thread. A connectivity receiver is active only between
 * onResume and onPause, and Builder assembles the launching intent.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse;
import com.dornezo.triplingo.data.trips.model.TripOrHotel;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.views.FormEditTextCustom;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyHotelDetailActivity_ extends MyHotelDetailBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered in initialize; each setContentView overload fires it, so
     * onViewChanged runs only once a layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentsByType = new HashMap<Class<?>, Object>();
    /**
     * Gets its single CONNECTIVITY_CHANGE action in initialize, before onResume first registers
     * the receiver with it.
     */
    private final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Calls updateConnectivityDialog for every matching broadcast delivered while registered, that
     * is, between onResume and onPause.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            updateConnectivityDialog();
        }
    };

    private void initialize(Bundle savedInstanceState) {
        // Registers with whatever notifier is current, so this must run while onCreate has this
        // activity's onViewChangedNotifier installed.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the inherited fields already hold the extras when the
        // base onCreate executes.
        readIntentExtras();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Assigned before super.onCreate so the base class can use restApi from its own onCreate
        // onward.
        restApi = new RestAPI_(this);
    }

    private void readIntentExtras() {
        // With no extras the fields keep their current values. Each key is applied only if
        // present, so an intent carrying only INVOICE_NUMBER leaves tripOrHotel, loadedInvoice and
        // fromGuestFlow unchanged.
        Bundle extras_ =getIntent().getExtras();
        if (extras_ == null) {
            return ;
        } else {
            if (extras_.containsKey("HOTEL")) {
                // The cast throws ClassCastException if the HOTEL extra holds a Serializable of
                // another type.
                tripOrHotel = ((TripOrHotel) extras_.getSerializable("HOTEL"));
            }
            if (extras_.containsKey("INVOICE_NUMBER")) {
                invoiceNumber = extras_.getString("INVOICE_NUMBER");
            }
            if (extras_.containsKey("INVOICE_RESPONSE")) {
                loadedInvoice = ((Invoice) extras_.getSerializable("INVOICE_RESPONSE"));
            }
            if (extras_.containsKey("needsToReturn")) {
                // An absent key leaves fromGuestFlow at its prior value rather than resetting it
                // to false.
                fromGuestFlow = extras_.getBoolean("needsToReturn");
            }
        }
    }

    public static MyHotelDetailActivity_.Builder builder(Context context) {
        return new MyHotelDetailActivity_.Builder(context);
    }

    @Override
    public void sendItineraryEmail() {
        // Zero delay. The base body runs off the main thread, so it must not touch views directly.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyHotelDetailActivity_.super.sendItineraryEmail();
                } catch (final Throwable exception) {
                    // A Throwable from the base body goes to the default uncaught exception
                    // handler instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        });
    }

    @Override
    void populateInvoice(final Invoice invoice, final boolean forcenetwork) {
        // Posts with zero delay so the base body always runs on the main thread, whatever thread
        // called this method.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyHotelDetailActivity_.super.populateInvoice(invoice, forcenetwork);
            }

        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to Activity.findViewById, which returns null when the id is absent from the
        // current layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A missing id leaves its field null, and a view of a different class makes the cast throw
        // ClassCastException.
        detailsContainer = ((RelativeLayout) finder.internalFindViewById(R.id.hotel));
        referenceIdText = ((TextView) finder.internalFindViewById(R.id.confirmationCode));
        checkInText = ((TextView) finder.internalFindViewById(R.id.checkinDate));
        checkOutText = ((TextView) finder.internalFindViewById(R.id.checkoutDate));
        nightsText = ((TextView) finder.internalFindViewById(R.id.days));
        guestsText = ((TextView) finder.internalFindViewById(R.id.guests));
        starRatingImage = ((ImageView) finder.internalFindViewById(R.id.stars_image));
        propertyNameField = ((FormEditTextCustom) finder.internalFindViewById(R.id.hotel_name));
        propertyAddressField = ((FormEditTextCustom) finder.internalFindViewById(R.id.hotel_location));
        roomTitleField = ((FormEditTextCustom) finder.internalFindViewById(R.id.room_information));
        invoiceNumberField = ((FormEditTextCustom) finder.internalFindViewById(R.id.invoice_number));
        guestNameField = ((FormEditTextCustom) finder.internalFindViewById(R.id.traveler_name));
        dobField = ((FormEditTextCustom) finder.internalFindViewById(R.id.birth_date));
        phoneField = ((FormEditTextCustom) finder.internalFindViewById(R.id.phone_number));
        contactEmailField = ((FormEditTextCustom) finder.internalFindViewById(R.id.contact_email));
        cardNumberField = ((FormEditTextCustom) finder.internalFindViewById(R.id.card_number));
        expirationField = ((FormEditTextCustom) finder.internalFindViewById(R.id.expiration_date));
        billingNameField = ((FormEditTextCustom) finder.internalFindViewById(R.id.cardholder_name));
        billingAddressField = ((FormEditTextCustom) finder.internalFindViewById(R.id.billing_address));
        subtotalText = ((TextView) finder.internalFindViewById(R.id.room_price));
        taxesText = ((TextView) finder.internalFindViewById(R.id.taxes_and_fees));
        promoAmountText = ((TextView) finder.internalFindViewById(R.id.promo_code));
        promoRow = ((ViewGroup) finder.internalFindViewById(R.id.promo_code_container));
        feeAmountText = ((TextView) finder.internalFindViewById(R.id.credit_card_fee));
        feeRow = ((ViewGroup) finder.internalFindViewById(R.id.credit_card_fee_container));
        totalText = ((TextView) finder.internalFindViewById(R.id.total_price));
        emailForm = ((LinearLayout) finder.internalFindViewById(R.id.send_mail_container));
        confirmationPanel = ((LinearLayout) finder.internalFindViewById(R.id.options));
        checkmarkImage = ((ImageView) finder.internalFindViewById(R.id.options_shadow));
        emailField = ((FormEditTextCustom) finder.internalFindViewById(R.id.edit_email_addresses));
        currencyNoteText = ((TextView) finder.internalFindViewById(R.id.all_prices_in_currency));
        // These views are looked up only to attach click listeners. The null checks let a layout
        // without one of these buttons skip its handler.
        View cancellation_button = finder.internalFindViewById(R.id.cancellation_button);
        View important_info_button = finder.internalFindViewById(R.id.important_info_button);
        View cancel_button = finder.internalFindViewById(R.id.cancel);
        View share_button = finder.internalFindViewById(R.id.shareEmail);
        View close_button = finder.internalFindViewById(R.id.close_send_email_message);
        View send_button = finder.internalFindViewById(R.id.send_confirmation_email_button);
        if (cancellation_button != null) {
            cancellation_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showCancellationDialog();
                }

            });
        }
        if (important_info_button != null) {
            important_info_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showPolicyInfoDialog();
                }

            });
        }
        if (cancel_button != null) {
            cancel_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openContactUs();
                }

            });
        }
        if (share_button != null) {
            share_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showItineraryForm();
                }

            });
        }
        if (close_button != null) {
            close_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    resetItineraryForm();
                }

            });
        }
        if (send_button != null) {
            send_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onSendItineraryClicked();
                }

            });
        }
        // Runs last, after every field and listener is in place, and again each time
        // setContentView fires the notifier.
        onPageLoad();
    }

    public static class Builder extends ActivityIntentBuilder<MyHotelDetailActivity_.Builder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context) {
            super(context, MyHotelDetailActivity_.class);
        }

        /**
         * Tries the launch targets in order: support fragment, then framework fragment, then an
         * Activity context. Only those three paths can deliver a result for requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context gets a plain startActivity, so requestCode is
                        // dropped and no result comes back.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Uses the INVOICE_RESPONSE key that readIntentExtras reads into loadedInvoice.
         */
        public MyHotelDetailActivity_.Builder withInvoice(Invoice _invoice) {
            return super.extra("INVOICE_RESPONSE", _invoice);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previous notifier so it can be restored once super.onCreate returns. A
        // setContentView call inside the base onCreate therefore reaches this activity's
        // onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, mirroring onResume, which registers only after
        // super.onResume.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    protected void recordPageView(final String pageName) {
        // Page-view recording runs on zero-delay BackgroundExecutor, with failures sent to the
        // default uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyHotelDetailActivity_.super.recordPageView(pageName);
                } catch (final Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // The notification comes after super.setContentView so the views exist when onViewChanged
        // looks them up. Each call re-binds the fields and reruns onPageLoad.
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Re-reads the extras from the new intent. Fields whose keys are absent in it keep their
        // earlier values.
        readIntentExtras();
    }

    @Override
    public void onItinerarySent(final SendConfirmationEmailResponse response) {
        // The base handler runs on the main thread, so it may update views whichever thread
        // delivers the response.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyHotelDetailActivity_.super.onItinerarySent(response);
            }

        }, 0L);
    }

    @Override
    protected void fetchStaticContent() {
        // The base body runs on zero-delay BackgroundExecutor, with failures passed to the default
        // uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyHotelDetailActivity_.super.fetchStaticContent();
                } catch (final Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        });
    }

    @Override
    public void loadInvoice() {
        // Invoice loading runs off the main thread. Failures go to the default uncaught exception
        // handler rather than to the caller.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyHotelDetailActivity_.super.loadInvoice();
                } catch (final Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        });
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Same contract as the layout-id overload: views are bound and onPageLoad runs after each
        // call.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Same contract as the layout-id overload: views are bound and onPageLoad runs after each
        // call.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
