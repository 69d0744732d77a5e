/*
 * Shows the details of one booked hotel stay and lets the user email its itinerary. onCreate sets
 * up the toolbar, opens a blocking progress dialog and the US-locale date formats, then calls
 * loadInvoice. loadInvoice fetches the invoice through the inherited restApi and hands it to
 * populateInvoice, which dismisses the dialog and either shows an error toast or fills the header,
 * guest, billing and price views from the first hotel item. The loaded invoice and hotel item are
 * kept in fields, and the price helpers, the policy and cancellation dialogs and
 * sendItineraryEmail all read that shared state, so they only work after a successful load. Stored
 * user preferences take priority over the invoice's own guest name, phone and contact email.
 */
package com.dornezo.triplingo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.cms.model.GetStaticContentRequest;
import com.dornezo.triplingo.data.cms.model.GetStaticContentResponse;
import com.dornezo.triplingo.data.trips.model.InvoiceRequest;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse;
import com.dornezo.triplingo.data.trips.model.TripOrHotel;
import com.dornezo.triplingo.data.trips.model.invoice_response.FeeTypeWapi;
import com.dornezo.triplingo.data.trips.model.invoice_response.HotelItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.data.user.model.UserInfo;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.presentation.checkout.HotelsInformationDialogFragment;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.views.DimensionUtils;
import com.dornezo.triplingo.views.FormEditTextCustom;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import ui.CurrencyUtils;

public class MyHotelDetailActivity extends HiltInjectedDomainBaseActivity{
    /**
     * First hotel item of the loaded invoice, set by populateInvoice; the price text helpers,
     * showStarRating and both dialogs read it, so they need a successful load first.
     */
    public HotelItem hotelItem;

    /**
     * Invoice to fetch; if it is still null at load time it is taken from tripOrHotel, and a
     * stored guest invoice number replaces it.
     */
    protected String invoiceNumber;
    /**
     * Cache of the last invoice shown: loadInvoice reuses it instead of calling the server again,
     * and sendItineraryEmail reads its invoice number.
     */
    protected Invoice loadedInvoice;

    /**
     * The email form and the confirmation panel toggle in opposite directions: the form shows
     * while addresses are entered, and the panel and checkmark show after a send.
     */
    protected LinearLayout emailForm, confirmationPanel;
    protected FormEditTextCustom emailField;
    protected ImageView checkmarkImage;

    /* Detail header */
    RelativeLayout detailsContainer;
    TextView referenceIdText;
    TextView checkInText;
    TextView checkOutText;
    TextView nightsText;
    TextView guestsText;
    ImageView starRatingImage;
    /**
     * Created in onCreate before loadInvoice runs; populateInvoice dismisses it on both success
     * and failure, so it must exist before any populate call.
     */
    ProgressDialog progressDialog;

    /* Detail fields */
    protected FormEditTextCustom propertyNameField;
    protected FormEditTextCustom propertyAddressField;
    protected FormEditTextCustom roomTitleField;

    /* Guest details */
    protected FormEditTextCustom invoiceNumberField;
    protected FormEditTextCustom guestNameField;
    protected FormEditTextCustom dobField;
    protected FormEditTextCustom phoneField;
    protected FormEditTextCustom contactEmailField;

    /* Billing */
    protected FormEditTextCustom cardNumberField;
    protected FormEditTextCustom expirationField;
    protected FormEditTextCustom billingNameField;
    protected FormEditTextCustom billingAddressField;

    protected TextView subtotalText;
    protected TextView taxesText;
    protected ViewGroup promoRow;
    protected TextView promoAmountText;
    protected ViewGroup feeRow;
    protected TextView feeAmountText;
    protected TextView totalText;
    protected TextView currencyNoteText;

    /**
     * Fallback source of the invoice number in loadInvoice.
     */
    TripOrHotel tripOrHotel;
    /**
     * Built in onCreate with the US locale; populateInvoice joins the two as a weekday
     * abbreviation, a comma, and the uppercased month and day.
     */
    private SimpleDateFormat weekdayFormat;
    private SimpleDateFormat dateFormat;
    /**
     * Response of fetchStaticContent; it stays null until onPageLoad runs, and while it is null
     * the cancellation dialog leaves out the instructions section.
     */
    private GetStaticContentResponse staticContent;
    /**
     * When true, back navigation opens the main screen instead of returning to the previous one.
     */
    protected boolean fromGuestFlow = false;

