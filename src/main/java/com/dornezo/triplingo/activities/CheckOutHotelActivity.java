/*
 * Shows the hotel checkout summary and gates payment behind a slide-to-pay control. The screen
 * reads the stored cart response, fills the hotel, date, guest and price views, and may later
 * replace the cart with a fresh one from the cart use case. On each resume it checks stored
 * traveler, payment and terms state and unlocks the slider only when all three are complete.
 * Sliding opens the confirmation screen with request code 0, and the payment screen uses request
 * code 100. onActivityResult maps those results to a cart refresh, an error alert or a
 * pending-purchase dialog.
 */
package com.dornezo.triplingo.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.Cart;
import com.dornezo.triplingo.data.checkout.model.CartResponse;
import com.dornezo.triplingo.data.checkout.model.HotelDetails;
import com.dornezo.triplingo.data.checkout.model.Item;
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse;
import com.dornezo.triplingo.data.trips.model.invoice_response.FeeTypeWapi;
import com.dornezo.triplingo.db.EntryError;
import com.dornezo.triplingo.domain.checkout.ClearPreviousCheckoutInfoUseCase;
import com.dornezo.triplingo.domain.checkout.GetCartUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.checkout.ErrorDialogWithContactUsInlineFragment;
import com.dornezo.triplingo.presentation.checkout.HotelsInformationDialogFragment;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity;
import com.dornezo.triplingo.presentation.search_expired.SearchExpiredDialogFragment;
import com.dornezo.triplingo.presentation.shared.SUOnDismissListener;
import com.dornezo.triplingo.presentation.web.WebActivity;
import com.dornezo.triplingo.rest.checkout.CheckoutResponse;
import com.dornezo.triplingo.rest.checkout.FormError;
import com.dornezo.triplingo.views.SlideToUnlock;

import ui.CurrencyUtils;
import ui.SpannableUtils;
import ui.ViewHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Hotel checkout screen; it also answers the search-expired dialog (searchAgain) and dialog
 * dismissal (onDismiss), and both send the user back to the main screen.
 */
public class CheckOutHotelActivity extends InjectableActivity implements SearchExpiredDialogFragment.SearchExpiredDialogListener, SUOnDismissListener
{
    private static final String TAG = "com.dornezo.triplingo.activities.CheckOutHotelActivity";

    // Utils
    protected SearchHotelsHelper searchHotelsHelper;

    /**
     * Source of a fresh cart for refreshCart; a null result there is treated as an expired search.
     */
    protected GetCartUseCase getCartUseCase;

    protected ClearPreviousCheckoutInfoUseCase clearPreviousCheckoutInfoUseCase;

    protected GetTranslationUseCase translationUseCase;

    // Data containers
    private FundingSourcesResponse fundingSources;
    /**
     * Cart response read from preferences in setupCheckoutViews; the info dialogs,
     * openTravelerInformation, openPayment and the promo currency all read its first item.
     */
    private CartResponse cartResponse;
    /**
     * Current cart; applyCart replaces it with a newer non-empty cart, and calculateTotal and
     * openTravelerInformation read it.
     */
    private Cart cart;
    /**
     * Created and shown in onCreate; applyCart, refreshCart and setupCheckoutViews dismiss it, and
     * validateInfo shows it again while it refreshes the cart.
     */
    protected ProgressDialog progressDialog;

    // UI
    protected ScrollView scrollView;
    protected View loadingView;
    protected TextView hotelNameLabel;
    protected ImageView hotelImage;
    protected ImageView starRatingImage;
    protected TextView roomTitleLabel;
    protected TextView datesLabel;
    protected TextView nightsLabel;
    protected TextView guestsLabel;
    protected TextView nightsCountLabel;
    protected TextView guestsCountLabel;
    protected TextView subtotalLabel;
    protected TextView taxesLabel;
    protected TextView termsLabel;
    protected TextView totalPriceLabel;
    protected TextView travelersLabel;
    protected ImageView travelerIcon;
    protected TextView paymentLabel;
    protected ImageView paymentIcon;
    protected LinearLayout checkoutLayout;
    protected TextView taxesHintLabel;
    protected ImageView termsIcon;
    protected SwitchCompat termsCheckBox;
    protected TextView feesLabel;
    protected TextView bookingFeeLabel;
    protected TextView currencyNote;