    /**
     * Looks up label text by key for the dialog sections.
     */
    protected GetTranslationUseCase translationUseCase;

    /**
     * Hides the soft keyboard only when some view has focus, because the window token comes from
     * that view; HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
     */
    private void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The text view inside the toolbar gets the screen name, and the up arrow is enabled; a tap on
     * it reaches onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView title = toolbar.findViewById(R.id.title);
            title.setText(R.string.hotel_details_screen_name);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Gives a form field the disabled, read-only look with 3 dp left and 12 dp top padding,
     * converted to pixels; every detail field goes through this except a recognised card number,
     * which gets 4 and 16 dp plus an icon.
     */
    private void applyFieldStyle(FormEditTextCustom field) {
        field.applyDisabledStyle();
        field.setPadding((int) DimensionUtils.toPx(3), (int) DimensionUtils.toPx(12), 0, 0);
    }

    /**
     * Formats only the first promo item's total, so callers check that the promo list is non-empty
     * first. The "#.00" pattern always gives two decimals, adds no grouping and drops a leading
     * zero: 1234.5 gives 1234.50, and 0.5 gives .50.
     */
    public String getPromoTotal(Invoice inv) {
        Float total = inv.getPromoItems().get(0).getTotal();
        return new DecimalFormat("#.00").format(total);
    }

    /**
     * Derives the pre-tax price by subtracting taxes and fees from the hotel item's total: a total
     * of 250.00 with taxes of 30.00 and fees of 20.00 gives 200.00.
     */
    public String getBaseFareText() {
        Float base;

        Float total = hotelItem.getTotalCost();
        Float taxes = hotelItem.getTaxes();
        Float additional = hotelItem.getFees();

        base = total-taxes-additional;

        return new DecimalFormat("#.00").format(base);
    }

    /**
     * Sums taxes and fees into the single amount shown beside the subtotal: 30.00 plus 20.00 gives
     * 50.00, so the subtotal plus this amount equals the total text.
     */
    public String getTaxAndFeesText() {
        Float base;

        Float taxes = hotelItem.getTaxes();
        Float fees = hotelItem.getFees();

        base = taxes+fees;

        return new DecimalFormat("#.00").format(base);
    }

    /**
     * Formats the hotel item's total cost, the same figure the base fare is derived from.
     */
    public String getTotalText() {
        Float total = hotelItem.getTotalCost();
        return new DecimalFormat("#.00").format(total);
    }

    /**
     * Builds a titled map of sections for the information dialog. LinkedHashMap keeps insertion
     * order, so the age disclaimer comes first, then fees collected at the property, then
     * important information; the last two appear only when present.
     */
    protected void showPolicyInfoDialog() {
        if (hotelItem == null) {
            return;
        }

        String title = getString(R.string.room_cancellation);
        AbstractMap<String, String> info = new LinkedHashMap<>();
        info.put(getString(R.string.age_disclaimer), translationUseCase.execute("hotel.ageDisclaimer.text"));
        List<FeeTypeWapi> feesCollected = hotelItem.getFeesCollectedAtProperties();
        if (feesCollected != null && !feesCollected.isEmpty()) {
            final StringBuilder feesBuilder = new StringBuilder();
            for (FeeTypeWapi fee : feesCollected) {
                // Adds <br> before every fee line except the first, so two fees become one string
                // with a single break between them.
                if (feesBuilder.length() > 0) feesBuilder.append("<br>");
                feesBuilder.append(fee.getName())
                        .append(": ")
                        .append(getString(R.string.price_with_symbol_float, CurrencyUtils.getCurrencySign(appCountry, fee.getCurrency(), MyHotelDetailActivity.this), fee.getAmount()));
            }
            info.put(translationUseCase.execute("hotel.feesNotIncluded.label"), feesBuilder.toString());
        }
        String importantInfo = hotelItem.getPolicyImportantInformation();
        // The literal text [null] is treated like a missing value, so such a section is left out
        // rather than shown.
        if (importantInfo != null && !importantInfo.isEmpty() && !importantInfo.equals("[null]")) {
            info.put(translationUseCase.execute("terms.importantInformation.label"), importantInfo);
        }
        HotelsInformationDialogFragment.Companion.newInstance(title, info).show(getSupportFragmentManager(), "HotelsInformationDialogFragment");
    }

    /**
     * Unlike showPolicyInfoDialog it has no null check on hotelItem, so it expects a loaded
     * invoice. Each section appears only when its text is present and not [null]; if both are left
     * out, the dialog still opens with an empty map.
     */
    protected void showCancellationDialog() {
        String title = getString(R.string.room_cancellation);
        AbstractMap<String, String> info = new LinkedHashMap<>();
        String roomCancellation = hotelItem.getPolicyRoomCancellation();
        if (roomCancellation != null && !roomCancellation.isEmpty() && !roomCancellation.equals("[null]")) {
            info.put(translationUseCase.execute("hotel.roomCancellation.label"), roomCancellation);
        }

        // The instructions come from staticContent, which is fetched in onPageLoad; before that
        // fetch, or when any level of the response is null, blank or [null], this section is
        // skipped.
        if (staticContent != null && staticContent.getStaticContent() != null && staticContent.getStaticContent().getBody() != null &&
                !staticContent.getStaticContent().getBody().isEmpty() && !staticContent.getStaticContent().getBody().equals("[null]")) {
            info.put(translationUseCase.execute("hotel.cancellationInstructions.label"), staticContent.getStaticContent().getBody());
        }

        HotelsInformationDialogFragment.Companion.newInstance(title, info).show(getSupportFragmentManager(), "HotelsInformationDialogFragment");
    }

    protected void onSendItineraryClicked() {
        sendItineraryEmail();
    }

    /**
     * Splits the typed addresses on commas without trimming, so the input "one, two" gives "one"
     * and " two". It sends them with the loaded invoice's number and passes the response straight
     * to onItinerarySent, so loadedInvoice must already be set by a successful load.
     */
    public void sendItineraryEmail() {
        String emails = emailField.getText().toString();
        List<String> emailList = Arrays.asList(emails.split(","));

        SendConfirmationEmailRequest sendConfirmationEmailRequest = new SendConfirmationEmailRequest(emailList, loadedInvoice.getInvoiceNo());
        SendConfirmationEmailResponse sendConfirmationEmailResponse = restApi.sendConfirmationEmail(sendConfirmationEmailRequest);
        onItinerarySent(sendConfirmationEmailResponse);
    }

    /**
     * Maps a rating from 1 to 5 onto the matching star drawable; any other value, such as 0,
     * leaves the image as it was.
     */
    public void showStarRating() {
        int sc = hotelItem.getPropertyStarRating();

        switch (sc) {
            case 1:
                starRatingImage.setImageResource((R.drawable._1star));
                break;
            case 2:
                starRatingImage.setImageResource((R.drawable._2stars));
                break;
            case 3:
                starRatingImage.setImageResource((R.drawable._3stars));
                break;
            case 4:
                starRatingImage.setImageResource((R.drawable._4stars));
                break;
            case 5:
                starRatingImage.setImageResource((R.drawable._5stars));
                break;
        }
    }

    /**
     * Returns to the entry state: the email form shows and the checkmark and confirmation panel
     * hide, the reverse of a successful send.
     */
    protected void showItineraryForm() {
        emailForm.setVisibility(View.VISIBLE);
        checkmarkImage.setVisibility(View.GONE);
        confirmationPanel.setVisibility(View.GONE);
    }