    // Slider
    protected SlideToUnlock slideToUnlock;
    protected LinearLayout footerLayout;
    protected TextView promoLabel, promoPrice;

    // Data
    public Float taxAmount = 0.0f;
    /**
     * Both fields start as the same boxed 0.0f; totalAmount is replaced by updatePriceDisplay and
     * taxAmount by setupCheckoutViews.
     */
    public Float totalAmount = taxAmount;

    /**
     * Runs the clear use case and also drops the stored session id, so the next checkout starts
     * without the old session.
     */
    private void clearPreviousCheckoutInfo()
    {
        clearPreviousCheckoutInfoUseCase.execute();
        PreferenceHelper_Store.saveSessionId(null, this);
    }

    /**
     * Posts enableSlider to the UI thread, so callers such as openConfirmingHotel can use it from
     * any thread.
     */
    private void enableSliderOnUiThread()
    {
        runOnUiThread(() -> {
            enableSlider();
        });
    }

    /**
     * Builds the displayed total from cart items: a flight or hotel item sets the base as unit
     * price times quantity, and a promoCode item sets the promotion the same way. Each match
     * replaces the earlier value instead of adding to it. Example: hotel 120 × 2 and promoCode -15
     * × 1 give 240 + (-15) = 225.
     */
    private float calculateTotal()
    {
        float total = 0;
        float promotions = 0;

        // With no cart the expired-search dialog is posted to the UI thread and 0 is returned, so
        // the label shows a zero price.
        if(cart == null || cart.getItems() == null)
        {
            runOnUiThread(() -> {
                showSearchExpiredFragment();
            });

            return 0f;
        }

        for(Item item : cart.getItems())
        {
            if(item.getProduct().equals("flight"))
            {
                total = item.getUnitPrice() * item.getQuantity();
            }

            if(item.getProduct().equals("hotel"))
            {
                total = item.getUnitPrice() * item.getQuantity();
            }

            if(item.getProduct().equals("promoCode"))
            {
                promotions = item.getUnitPrice() * item.getQuantity();
            }
        }

        // The promotion is added, not subtracted, so its sign decides whether it lowers the total.
        return total + promotions;
    }

    private void enableSlider()
    {
        slideToUnlock.setAlpha(1.0f);
        slideToUnlock.getSeekbar().setEnabled(true);
    }

    /**
     * Unlock listener set by lockCheckout: dims and disables the seekbar, then opens the
     * confirmation screen, which posts a re-enable back.
     */
    private void disableSlider()
    {
        slideToUnlock.getSeekbar().setEnabled(false);
        slideToUnlock.setAlpha(0.5f);
        openConfirmingHotel();
    }

    private void setupToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView title = toolbar.findViewById(R.id.title);
        title.setText(R.string.checkout_capitalized);

        final View rightButton = toolbar.findViewById(R.id.action_bar_right);
        // INVISIBLE rather than GONE keeps the button's space, so the title stays where the layout
        // places it.
        rightButton.setVisibility(View.INVISIBLE);

        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Initial locked state: disabled, half transparent, "please complete" text and color. It also
     * wires the unlock callback, so a later enable in validateInfo leads straight to
     * disableSlider.
     */
    private void lockCheckout()
    {
        slideToUnlock.getSeekbar().setEnabled(false);
        slideToUnlock.setAlpha(0.5f);
        slideToUnlock.getBackgroundView().setBackgroundColor(ContextCompat.getColor(CheckOutHotelActivity.this, R.color.please_complete_checkout));
        slideToUnlock.getLabel().setText(getString(R.string.please_complete_info_capitalized));
        slideToUnlock.setOnUnlockListener(this::disableSlider);
    }