    /**
     * Dismisses the progress dialog first in every case. A failure flag, a null invoice or an
     * invoice without hotel items gives an error toast and leaves the details container
     * unrevealed. Otherwise the invoice is cached, and its first hotel item drives the header,
     * fields and prices. Both paths end by hiding the keyboard.
     */
    void populateInvoice(Invoice invoice, boolean isFailed) {
        progressDialog.dismiss();
        if (isFailed || invoice == null || invoice.getHotelItems() == null |
                invoice.getHotelItems().isEmpty()) {
            Toast.makeText(MyHotelDetailActivity.this, getString(R.string.error_hotel_capitalized), Toast.LENGTH_SHORT).show();
        } else {


            loadedInvoice = invoice;
            detailsContainer.setVisibility(View.VISIBLE);

            // Only the first hotel item is shown; any further items in the invoice are not read
            // here.
            hotelItem = invoice.getHotelItems().get(0);

            // Header
            Typeface bebas = Typeface.createFromAsset(getAssets(), "bebasneue.otf");
            // The reference id uses the bebasneue.otf font from the app assets.
            referenceIdText.setTypeface(bebas);
            referenceIdText.setText(hotelItem.getReferenceId());


            showStarRating();
            // Any parse or format failure here leaves the check-in and check-out texts unset,
            // while the rest of the screen still fills in.
            try {
                String checkOut = weekdayFormat.format(DateHelper.dateFromString(hotelItem.getCheckInDate()))
                        .concat(", ")
                        .concat(dateFormat.format(DateHelper.dateFromString(hotelItem.getCheckInDate())).toUpperCase());
                checkInText.setText(checkOut);

                String checkIn = weekdayFormat.format(DateHelper.dateFromString(hotelItem.getCheckOutDate()))
                        .concat(", ")
                        .concat(dateFormat.format(DateHelper.dateFromString(hotelItem.getCheckOutDate())).toUpperCase());
                checkOutText.setText(checkIn);
            }catch (Exception e) {
            }
            // Counts above 1 use the plural string and 1 or less use the singular one: 3 fills the
            // nights text with 3, and 1 fills the night text with 1.
            if (hotelItem.getNumberOfNights() > 1) {
                nightsText.setText(String.format(getString(R.string.nights), hotelItem.getNumberOfNights().toString()));
            } else {
                nightsText.setText(String.format(getString(R.string.night), hotelItem.getNumberOfNights().toString()));
            }

            if (hotelItem.getSelectedGuestCount() > 1) {
                guestsText.setText(String.format(getString(R.string.guests), hotelItem.getSelectedGuestCount().toString()));
            } else {
                guestsText.setText(String.format(getString(R.string.number_guest), hotelItem.getSelectedGuestCount().toString()));
            }

            // Details Fields
            applyFieldStyle(propertyNameField);
            propertyNameField.setText(hotelItem.getPropertyName());

            applyFieldStyle(propertyAddressField);
            propertyAddressField.setText(hotelItem.getPropertyAddress());

            applyFieldStyle(roomTitleField);
            roomTitleField.setText(hotelItem.getRoomTitle());

            //Guest Details
            applyFieldStyle(invoiceNumberField);
            invoiceNumberField.setText(invoice.getInvoiceNo());

            applyFieldStyle(guestNameField);
            // A non-empty stored user name wins. Otherwise the name is built from the invoice's
            // first user, including the middle name only when it is non-empty, and any failure
            // there leaves the field blank.
            if (PreferenceHelper_Store.getUserName(getApplicationContext())!=null && !PreferenceHelper_Store.getUserName(getApplicationContext()).isEmpty()){
                guestNameField.setText(String.format("%s", PreferenceHelper_Store.getUserName(getApplicationContext())));
            } else {

                try {

                    if (invoice.getUsers().get(0).getMiddleName() != null && !invoice.getUsers().get(0).getMiddleName().isEmpty())
                        guestNameField.setText(String.format("%s %s %s", invoice.getUsers().get(0).getFirstName(), invoice.getUsers().get(0).getMiddleName(), invoice.getUsers().get(0).getLastName()));
                    else
                        guestNameField.setText(String.format("%s %s", invoice.getUsers().get(0).getFirstName(), invoice.getUsers().get(0).getLastName()));
                } catch (Exception e) {

                }
            }

            try {
                // Date of birth comes from stored user info when any is stored, otherwise from the
                // invoice's first user. It is shown as the full month name, a two-digit day and
                // the year in the US locale; on any failure the field is hidden instead.
                Date dobDateObj = PreferenceHelper_Store.getUserInfo(getApplicationContext()) != null ? DateHelper.dateFromString(PreferenceHelper_Store.getUserInfo(getApplicationContext()).getDateOfBirth()) :
                        DateHelper.dateFromString(invoice.getUsers().get(0).getDob());
                DateFormat df = new SimpleDateFormat("MMMM dd, yyyy", CurrencyUtils.getUsLocale());
                dobField.setText(df.format(dobDateObj).trim());
                applyFieldStyle(dobField);
            } catch (Exception e) {
                dobField.setVisibility(View.GONE);
                e.printStackTrace();
            }

            applyFieldStyle(phoneField);
            // Phone, and contact email below, follow the same rule: a non-empty stored preference
            // replaces the invoice's value.
            if (PreferenceHelper_Store.getPhone(getApplicationContext())!=null && !PreferenceHelper_Store.getPhone(getApplicationContext()).isEmpty()) {
                phoneField.setText(PreferenceHelper_Store.getPhone(getApplicationContext()));
            } else {
                phoneField.setText(invoice.getUsers().get(0).getPhoneNumber());
            }

            applyFieldStyle(contactEmailField);
            if (PreferenceHelper_Store.getContactEmail(getApplicationContext())!=null && !PreferenceHelper_Store.getContactEmail(getApplicationContext()).isEmpty()) {
                contactEmailField.setText(PreferenceHelper_Store.getContactEmail(getApplicationContext()));
            } else {
                contactEmailField.setText(invoice.getContactEmail());
            }

            //Payment Method
            if(invoice.getBillingInfo()!=null && invoice.getBillingInfo().getCardType()!=null && !invoice.getBillingInfo().getCardType().isEmpty()) {
                // Card type codes VI, AX, MC and DI each pick a card icon; an unknown type keeps 0
                // and falls back to the plain field style with no icon.
                int cardDrawable = 0;

                if (invoice.getBillingInfo().getCardType().equalsIgnoreCase("VI"))
                    cardDrawable = R.drawable.cc_visa;
                if (invoice.getBillingInfo().getCardType().equalsIgnoreCase("AX"))
                    cardDrawable = R.drawable.cc_amex;
                if (invoice.getBillingInfo().getCardType().equalsIgnoreCase("MC"))
                    cardDrawable = R.drawable.cc_master;
                if (invoice.getBillingInfo().getCardType().equalsIgnoreCase("DI"))
                    cardDrawable = R.drawable.cc_discover;

                // A recognised card shows its icon on the left, four asterisks in front of the
                // stored card number, and more padding than applyFieldStyle to fit the icon.
                // Without a recognised type, the field is styled but no card number text is set.
                if (cardDrawable != 0) {
                    cardNumberField.applyDisabledStyle();
                    cardNumberField.setPadding((int) DimensionUtils.toPx(4), (int) DimensionUtils.toPx(16), 0, 0);
                    cardNumberField.setText(String.format("****%s", invoice.getBillingInfo().getCardNumber()));
                    cardNumberField.setCompoundDrawablePadding((int) DimensionUtils.toPx(3));
                    cardNumberField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(MyHotelDetailActivity.this, cardDrawable), null, null, null);
                } else {
                    applyFieldStyle(cardNumberField);
                }
            } else{
                applyFieldStyle(cardNumberField);
            }

            // The expiration is reformatted as a two-digit month, a slash and a four-digit year in
            // the default locale; missing billing info or an unparsable date hides the field.
            try {
                SimpleDateFormat expirationSndFormat = new SimpleDateFormat("MM/yyyy");
                applyFieldStyle(expirationField);
                expirationField.setText(expirationSndFormat.format(DateHelper.dateFromString(invoice.getBillingInfo().getExpiration())));
            } catch (Exception e) {
                expirationField.setVisibility(View.GONE);
            }

            applyFieldStyle(billingNameField);
            billingNameField.setText(invoice.getBillingInfo().getBillingName());

            applyFieldStyle(billingAddressField);
            // With a non-empty state the address has five comma-separated parts: address, city,
            // state, zip code and country. Without one the state is dropped and four parts remain.
            if(invoice.getBillingInfo().getState()!=null && !invoice.getBillingInfo().getState().isEmpty()){
                billingAddressField.setText(String.format("%s, %s, %s, %s, %s", invoice.getBillingInfo().getAddress(),
                        invoice.getBillingInfo().getCity(),invoice.getBillingInfo().getState(), invoice.getBillingInfo().getZipCode(), invoice.getBillingInfo().getCountry()));

            } else {
                billingAddressField.setText(String.format("%s, %s, %s, %s", invoice.getBillingInfo().getAddress(),
                        invoice.getBillingInfo().getCity(), invoice.getBillingInfo().getZipCode(), invoice.getBillingInfo().getCountry()));

            }

            // Every amount is prefixed with the currency sign for appCountry, passing null where
            // the fee dialog passes a fee's own currency; the subtotal plus taxes here equals the
            // total shown below.
            subtotalText.setText(String.format("%s %s", CurrencyUtils.getCurrencySign(appCountry, null, MyHotelDetailActivity.this), getBaseFareText()));
            taxesText.setText(String.format("%s %s", CurrencyUtils.getCurrencySign(appCountry, null, MyHotelDetailActivity.this), getTaxAndFeesText()));

            // The promo row shows only when there is at least one promo item, and it displays the
            // first item's total after a leading minus: a 15.00 promo appears as a minus, the
            // sign, then 15.00.
            if (invoice.getPromoItems() != null && !invoice.getPromoItems().isEmpty()) {
                promoRow.setVisibility(View.VISIBLE);
                promoAmountText.setText(String.format("-%s %s", CurrencyUtils.getCurrencySign(appCountry, null, MyHotelDetailActivity.this), getPromoTotal(invoice)));
            } else {
                promoRow.setVisibility(View.GONE);
            }

            // The card fee row appears only for a fee above zero; a fee of zero hides it.
            if (invoice.getCreditCardFee()>0) {
                feeRow.setVisibility(View.VISIBLE);
                feeAmountText.setText(String.format("%s %s", CurrencyUtils.getCurrencySign(appCountry, null, MyHotelDetailActivity.this), getCreditCardFeeText(invoice)));
            } else {
                feeRow.setVisibility(View.GONE);
            }

            totalText.setText(String.format("%s %s", CurrencyUtils.getCurrencySign(appCountry, null, MyHotelDetailActivity.this), getTotalText()));

            // The note names the currency code of appCountry, the same country used for every sign
            // above.
            currencyNoteText.setText(getString(R.string.all_prices_currency, appCountry.getCurrencyCode()));
        }