    /**
     * Recomputes totalAmount and shows it with the currency sign of the first item's settlement
     * currency. With no items it refreshes the cart instead; applyCart returns early on an empty
     * cart, so the two never call each other in a loop.
     */
    private void updatePriceDisplay()
    {
        if(cart != null && cart.getItems() != null && !cart.getItems().isEmpty())
        {
            totalAmount = calculateTotal();
            totalPriceLabel.setText(getString(R.string.price_with_symbol_float, CurrencyUtils.getCurrencySign(appCountry, cart.getItems().get(0).getSettlementCurrency(), CheckOutHotelActivity.this), totalAmount));
        }
        else
        {
            refreshCart();
        }
    }

    private void showSearchExpiredFragment()
    {
        SearchExpiredDialogFragment searchExpiredDialogFragment = new SearchExpiredDialogFragment();
        searchExpiredDialogFragment.show(getSupportFragmentManager(), "searchExpiredDialogFragment");
    }

    /**
     * Request code 0 is the one onActivityResult checks for the confirmation screen's cancel and
     * failure results; taxAmount must already be set by setupCheckoutViews.
     */
    void openConfirmingHotel()
    {
        enableSliderOnUiThread();

        ConfirmingHotelActivity_.builderFor(this)
                .withAddItemToCartResponse(cartResponse)
                .withCart(cart)
                .withTaxes(taxAmount)
                .startForResult(0);
    }

    /**
     * Fetches the cart and logs it as JSON under TAG. A null cart dismisses the progress dialog
     * and shows the expired-search dialog, and any other cart goes through applyCart.
     */
    public void refreshCart()
    {
        Cart cartResponse = getCartUseCase.execute();
        timber.log.Timber.tag(TAG).d("****************************************************************");
        timber.log.Timber.tag(TAG).d("CART RESPONSE");
        timber.log.Timber.tag(TAG).d("****************************************************************");
        timber.log.Timber.tag(TAG).d(new com.google.gson.Gson().toJson(cartResponse));
        timber.log.Timber.tag(TAG).d("****************************************************************");

        if (cartResponse == null) {
            progressDialog.dismiss();

            runOnUiThread(() -> {
                showSearchExpiredFragment();
            });

        } else {
            applyCart(cartResponse);
        }

    }

    /**
     * Fetched with a direct call on restApi; the result is only handed to the payment screen in
     * openPayment.
     */
    void loadFundingSources()
    {
        fundingSources = restApi.getFundingSources();
    }

    /**
     * Builds an ordered title-to-text map from the first item's hotel details: age disclaimer
     * first, then fees collected at the property, then important information. It shows nothing
     * when the cart response has no items.
     */
    protected void showHotelInfoDialog()
    {
        if(cartResponse != null && cartResponse.getCart() != null && cartResponse.getCart().getItems() != null && !cartResponse.getCart().getItems().isEmpty())
        {
            String title = getString(R.string.room_cancellation);

            // LinkedHashMap keeps the insertion order above, so the dialog sections keep that
            // order.
            AbstractMap<String, String> contentMap = new LinkedHashMap<>();
            contentMap.put(getString(R.string.age_disclaimer), translationUseCase.execute("hotel.ageDisclaimer.text"));

            List<FeeTypeWapi> feesNotIncluded = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getFeesCollectedAtProperties();
            if(feesNotIncluded != null && !feesNotIncluded.isEmpty())
            {
                final StringBuilder value = new StringBuilder();

                for(FeeTypeWapi feeIncluded : feesNotIncluded)
                {
                    // The <br> separator goes only before the second and later fees, so one fee
                    // gives a single "name: price" line with no break.
                    if(value.length() > 0) value.append("<br>");
                    value.append(feeIncluded.getName());
                    value.append(": ");
                    value.append(getString(R.string.price_with_symbol_float, CurrencyUtils.getCurrencySign(appCountry, feeIncluded.getCurrency(), CheckOutHotelActivity.this), feeIncluded.getAmount()));
                }

                contentMap.put(translationUseCase.execute("hotel.feesNotIncluded.label"), value.toString());
            }

            String additionalInformation = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPolicyImportantInformation();

            // The literal "[null]" counts as missing, just like null or an empty string, so that
            // section is left out.
            if(additionalInformation != null && !additionalInformation.isEmpty() && !additionalInformation.equals("[null]"))
            {
                contentMap.put(translationUseCase.execute("terms.importantInformation.label"), additionalInformation);
            }

            HotelsInformationDialogFragment hotelsInformationDialogFragment = HotelsInformationDialogFragment.Companion.newInstance(title, contentMap);
            hotelsInformationDialogFragment.show(getSupportFragmentManager(), "HotelsInformationDialogFragment");
        }
    }

    /**
     * Shows the first item's cancellation policy under the shared room_cancellation title. If the
     * policy is missing or "[null]", the map stays empty and the dialog still opens.
     */
    protected void showRoomCancellationDialog()
    {
        if(cartResponse != null && cartResponse.getCart() != null && cartResponse.getCart().getItems() != null && !cartResponse.getCart().getItems().isEmpty())
        {
            String title = getString(R.string.room_cancellation);
            HashMap<String, String> contentMap = new HashMap<>();

            String policyRoomCancellation = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPolicyRoomCancellation();
            if(policyRoomCancellation != null && !policyRoomCancellation.isEmpty() && !policyRoomCancellation.equals("[null]"))
            {
                contentMap.put(translationUseCase.execute("hotel.roomCancellation.label"), policyRoomCancellation);
            }

            HotelsInformationDialogFragment hotelsInformationDialogFragment = HotelsInformationDialogFragment.Companion.newInstance(title, contentMap);
            hotelsInformationDialogFragment.show(getSupportFragmentManager(), "HotelsInformationDialogFragment");
        }
    }

    protected void openTermsOfUse()
    {
        startActivity(WebActivity.Companion.makeIntent(this, "http://www.travel-company.example/terms-of-use"));
    }

    /**
     * Needs cart and cartResponse to be non-null with at least one item; the traveler count comes
     * from the search helper, not from the cart.
     */
    protected void openTravelerInformation()
    {
        TravelerInformationActivity_.builder(this)
                .cartId(cart.getCartId())
                .passengerCount(searchHotelsHelper.getGuestsNumber())
                .item(cartResponse.getCart().getItems().get(0))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the payment screen's request code (openPayment); a successful payment entry
        // reloads the cart so prices reflect it.
        if(requestCode == 100 && resultCode == RESULT_OK)
        {
            refreshCart();
        }

        // A cancel from the confirmation screen may carry a serialized CheckoutResponse under
        // "checkoutResponse"; without one, nothing is shown.
        if(requestCode == 0 && resultCode == RESULT_CANCELED)
        {
            if(data == null)
            {
                return;
            }

            CheckoutResponse checkoutResponse = (CheckoutResponse) data.getSerializableExtra("checkoutResponse");
            if(checkoutResponse == null)
            {
                return;
            }

            // A set removes duplicates: several errors with the same text show once, and every
            // unknown tag collapses into one generic message. HashSet order is not defined, so the
            // message order may vary.
            Set<String> errorMessages = new HashSet<>();

            List<FormError> formErrors = checkoutResponse.getFormErrors();

            for(FormError formError : formErrors)
            {
                EntryError entry = DBHelper.getErrorFromCode(formError.getTag());
                if(entry != null)
                {
                    // Known messages get ".\n" so each sits on its own line; the generic message
                    // gets no suffix.
                    errorMessages.add(entry.text + ".\n");

                    continue;
                }

                errorMessages.add(getString(R.string.there_was_an_error));
            }

            StringBuilder temp = new StringBuilder();

            for(String error : errorMessages)
            {
                temp.append(error);
            }

            ViewHelper.showAlert(temp.toString(), this);
        }

        // Result code 45677 from the confirmation screen clears the session and checkout data
        // before the pending-purchase dialog, so a retry does not reuse them.
        if(requestCode == 0 && resultCode == 45677)
        {
            clearPreviousCheckoutInfo();

            ErrorDialogWithContactUsInlineFragment errorDialogWithContactUsFragment =
                    ErrorDialogWithContactUsInlineFragment.Companion.newInstance(getString(R.string.pending_purchase_information),
                        getString(R.string.we_are_sorry_unable_to_confirm_hotels));
            errorDialogWithContactUsFragment.show(getSupportFragmentManager(), "finalize_fail_fragment");
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Indeterminate and not cancelable, so the user cannot close it; it stays up until one of
        // the dismiss calls runs.
        progressDialog = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.please_wait_capitalized), true, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog, @NonNull Class<?> clazz)
    {
        // Any dismissed dialog that reports here returns to the main screen on the hotels tab.
        startActivity(MainActivity.Companion.makeIntent(this, R.id.hotels));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                onBackPressed();
                break;
            }