        // Hide keyboard on load
        View focus = getCurrentFocus();
        // Runs on both the error and success paths; the flag 0 hides the keyboard without the
        // HIDE_NOT_ALWAYS limit that hideKeyboard uses.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }

    }

    /**
     * In the guest flow, back starts the main screen instead of finishing this one; otherwise the
     * default back handling applies.
     */
    @Override
    public void onBackPressed() {
        if(fromGuestFlow)
            startActivity(MainActivity.Companion.makeIntent(this));
        else
            super.onBackPressed();
    }

    /**
     * Order matters: the progress dialog and the date formats must be created before loadInvoice,
     * because populateInvoice dismisses the dialog and formats dates straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hotel_detail);
        setupToolbar();

        progressDialog = ProgressDialog.show(MyHotelDetailActivity.this, getString(R.string.loading_hotels_details_capitalized), getString(R.string.please_wait_capitalized), true, false);

        weekdayFormat = new SimpleDateFormat("EEE", CurrencyUtils.getUsLocale());
        dateFormat = new SimpleDateFormat("MMM d", CurrencyUtils.getUsLocale());

        loadInvoice();
    }

    /**
     * Reports every menu item as handled, but only the home (up) button acts; it goes through
     * onBackPressed so the guest-flow rule applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Records the page view, then fetches the static content that showCancellationDialog reads.
     */
    protected void onPageLoad() {
        recordPageView("OrderInvoicePage");
        fetchStaticContent();
    }

    void openContactUs() {
        startActivity(ContactUsActivity.Companion.makeIntent(this, null));
    }

    /**
     * Treats the send as successful only when the first response message has type INFO; a null
     * response, an empty message list or any other type gives the error toast and leaves the form
     * as it is. Success swaps the form for the checkmark and confirmation panel and hides the
     * keyboard.
     */
    public void onItinerarySent(SendConfirmationEmailResponse confirmationEmailResponse) {
        if (confirmationEmailResponse == null ||
                confirmationEmailResponse.messages == null ||
                confirmationEmailResponse.messages.size() <= 0 ||
                !confirmationEmailResponse.messages.get(0).type.equals("INFO")) {
            Toast.makeText(MyHotelDetailActivity.this, R.string.send_itinerary_error, Toast.LENGTH_LONG).show();

        } else {

            emailForm.setVisibility(View.GONE);
            checkmarkImage.setVisibility(View.VISIBLE);
            confirmationPanel.setVisibility(View.VISIBLE);

            hideKeyboard();

            Toast.makeText(MyHotelDetailActivity.this, R.string.send_itinerary_success, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Switches to the same confirmation state as a successful send, but without a toast; it also
     * clears focus from the email field before hiding the keyboard.
     */
    protected void resetItineraryForm() {
        emailForm.setVisibility(View.GONE);
        checkmarkImage.setVisibility(View.VISIBLE);
        confirmationPanel.setVisibility(View.VISIBLE);

        emailField.clearFocus();
        hideKeyboard();
    }

    /**
     * Fetches the static content by its fixed key and stores the response for the cancellation
     * dialog.
     */
    protected void fetchStaticContent() {
        staticContent = restApi.getStaticContent(new GetStaticContentRequest("getaroomCancellationInstructions"));
    }

    /**
     * Formats the invoice's credit card fee with the same two-decimal pattern as the other
     * amounts: 2.5 gives 2.50.
     */
    public String getCreditCardFeeText(Invoice inv) {
        Float fee = inv.getCreditCardFee();

        return new DecimalFormat("#.00").format(fee);
    }

    /**
     * Reuses a cached invoice without a server call. Otherwise it builds the request from the
     * invoice number and contact email and populates from the response. Any exception, including
     * one from the request itself, ends in populateInvoice(null, true), which shows the error
     * toast and dismisses the progress dialog.
     */
    public void loadInvoice() {
        if (loadedInvoice != null) {
            populateInvoice(loadedInvoice, false);
            return;
        }

        try {
            if (invoiceNumber == null) {
                invoiceNumber = tripOrHotel.getInvoiceNo();
            }

            UserInfo userInfo = PreferenceHelper_Store.getUserInfo(this);
            // The email stays null when no user info is stored, unless the guest keys below supply
            // one.
            String emailId = null;
            if(userInfo !=null){
                emailId = userInfo.getContactEmail();
            }

            // A stored guest invoice number overrides both the invoice number and the email. The
            // three guest keys are then cleared to empty before the request is sent, so even if it
            // fails, a later open falls back to the normal source.
            if(!PreferenceHelper_Store.getPreference("GuestInvoiceNumberHotel", this).isEmpty()){
                invoiceNumber = PreferenceHelper_Store.getPreference("GuestInvoiceNumberHotel", this);
                emailId = PreferenceHelper_Store.getPreference("GuestInvoiceEmail", this);
                PreferenceHelper_Store.putPreference("GuestInvoiceNumber", "", getApplicationContext());
                PreferenceHelper_Store.putPreference("GuestInvoiceNumberHotel", "", getApplicationContext());
                PreferenceHelper_Store.putPreference("GuestInvoiceEmail", "", getApplicationContext());
            }

            InvoiceRequest invoiceModel = new InvoiceRequest(invoiceNumber, emailId);

            populateInvoice(restApi.getInvoice(invoiceModel).getInvoice(), false);
        } catch (Exception e) {
            e.printStackTrace();
            populateInvoice(null, true);
        }
    }
}