            default:
                break;
        }

        // Returns true for every item, so no menu item falls through to the default handling.
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Validation runs first so the slider and labels reflect what the user just entered on the
        // traveler or payment screen; then the price is recomputed.
        validateInfo();
        updatePriceDisplay();
    }

    @Override
    public void searchAgain()
    {
        // Go to Main Screen to start new search
        startActivity(MainActivity.Companion.makeIntent(this));
    }

    /**
     * Sets traveler and payment labels and icons from stored preferences, then enables the slider
     * only when traveler info, payment info and the terms switch are all complete.
     */
    protected void validateInfo()
    {
        boolean travelerInfoComplete;
        boolean paymentInfoComplete = true;

        // An empty or missing user name always means traveler info is incomplete, whatever other
        // data is stored.
        if (PreferenceHelper_Store.getUserName(getApplicationContext()) == null || PreferenceHelper_Store.getUserName(getApplicationContext()).isEmpty())
        {
            travelersLabel.setText(R.string.traveler_info_capitalized);

            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(R.drawable.blue_arrow)
                    .crossfade(true)
                    .target(travelerIcon)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);

            travelerInfoComplete = false;
        } else if(PreferenceHelper_Store.getCookieList(this) != null && PreferenceHelper_Store.getCookieList(getApplicationContext()).size() > 0 || PreferenceHelper_Store.getTravelerInfo(getApplicationContext()) != null)
        {
            // Label by guest count: 1 shows the name, 2 shows "name (1+ traveler)", and any other
            // count, including 0, shows "name (N travelers)", e.g. 3 gives "name (3 travelers)".
            switch(searchHotelsHelper.getGuestsNumber())
            {
                case 1:
                {
                    travelersLabel.setText(PreferenceHelper_Store.getUserName(getApplicationContext()));

                    break;
                }
                
                case 2:
                {
                    travelersLabel.setText(String.format("%s (1+ traveler)", PreferenceHelper_Store.getUserName(getApplicationContext())));

                    break;
                }
        
                default:
                {
                    travelersLabel.setText(String.format("%s (%d travelers)", PreferenceHelper_Store.getUserName(getApplicationContext()), searchHotelsHelper.getGuestsNumber()));

                    break;
                }
            } 
        
            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(R.drawable.green_thick)
                    .crossfade(true)
                    .target(travelerIcon)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);

            travelerInfoComplete = true;
        } else
        {
            travelerInfoComplete = false;
        }

        // Payment needs both a non-empty token and a stored card; the label then shows the card's
        // last four digits after four asterisks.
        if(PreferenceHelper_Store.getPaymentToken(getApplicationContext()) == null || PreferenceHelper_Store.getPaymentToken(getApplicationContext()).isEmpty() || PreferenceHelper_Store.getPaymentCard(this) == null)
        {
            paymentLabel.setText(R.string.payment_information);

            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(R.drawable.blue_arrow)
                    .crossfade(true)
                    .target(paymentIcon)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);

            paymentInfoComplete = false;
        } else
        {
            paymentLabel.setText(String.format("****%s", PreferenceHelper_Store.getPaymentCard(this).getLast4()));

            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(R.drawable.green_thick)
                    .crossfade(true)
                    .target(paymentIcon)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);
        }

        if(travelerInfoComplete && paymentInfoComplete && termsCheckBox.isChecked())
        {
            // The dialog is shown again while the cart refreshes; applyCart or refreshCart
            // dismisses it.
            progressDialog.setMessage(getString(R.string.confirming_info));
            progressDialog.show();

            refreshCart();
            enableSliderOnUiThread();

            if(slideToUnlock.getLabel() != null)
            {
                slideToUnlock.getLabel().setText(getString(R.string.slide_to_pay));
            }

            slideToUnlock.getBackgroundView().setBackgroundResource(R.drawable.button_blue);
        } else
        {
            // Null checks here guard the slider's seekbar and label, which are reached before they
            // are used.
            if(slideToUnlock.getSeekbar() != null)
            {
                slideToUnlock.setAlpha(0.5f);
                slideToUnlock.getSeekbar().setEnabled(false);
            }

            if(slideToUnlock.getLabel() != null)
            {
                slideToUnlock.getLabel().setText(getString(R.string.please_complete_info_capitalized));
            }

            slideToUnlock.getBackgroundView().setBackgroundResource(R.drawable.home_button_normal);
        }
    }

    /**
     * Sets up the whole screen once. The order matters: clear old checkout data, set the error
     * handler, load funding sources, then read the stored cart. The totals must be computed before
     * the analytics event, which reads totalAmount.
     */
    protected void setupCheckoutViews()
    {
        // Setup Toolbar
        setupToolbar();

        recordPageView("appCheckout");

        clearPreviousCheckoutInfo();

        restApi.setRestErrorHandler(this);

        // Load Funding Sources
        loadFundingSources();

        // The cart comes from the response saved in preferences, not from the cart use case; a
        // missing response leaves cart null.
        cartResponse = PreferenceHelper_Store.getCartResponse(this);
        cart = cartResponse != null ? cartResponse.getCart() : null;

        // Show Checkout Layout
        loadingView.setVisibility(View.GONE);
        slideToUnlock.setVisibility(View.VISIBLE);

        if(cartResponse != null && cartResponse.getCart() != null && cartResponse.getCart().getItems() != null && !cartResponse.getCart().getItems().isEmpty())
        {
            applyCart(cartResponse.getCart());

            // Subtotal is the hotel total minus taxes, e.g. 230.50 - 30.50 = 200.00, printed with
            // two decimals in the device's default locale.
            float subtotal = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTotal() - ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTaxes();

            subtotalLabel.setText(getString(R.string.price_with_simbol_and_space, CurrencyUtils.getCurrencySign(appCountry, cartResponse.getCart().getItems().get(0).getSettlementCurrency(), CheckOutHotelActivity.this), String.format("%.2f", subtotal)));

            taxAmount = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTaxes();

            taxesLabel.setText(getString(R.string.price_with_simbol_and_space, CurrencyUtils.getCurrencySign(appCountry, cartResponse.getCart().getItems().get(0).getSettlementCurrency(), CheckOutHotelActivity.this), String.format("%.2f", taxAmount)));

            termsLabel.setText(SpannableUtils.applySpans(getString(R.string.accept_su_terms), "##", new ForegroundColorSpan(ContextCompat.getColor(CheckOutHotelActivity.this, R.color.su_blue))));

            // Lock Checkout
            lockCheckout();

            // Update Total Price
            updatePriceDisplay();

            guestsCountLabel.setText(String.valueOf(searchHotelsHelper.getGuestsNumber()));
            nightsCountLabel.setText(String.valueOf(searchHotelsHelper.getNightsCount()));

            feesLabel.setVisibility(View.GONE);
            bookingFeeLabel.setVisibility(View.GONE);

            currencyNote.setText(getString(R.string.all_prices_currency, appCountry.getCurrencyCode()));

            // US locale month names, e.g. "Mar 05 - Mar 09", whatever the device language.
            DateFormat dateFormat = new SimpleDateFormat("MMM dd", CurrencyUtils.getUsLocale());
            datesLabel.setText(String.format("%s - %s", dateFormat.format(searchHotelsHelper.getCheckinDate()), dateFormat.format(searchHotelsHelper.getCheckoutDate())));

            nightsLabel.setText(String.valueOf(searchHotelsHelper.getNightsCount()));
            guestsLabel.setText(String.valueOf(searchHotelsHelper.getGuestsNumber()));

            hotelNameLabel.setText(((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyName());
            roomTitleLabel.setText(((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getRoomTitle());

            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyThumbLink())
                    .crossfade(true)
                    .target(hotelImage)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);

            // Apply StarRating Icons
            int starRatingValue = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyStarRating();

            // A drawable id of 0 means no icon matches the rating, so the star image is hidden.
            if(ViewHelper.getRatingDrawable(starRatingValue) != 0)
                starRatingImage.setImageResource(ViewHelper.getRatingDrawable(starRatingValue));
            else
                starRatingImage.setVisibility(View.GONE);

            progressDialog.dismiss();

            // Analytics failures are caught and printed, so a problem building the event does not
            // stop the screen from loading.
            try
            {
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                HashMap<String, Object> afParams = new HashMap<>();
                afParams.put("property_type", ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyType());
                afParams.put("af_content_id", ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyId());
                afParams.put("af_class", ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getRoomType());
                afParams.put("af_region", appCountryUseCase.execute().getCountryString());
                afParams.put("af_destination_b", searchHotelsHelper.getCityName());
                afParams.put("af_date_a", originalFormat.format(searchHotelsHelper.getCheckinDate()));
                afParams.put("af_date_b", originalFormat.format(searchHotelsHelper.getCheckoutDate()));
                afParams.put("af_price", totalAmount);
                afParams.put("af_num_adults", searchHotelsHelper.getGuestsNumber());
                afParams.put("af_hotel_score", ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTripAdvisorRating());
                afParams.put("af_preferred_star_ratings", ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyStarRating());

                AnalyticsHelper.INSTANCE.trackAFEvent("af_hotel_add_to_cart", afParams);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            showSearchExpiredFragment();
        }
    }

    /**
     * Clears the stored token and card before opening the payment screen, so validateInfo reports
     * payment incomplete until the user enters a new card. Request code 100 triggers a cart
     * refresh on success.
     */
    protected void openPayment()
    {
        // Reset Payment Card
        PreferenceHelper_Store.savePaymentToken(null, this);
        PreferenceHelper_Store.savePaymentInfo(null, this);

        Intent paymentIntent = PaymentInformationActivity.Companion.makeIntent(this,
                fundingSources,
                ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getBookingCurrencyCode(),
                cartResponse.getCart().getTotal());

        startActivityForResult(paymentIntent, 100);
    }

    /**
     * Takes a non-empty cart as current, shows or hides the promo row, updates the total and
     * dismisses the progress dialog. An empty or null cart keeps the previous one and only
     * dismisses the dialog.
     */
    protected void applyCart(Cart cart)
    {
        if(cart == null || cart.getItems() == null || cart.getItems().isEmpty())
        {
            progressDialog.dismiss();

            return;
        }

        this.cart = cart;

        Item promotion = null;

        // Only the last promoCode item is kept when several exist.
        for(Item cartItem : cart.getItems())
        {
            if(cartItem.getProduct().equals("promoCode"))
            {
                promotion = cartItem;
            }
        }

        if(promotion != null)
        {
            // The currency comes from the first item of the stored cartResponse, not from the cart
            // passed in; the "%.2f " format leaves a trailing space.
            String promotionString = CurrencyUtils.getCurrencySign(appCountry, cartResponse.getCart().getItems().get(0).getSettlementCurrency(), CheckOutHotelActivity.this) + String.format("%.2f ", promotion.getUnitPrice());

            promoPrice.setText(promotionString);
            promoLabel.setVisibility(View.VISIBLE);
            promoPrice.setVisibility(View.VISIBLE);
        }
        else
        {
            promoLabel.setVisibility(View.GONE);
            promoPrice.setVisibility(View.GONE);
        }

        updatePriceDisplay();

        progressDialog.dismiss();
    }

    /**
     * Swaps the terms icon to match the switch, then revalidates so the slider locks or unlocks
     * right away.
     */
    protected void updateTermsState()
    {
        if(termsCheckBox.isChecked())
        {
            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(R.drawable.green_thick)
                    .crossfade(true)
                    .target(termsIcon)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);
        } else
        {
            coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(CheckOutHotelActivity.this)
                    .data(R.drawable.blue_arrow)
                    .crossfade(true)
                    .target(termsIcon)
                    .build();

            coil.Coil.imageLoader(CheckOutHotelActivity.this)
                    .enqueue(imageRequest);
        }

        validateInfo();
    }
}
