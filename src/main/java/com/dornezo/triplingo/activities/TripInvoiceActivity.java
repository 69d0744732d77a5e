/*
 * Displays a read-only trip invoice. loadInvoice either reuses an invoice already set on the
 * activity or fetches one by invoice number and email, and then passes it to onInvoiceLoaded.
 * onInvoiceLoaded calls populateInvoice, which does one of four things: it hands hotel-only orders
 * to a hotel detail screen, shows a banner for cancelled flights, or fills the regular flight
 * layout or the group-payment layout. Each layout ends with its own summary method, which computes
 * the price rows. The view fields must already point at inflated views when loadInvoice runs,
 * since every step writes to them. The progress dialog opened in onCreate stays up until
 * onInvoiceLoaded finishes.
 */
package com.dornezo.triplingo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.trip.views.GroupPaymentItemView;
import app.trip.views.TravelerFormView;
import app.trip.views.TripLegView;

import timber.log.Timber;

import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.data.itinerary.model.Leg;
import com.dornezo.triplingo.data.trips.model.InvoiceRequest;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest;
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse;
import com.dornezo.triplingo.data.trips.model.TripOrHotel;
import com.dornezo.triplingo.data.trips.model.invoice_response.FlightItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.GroupAddOnItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.GroupPaymentItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.GroupPaymentSummary;
import com.dornezo.triplingo.data.trips.model.invoice_response.InsuranceItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice;
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse;
import com.dornezo.triplingo.data.trips.model.invoice_response.MiscItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.PromoItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.User;
import com.dornezo.triplingo.data.user.model.UserInfo;
import com.dornezo.triplingo.db.EntryAirline;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.helpers.DBHelper;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;
import com.dornezo.triplingo.presentation.flight_details.BaggageFeesDialogFragment;
import com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogFragment;
import com.dornezo.triplingo.presentation.web.WebActivity;
import com.dornezo.triplingo.views.FormEditTextCustom;

import com.google.gson.Gson;

import ui.SpannableUtils;
import ui.hotels.MiscItemCard;
import ui.hotels.MiscItemView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TripInvoiceActivity extends SURestActivity {
    /**
     * Tag under which Timber logs the raw airline locator string and the invoice response as JSON.
     */
    private static final String logTag = "com.dornezo.triplingo.activities.TripInvoiceActivity";

    protected TextView ticketNumberLabel;
    protected LinearLayout miscItemsContainer;
    protected TextView ticketNumberText;
    protected LinearLayout insuranceRow;
    protected TextView noLegsLabel;
    protected TextView grandTotalText;
    protected LinearLayout legsContainer;
    protected LinearLayout airlineChargeRow;
    protected FormEditTextCustom firstTravelerNameInput;
    protected TextView airlineChargeText;
    protected FormEditTextCustom dateOfBirthInput;
    protected TextView suChargeText;
    protected FormEditTextCustom phoneInput;
    protected TextView cancelledContactText;
    protected FormEditTextCustom emailInput;
    protected TextView cancelledTotalText;
    protected LinearLayout travelersContainer;
    protected TextView cancelledInvoiceNumberText;
    protected FormEditTextCustom billingNameInput;
    protected TextView currencyNoteText;
    protected FormEditTextCustom cardNumberInput;
    protected LinearLayout groupPaymentsContainer;
    protected FormEditTextCustom expirationInput;
    protected LinearLayout groupPaymentSection;
    protected FormEditTextCustom billingAddressInput;
    protected LinearLayout hotelNoticeRow;
    protected TextView baseFareQuantityText;
    protected TextView remainingBalanceText;
    protected TextView baseFareText;
    protected TextView addOnsText;
    protected TextView extraFeesQuantityText;
    protected TextView taxesText;
    protected TextView extraFeesText;
    protected TextView fuelText;
    protected TextView creditCardFeeQuantityText;
    protected TextView programFeeText;
    protected TextView creditCardFeeText;
    protected TextView insuranceUnitText;
    protected LinearLayout creditCardFeeRow;
    protected TextView insuranceQuantityText;
    protected TextView seatRequestLabel;
    protected TextView totalCostText;
    protected TextView seatRequestText;
    protected TextView groupCurrencyNoteText;
    protected LinearLayout seatRequestRow;
    protected LinearLayout addOnsRow;
    protected TextView promoQuantityText;
    protected LinearLayout taxesRow;
    protected TextView promoText;
    protected LinearLayout fuelRow;
    protected LinearLayout promoRow;
    protected LinearLayout programFeeRow;
    protected LinearLayout insuranceTotalRow;
    /**
     * Supplies the invoice number in loadInvoice when neither an invoice nor an invoice number has
     * been set, so it must be non-null in that case.
     */
    TripOrHotel tripOrHotel;
    /**
     * Number sent in the guest invoice request; loadGuestInvoice replaces it with a stored guest
     * invoice number when one is present.
     */
    protected String invoiceNumber;
    /**
     * When set before loadInvoice runs, no request is made and this invoice is shown directly;
     * after a guest load it holds the fetched invoice for the email, baggage, contact and
     * important-information handlers.
     */
    protected Invoice invoice;
    /**
     * Created in onCreate and dismissed at the end of onInvoiceLoaded, on both the success and the
     * error path.
     */
    ProgressDialog progressDialog;
    protected TextView legAirportsText;
    protected LinearLayout cancelledContainer;
    protected RelativeLayout contentContainer;
    protected LinearLayout baggageFeesContainer;
    protected View baggageFeesButton;
    protected LinearLayout sendingProgressView;
    protected LinearLayout emailSentPanel;
    protected ImageView emailSendButton;
    protected FormEditTextCustom emailField;
    protected ScrollView scrollView;
    protected TextView reservationCodeLabel;
    protected TextView reservationCodeText;
    protected ViewGroup reservationCard;
    protected TextView insuranceLabel;
    protected TextView invoiceNumberText;
    protected TextView insuranceText;
    protected LinearLayout airlineCodesContainer;
    protected LinearLayout dynamicDiscountRow;
    protected View reservationDivider;
    protected TextView dynamicDiscountLabel;
    protected View ticketDivider;
    protected TextView dynamicDiscountText;
    protected boolean invoiceLoaded = false;

    /**
     * Sets the title inside the toolbar only when the toolbar exists. The up arrow is enabled only
     * when an action bar results, and its taps are handled by onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar) ;
        if( toolbar != null ) {
            TextView title = (TextView) toolbar.findViewById(R.id.title);
            title.setText /* set the top title */(R.string.my_trip_details);
        }
        setSupportActionBar(toolbar);
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Puts the card brand drawable at the start of the card number field. Each of the four
     * two-letter codes picks its own drawable; any other code removes all compound drawables, so a
     * previous icon never lingers.
     */
    private void setCardTypeIcon(String cardType, FormEditTextCustom cardNumTextView) {
        switch (cardType) {
            case "AM":
                cardNumTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cc_amex), null, null, null);
                break;
            case "VI":
                cardNumTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cc_visa), null, null, null);
                break;
            case "MA":
                cardNumTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cc_master), null, null, null);
                break;
            case "DI":
                cardNumTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cc_discover), null, null, null);
                break;
            default:
                cardNumTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Fills the price rows of the group-payment layout from the invoice's group payment summary,
     * its misc items and its insurance item. Rows whose amount is not positive are hidden. Every
     * amount uses the app country's currency sign.
     */
    private void showGroupPaymentSummary(Invoice invoice) {
        float remainingBalance;
        float airfare;
        float totalItems;
        // Holds the insurance total; it stays 0 when there is no insurance item, so the grand
        // total at the end is then just the summary total plus misc items.
        float totalCost = 0;
        InsuranceItem insuranceItem;

        GroupPaymentSummary groupPaymentSummary = invoice.getGroupPaymentSummary();

        remainingBalance = groupPaymentSummary.getRemainingBalance();
        remainingBalanceText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), remainingBalance));

        // Add-on amounts are summed and shown together with the airfare in one row. For example,
        // airfare 500 with add-ons of 20 and 30 shows 550.
        float addOnTotal = 0;
        for (GroupAddOnItem addOnItem : invoice.getGroupPaymentSummary().getGroupAddOnItems()) {
            addOnTotal += addOnItem.getAmount();
        }

        airfare = groupPaymentSummary.getAirfare() + addOnTotal;

        if (airfare > 0) {
            addOnsText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), airfare));
        } else {
            addOnsRow.setVisibility(View.GONE);
        }

        // Misc item totals are added to the summary taxes for the taxes row, and they are added
        // again into the grand total below. For example, taxes 40 with misc totals of 10 shows 50.
        float tax = 0;
        for (MiscItem miscItem : invoice.getMiscItems()) {
            tax += miscItem.getTotal();
        }
        totalItems = groupPaymentSummary.getTaxes() + tax;
        if (totalItems > 0) {
            taxesText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), totalItems));
        } else {
            taxesRow.setVisibility(View.GONE);
        }

        // Fuel row presence
        if (groupPaymentSummary.getFuel() > 0) {
            fuelText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), groupPaymentSummary.getFuel()));
        } else {
            fuelRow.setVisibility(View.GONE);
        }

        // The row is hidden first and shown only for a non-null, positive fee, because the summary
        // returns the fee as a boxed value that may be null.
        programFeeRow.setVisibility(View.GONE);
        if (groupPaymentSummary.getProgramFee() != null && groupPaymentSummary.getProgramFee() > 0) {
            programFeeRow.setVisibility(View.VISIBLE);
            programFeeText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), groupPaymentSummary.getProgramFee()));
        }

        insuranceItem = invoice.getInsuranceItem();
        if (insuranceItem != null) {
            float insuranceUnitPrice = insuranceItem.getUnitPrice();
            totalCost = insuranceItem.getTotal();
            insuranceUnitText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), insuranceUnitPrice));

            // The quantity text reuses the insurance label's current text with the count appended.
            // A quantity of 3 gives "<label> (3)"; a quantity of 1 leaves the text unchanged.
            if (insuranceItem.getQuantity() > 1) {
                insuranceQuantityText.setText(String.format("%s (%d)", insuranceLabel.getText(), insuranceItem.getQuantity()));
            }
        } else {
            insuranceTotalRow.setVisibility(View.GONE);
        }

        // Example: a summary total of 600, insurance total 25 and misc totals 10 give 635.
        float allTotal = groupPaymentSummary.getTotalCost() + totalCost + tax;
        totalCostText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), allTotal));

        groupCurrencyNoteText.setText(getString(R.string.all_prices_currency, this.appCountry.getCurrencyCode()));
    }

    /**
     * Fills the regular flight layout's price rows. It reads only the first flight item's
     * itinerary and takes the traveler count from the number of users on the invoice. allAirlines
     * is the carrier name used in the airline-charge sentence.
     */
    private void showFlightInvoiceSummary(Invoice invoice, String allAirlines) {

        Itinerary itinerary = invoice.getFlightItems().get(0).getItinerary();

        double dynamicDiscount;
        float insuranceUnitPrice;
        double baseFare;
        double taxesAndFees;
        int pax = invoice.getUsers().size();

        float thePromoAmount;
        // Only the first promo item is shown. Its unit price is formatted and prefixed with "-",
        // and thePromoAmount stays 0 when there are no promo items, so later arithmetic is
        // unaffected.
        if (invoice.getPromoItems() != null && !invoice.getPromoItems().isEmpty()) {
            PromoItem promoItem = invoice.getPromoItems().get(0);
            promoRow.setVisibility(View.VISIBLE);
            thePromoAmount = promoItem.getUnitPrice();
            promoText.setText(String.format("-%s", getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), thePromoAmount)));


            // The quantity suffix is added only for more than one traveler, but its number comes
            // from the promo item's quantity rather than the traveler count.
            if (pax > 1) {
                promoQuantityText.setText(String.format("%s (%d)", promoQuantityText.getText(), promoItem.getQuantity()));
            }
        } else {
            promoRow.setVisibility(View.GONE);
            thePromoAmount = 0f;
        }

        InsuranceItem insuranceItem = invoice.getInsuranceItem();
        if (insuranceItem != null) {
            insuranceRow.setVisibility(View.VISIBLE);
            insuranceUnitPrice = insuranceItem.getUnitPrice();
            insuranceText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), insuranceUnitPrice));

            if (insuranceItem.getQuantity() > 1) {
                insuranceLabel.setText(String.format("%s (%d)", insuranceLabel.getText(), insuranceItem.getQuantity()));
            }
        } else {
            insuranceRow.setVisibility(View.GONE);
        }

        // With several travelers the fee row always gets the suffix "(1)", since the fee is
        // charged once per invoice rather than per traveler.
        if (invoice.getCreditCardFee() > 0) {
            creditCardFeeRow.setVisibility(View.VISIBLE);
            float creditCardFee = invoice.getCreditCardFee();
            creditCardFeeText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), creditCardFee));
            if (pax > 1) {
                creditCardFeeQuantityText.setText(String.format("%s (%d)", creditCardFeeQuantityText.getText(), 1));
            }
        } else {
            creditCardFeeRow.setVisibility(View.GONE);
        }

        // Starts from the itinerary's display total. It is changed only when there is a dynamic
        // discount; taxesAndFees is later derived from it.
        double totalPrice = itinerary.getDisplayTotal();

        dynamicDiscount = itinerary.getDynamicDiscountAmount();
        if (dynamicDiscount > 0) {
            dynamicDiscountRow.setVisibility(View.VISIBLE);
            // The discount is passed negated, so the row prints a negative amount.
            dynamicDiscountText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), -dynamicDiscount));
            // Example: display total 800, discount 50 and promo 20 give 770. Without a discount
            // the total stays 800 and the promo does not enter it.
            totalPrice = itinerary.getDisplayTotal() - dynamicDiscount + thePromoAmount;
            if (pax > 1) {
                dynamicDiscountLabel.setText(String.format("%s (%d)", dynamicDiscountLabel.getText(), pax));
            }
        } else {
            dynamicDiscountRow.setVisibility(View.GONE);
        }

        // Seat request row presence
        if (invoice.getSeatSummary() != null && invoice.getSeatSummary().getTotalPrice() > 0) {
            seatRequestLabel.setText(R.string.seat_request);
            seatRequestText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), invoice.getSeatSummary().getTotalPrice()));
            seatRequestRow.setVisibility(View.VISIBLE);
        } else {
            seatRequestRow.setVisibility(View.GONE);
        }

        // Each misc item gets its own card, except those named exactly "Promo Discount" or
        // containing "Credit Card Fee". Those two amounts already have dedicated rows above.
        if (!invoice.getMiscItems().isEmpty()) {
            miscItemsContainer.setVisibility(View.VISIBLE);
            for (MiscItem item : invoice.getMiscItems()) {
                if( !"Promo Discount".equals(item.getName()) &&
                        !item.getName().contains("Credit Card Fee")) {
                    MiscItemCard itemView = MiscItemView.create(this);
                    itemView.bind(item, this.appCountry);
                    miscItemsContainer.addView(itemView);
                }
            }
        } else {
            miscItemsContainer.setVisibility(View.GONE);
        }

        baseFare = itinerary.getDisplayBasePrice();
        baseFareText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), baseFare));
        if (pax > 1) {
            baseFareQuantityText.setText(String.format("%s (%d)", baseFareQuantityText.getText(), pax));
        }

        // Taxes and fees are whatever the total exceeds the base fare by. With a total of 770 and
        // a base fare of 600, the row shows 170.
        taxesAndFees = totalPrice - baseFare;

        extraFeesText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), taxesAndFees));
        if (pax > 1) {
            extraFeesQuantityText.setText(String.format("%s (%d)", extraFeesQuantityText.getText(), pax));
        }

        // The grand total is the invoice total as received; it is not the sum of the rows computed
        // above.
        grandTotalText.setText(getString(R.string.price_with_symbol_float, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), invoice.getTotal()));

        //THIS APPLIES TO TFusion AND GTT
        if (invoice.getFlightItems().get(0).getGdsID().equals("tfusion") || invoice.getFlightItems().get(0).getGdsID().equals("gtt")) {
            airlineChargeRow.setVisibility(View.VISIBLE);

            airlineChargeText.setText(getString(R.string.airline_charge, allAirlines, ui.CurrencyUtils.getCurrencySign(this.appCountry, itinerary.getCurrencyCode(), this), itinerary.getAirlineChargingTotal()));
            Float nlCoinsFare = invoice.getSuCharge();
            // The su-charge text is made INVISIBLE rather than GONE, so it keeps its space in the
            // row when there is no positive charge.
            if (nlCoinsFare != null && nlCoinsFare > 0) {
                suChargeText.setText(getString(R.string.su_charge, ui.CurrencyUtils.getCurrencySign(this.appCountry, null, this), nlCoinsFare));
            } else {
                suChargeText.setVisibility(View.INVISIBLE);
            }
        } else {
            airlineChargeRow.setVisibility(View.GONE);
        }

        currencyNoteText.setText(getString(R.string.all_prices_currency, this.appCountry.getCurrencyCode()));
    }

    /**
     * Does nothing when the invoice is null or has no users. onInvoiceLoaded only calls it with
     * non-null flight items. The early returns for hotel-only and cancelled orders skip the final
     * step that makes the content visible.
     */
    private void populateInvoice(Invoice invoice) {
        if (invoice != null && !invoice.getUsers().isEmpty()) {
            // Hotel order
            if ((invoice.getFlightItems() == null || invoice.getFlightItems().isEmpty()) && !invoice.getHotelItems().isEmpty()) {
                MyHotelDetailActivity_.builder(this)
                        .withInvoice(invoice)
                        .start();
                finish();
                return;
            }
            // Flight order

            if (!invoice.getFlightItems().isEmpty() && invoice.getFlightItems().get(0).getCancelled()) {
                cancelledContactText.setText(getString(R.string.please_contact_us_at_if_you_believe_this_is_an_error, appCountry.getContactPhoneWithin()));
                // Unlike the other price rows, this one passes the total as a string through the
                // price_with_symbol resource, with the sign taken from the itinerary's display
                // currency.
                cancelledTotalText.setText(getString(R.string.price_with_symbol, ui.CurrencyUtils.getCurrencySign(this.appCountry, invoice.getFlightItems().get(0).getItinerary().getDisplayCurrencyCode(), this), String.valueOf(invoice.getTotal())));
                cancelledInvoiceNumberText.setText(invoice.getInvoiceNo());

                cancelledContainer.setVisibility(View.VISIBLE);
                return;
            } else if (invoice.getFlightItems() != null
                    && !invoice.getFlightItems().isEmpty()
                    && invoice.getFlightItems().get(0).getItinerary() != null
                    && invoice.getFlightItems().get(0).getItinerary().getLegs() != null
                    && !invoice.getFlightItems().get(0).getItinerary().getLegs().isEmpty()
                    && invoice.getFlightItems().get(0).getItinerary().getLegs().get(0).getBaggageInfo() != null) {
                baggageFeesContainer.setVisibility(View.VISIBLE);
                baggageFeesButton.setVisibility(View.VISIBLE);
            } else {
                baggageFeesContainer.setVisibility(View.GONE);
                baggageFeesButton.setVisibility(View.GONE);
            }

            // Regular flight order
            if (invoice.getGroupPaymentSummary() == null) {
                reservationCodeLabel.setText(SpannableUtils.applyBoldMarkup(getString(R.string.dornezo_reservation_code)));
                reservationCodeText.setText(invoice.getFlightItems().get(0).getSuLocator());
                reservationDivider.setVisibility(View.VISIBLE);
                reservationCard.setVisibility(View.VISIBLE);

                invoiceNumberText.setText(invoice.getInvoiceNo());
                List<String> carrierNames = new ArrayList<>();
                // The locator string is either one code without a colon, shown with the
                // itinerary's carrier description, or comma-separated "carrier:locator" pairs. For
                // example, "X1:ABC123,Y2:DEF456" adds two rows, and each carrier name is looked up
                // by its code.
                String airlineLocators = invoice.getFlightItems().get(0).getAirlineLocator();
                if (airlineLocators != null) {
                    Timber.tag(logTag).d("#######################################setupViews: %s", airlineLocators);
                    ArrayList<String> codes = new ArrayList<>(Arrays.asList(airlineLocators.split(",")));
                    // In this single-code branch carrierNames stays empty, so the airline-charge
                    // sentence later falls back to the literal "Airline".
                    if (codes.size() <= 1 && !airlineLocators.contains(":")) {
                        addAirlineCodeRow(airlineLocators, invoice.getFlightItems().get(0).getItinerary().getCarrierDescription());
                    } else {
                        for (String carrierCode : codes) {
                            EntryAirline entryAirline = DBHelper.getAirlineWithCode(carrierCode.split(":")[0]);
                            carrierNames.add(entryAirline.name);
                            addAirlineCodeRow(carrierCode.split(":")[1], entryAirline.name);
                        }
                    }
                }

                // Ticket number label, text and divider are shown or hidden together, depending on
                // whether the first flight item has a ticket number.
                if (invoice.getFlightItems().get(0).getTicketNumber() != null) {
                    ticketNumberLabel.setText(SpannableUtils.applyBoldMarkup(getString(R.string.ticket_number)));
                    ticketNumberText.setText(invoice.getFlightItems().get(0).getTicketNumber());
                    ticketDivider.setVisibility(View.VISIBLE);
                    ticketNumberLabel.setVisibility(View.VISIBLE);
                    ticketNumberText.setVisibility(View.VISIBLE);
                } else {
                    ticketDivider.setVisibility(View.GONE);
                    ticketNumberLabel.setVisibility(View.GONE);
                    ticketNumberText.setVisibility(View.GONE);
                }

                //Traveler
                firstTravelerNameInput.applyDisabledStyle();
                // The middle name is included only when it is non-null and non-empty, giving
                // "first middle last" or "first last".
                if (invoice.getUsers().get(0).getMiddleName() != null && !invoice.getUsers().get(0).getMiddleName().isEmpty()) {
                    firstTravelerNameInput.setText(String.format("%s %s %s", invoice.getUsers().get(0).getFirstName(), invoice.getUsers().get(0).getMiddleName(), invoice.getUsers().get(0).getLastName()));
                } else {
                    firstTravelerNameInput.setText(String.format("%s %s", invoice.getUsers().get(0).getFirstName(), invoice.getUsers().get(0).getLastName()));
                }

                dateOfBirthInput.applyDisabledStyle();
                // The date of birth is shown in a US-locale long form, such as "March 5, 1990".
                DateFormat df = new SimpleDateFormat("MMMM d, yyyy", ui.CurrencyUtils.getUsLocale());
                dateOfBirthInput.setText(df.format(DateHelper.dateFromString(invoice.getUsers().get(0).getDob())));

                phoneInput.applyDisabledStyle();
                phoneInput.setText(invoice.getUsers().get(0).getPhoneNumber());

                emailInput.applyDisabledStyle();
                emailInput.setText(invoice.getUsers().get(0).getContactEmail());

                // With more than one traveler, the first field's hint changes to the
                // first-traveler wording. Each further traveler gets a form view numbered from 2
                // upward, in user list order.
                if (invoice.getUsers().size() > 1) {
                    firstTravelerNameInput.setHint(R.string.first_traveler_name);
                    firstTravelerNameInput.setCustomHint(getString(R.string.first_traveler_name));
                    int paxCount = 1;
                    for (User traveler: invoice.getUsers().subList(1, invoice.getUsers().size())) {
                        paxCount += 1;
                        travelersContainer.addView(TravelerFormView.create(this, traveler, paxCount));
                    }
                } else {
                    firstTravelerNameInput.setHint(R.string.traveler_name);
                }

                // Payment
                cardNumberInput.applyDisabledStyle();
                // The card number field shows a masked prefix followed by whatever getCardNumber
                // returns.
                cardNumberInput.setText(String.format(" **** %s", invoice.getBillingInfo().getCardNumber()));
                setCardTypeIcon(invoice.getBillingInfo().getCardType(), cardNumberInput);

                // The expiration is shown as month and four-digit year, such as "07/2027".
                DateFormat ccExpirationDateFormat = new SimpleDateFormat("MM/yyyy", ui.CurrencyUtils.getUsLocale());
                expirationInput.applyDisabledStyle();
                expirationInput.setText(ccExpirationDateFormat.format(DateHelper.dateFromString(invoice.getBillingInfo().getExpiration())));

                billingNameInput.applyDisabledStyle();
                billingNameInput.setText(invoice.getBillingInfo().getBillingName());

                String billingAddress = invoice.getBillingInfo().getAddress();
                String billingCity = invoice.getBillingInfo().getCity();
                String billingState = invoice.getBillingInfo().getState();
                String billingCountry = invoice.getBillingInfo().getCountry();
                String billingZipcode = invoice.getBillingInfo().getZipCode();
                billingAddressInput.applyDisabledStyle();

                // The state is included only when it is non-empty and the country is one of the
                // four listed spellings. A US address prints address, city, state, zip and
                // country; other addresses omit the state.
                if (billingState != null && !billingState.isEmpty() && billingCountry != null && (billingCountry.equals("United States") || billingCountry.equals("USA") || billingCountry.equals("Canada") || billingCountry.equals("CAN"))) {
                    billingAddressInput.setText(String.format("%s, %s, %s, %s, %s", billingAddress, billingCity, billingState, billingZipcode, billingCountry));
                } else {
                    billingAddressInput.setText(String.format("%s, %s, %s, %s", billingAddress, billingCity, billingZipcode, billingCountry));
                }

                for (Leg leg : invoice.getFlightItems().get(0).getItinerary().getLegs()) {
                    legsContainer.addView(TripLegView.create(this, leg));
                }

                // The note is hidden first and shown only for exactly two legs whose endpoints
                // differ. If both checks differ, the second message overwrites the first. For
                // example, legs A→B then C→A give the "arrives into B, returns from C" text.
                legAirportsText.setVisibility(View.GONE);
                if (invoice.getFlightItems().get(0).getItinerary().getLegs().size() == 2) {
                    Leg firstLeg = invoice.getFlightItems().get(0).getItinerary().getLegs().get(0);
                    Leg secondLeg = invoice.getFlightItems().get(0).getItinerary().getLegs().get(1);
                    if (!firstLeg.getDepartureAirport().equals(secondLeg.getArrivalAirport())) {
                        legAirportsText.setText(getString(R.string.departs_from_returns_to, firstLeg.getDepartureAirport(), secondLeg.getArrivalAirport()));
                        legAirportsText.setVisibility(View.VISIBLE);
                    }
                    if (!firstLeg.getArrivalAirport().equals(secondLeg.getDepartureAirport())) {
                        legAirportsText.setText(getString(R.string.arrives_into_returns_from, firstLeg.getArrivalAirport(), secondLeg.getDepartureAirport()));
                        legAirportsText.setVisibility(View.VISIBLE);
                    }
                }

                // A single collected carrier name is used in the airline-charge text; zero or
                // several names fall back to "Airline".
                showFlightInvoiceSummary(invoice, carrierNames.size() == 1 ? carrierNames.get(0) : "Airline");

                hotelNoticeRow.setVisibility(View.GONE);
            // Group payment flight order
            } else {
                // In group orders the reservation card is hidden and the reservation label and
                // text are reused to show the invoice number.
                reservationCard.setVisibility(View.GONE);
                reservationDivider.setVisibility(View.GONE);
                reservationCodeLabel.setText(SpannableUtils.applyBoldMarkup(getString(R.string.invoice_number___group_payment)));
                reservationCodeText.setText(invoice.getInvoiceNo());

                ticketDivider.setVisibility(View.GONE);
                airlineCodesContainer.setVisibility(View.GONE);
                ticketNumberLabel.setVisibility(View.GONE);
                ticketNumberText.setVisibility(View.GONE);

                if (invoice.getFlightItems() != null
                        && !invoice.getFlightItems().isEmpty()
                        && invoice.getFlightItems().get(0).getItinerary() != null
                        && invoice.getFlightItems().get(0).getItinerary().getLegs() != null
                        && !invoice.getFlightItems().get(0).getItinerary().getLegs().isEmpty()
                        && invoice.getFlightItems().get(0).getItinerary().getLegs().get(0).getBaggageInfo() != null) {
                    baggageFeesContainer.setVisibility(View.VISIBLE);
                    baggageFeesButton.setVisibility(View.VISIBLE);
                } else {
                    baggageFeesContainer.setVisibility(View.GONE);
                    baggageFeesButton.setVisibility(View.GONE);
                }

                if (invoice.getFlightItems().get(0).getItinerary().getLegs().size() > 0) {
                    for (Leg leg : invoice.getFlightItems().get(0).getItinerary().getLegs()) {
                        legsContainer.addView(TripLegView.create(this, leg));
                    }

                    legAirportsText.setVisibility(View.GONE);
                    if (invoice.getFlightItems().get(0).getItinerary().getLegs().size() == 2) {
                        Leg firstLeg = invoice.getFlightItems().get(0).getItinerary().getLegs().get(0);
                        Leg secondLeg = invoice.getFlightItems().get(0).getItinerary().getLegs().get(1);
                        if (!firstLeg.getDepartureAirport().equals(secondLeg.getArrivalAirport())) {
                            legAirportsText.setText(getString(R.string.departs_from_returns_to, firstLeg.getDepartureAirport(), secondLeg.getArrivalAirport()));
                            legAirportsText.setVisibility(View.VISIBLE);
                        }
                        if (!firstLeg.getArrivalAirport().equals(secondLeg.getDepartureAirport())) {
                            legAirportsText.setText(getString(R.string.arrives_into_returns_from, firstLeg.getArrivalAirport(), secondLeg.getDepartureAirport()));
                            legAirportsText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    noLegsLabel.setVisibility(View.GONE);
                    legAirportsText.setVisibility(View.GONE);
                }

                // Each group payment item gets its own view, in list order, using the app country
                // for formatting.
                if (invoice.getGroupPaymentSummary().getGroupPaymentItems().size() > 0) {
                    for (GroupPaymentItem groupPaymentItem : invoice.getGroupPaymentSummary().getGroupPaymentItems()) {
                        groupPaymentsContainer.addView(GroupPaymentItemView.create(this, groupPaymentItem, appCountry));
                    }
                }

                // The summary rows are filled before the group payment section is hidden.
                showGroupPaymentSummary(invoice);
                groupPaymentSection.setVisibility(View.GONE);
            }

            // Reached only for flight orders that are not cancelled, after the regular or group
            // layout has been filled.
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addAirlineCodeRow(String code, String name) {
        // Inflating with a null parent means the layout's own root layout parameters are not
        // applied; the container supplies its defaults when the view is added.
        View view = LayoutInflater.from(this).inflate(R.layout.my_trip_airline_code, null);
        ((TextView) view.findViewById(R.id.airline_reservation_code)).setText(code);
        ((TextView) view.findViewById(R.id.airline_name_label)).setText(SpannableUtils.applyBoldMarkup(getString(R.string.airline_reservation_code, name)));

        airlineCodesContainer.addView(view);
    }

    private void hideKeyboard() {
        // Only the currently focused view's window token can close the soft keyboard, so nothing
        // happens when no view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void onSendEmailClicked() {
        TripInvoiceActivity.this.sendItineraryEmail();
    }

    public void sendItineraryEmail() {
        String listEmail = emailField.getText().toString();
        List<String> items = Arrays.asList(listEmail.split(","));
        SendConfirmationEmailRequest sendConfirmationEmailRequest = new SendConfirmationEmailRequest(items, invoice.getInvoiceNo());
        SendConfirmationEmailResponse sendConfirmationEmailResponse = this.restApi.sendConfirmationEmail(sendConfirmationEmailRequest);
        onEmailSent(sendConfirmationEmailResponse);
    }

    void showBaggageFees() {
        // Opens the baggage dialog only when an invoice with at least one flight item and a
        // non-null itinerary is present.
        if (invoice != null && !invoice.getFlightItems().isEmpty()) {
            Itinerary itinerary = invoice.getFlightItems().get(0).getItinerary();
            if (itinerary != null) {
                BaggageFeesDialogFragment.Companion.newInstance(itinerary, null)
                        .show(getSupportFragmentManager(), "BaggageFeesDialogFragment");
            }
        }
    }

    void contactUs() {
        startActivity(ContactUsActivity.Companion.makeIntent(this, invoice));
    }

    /**
     * Switches the email area into its sending state; onEmailSent on success and resetEmailPanel
     * restore the button and the sent panel.
     */
    protected void showEmailPanel() {
        sendingProgressView.setVisibility(View.VISIBLE);
        emailSendButton.setVisibility(View.GONE);
        emailSentPanel.setVisibility(View.GONE);
    }

    void onInvoiceLoaded(Invoice theInvoice, boolean error) {
        // Errors, a null invoice or null flight items show an error toast instead. Both paths then
        // scroll to the top and close the progress dialog.
        if (!error && theInvoice != null && theInvoice.getFlightItems() != null) {
            populateInvoice(theInvoice);
        } else {
            Toast.makeText(this, getString(R.string.error_trips_capitalized), Toast.LENGTH_LONG).show();
        }
        scrollView.smoothScrollTo(0, 0);
        if (this.progressDialog.isShowing()) {
            // Any exception thrown while dismissing is printed and ignored, so a failed dismiss
            // does not end the load.
            try {
                this.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a fixed web address inside WebActivity.
     */
    protected void openTripsWebsite() {
        startActivity(WebActivity.Companion.makeIntent(this, "http://www.tripmate.com/wpA450U/tic"));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog is indeterminate and cannot be cancelled by the user, so it blocks the screen
        // until onInvoiceLoaded dismisses it.
        this.progressDialog = ProgressDialog.show(this, getString(R.string.loading_trips_details_capitalized), getString(R.string.please_wait_capitalized), true, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item triggers back navigation, yet true is returned for every item, so all
        // menu selections count as handled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    void showImportantInformation() {
        ImportantInformationDialogFragment.Companion.newInstance(invoice, null)
                .show(getSupportFragmentManager(), "ImportantInformationDialogFragment");
    }

    /**
     * Records two page views and one analytics event, then sets up the toolbar. A preset invoice
     * is shown at once; otherwise the invoice number falls back to tripOrHotel's and the guest
     * load runs.
     */
    protected void loadInvoice() {
        recordPageView("OrderInvoicePage");
        recordPageView("travelServicesInvoiceView");
        AnalyticsHelper.INSTANCE.trackFirebaseEvent("travelServicesInvoiceView", null);

        setupToolbar();

        if (invoice != null) {
            onInvoiceLoaded(invoice, false);
        } else {
            if (this.invoiceNumber == null) {
                this.invoiceNumber = tripOrHotel.getInvoiceNo();
            }
            loadGuestInvoice();
        }
    }

    protected void callSupport() {
        // Dials the app country's contact phone number through the currency utility.
        ui.CurrencyUtils.dialNumber(this, appCountry.getContactPhoneWithin(), false);
    }

    public void onEmailSent(SendConfirmationEmailResponse response) {
        // Success requires a non-null response whose first message has type "INFO"; any other
        // response, including an empty message list, shows the error toast and leaves the panel
        // unchanged.
        if (response != null && response.messages.size() > 0 && response.messages.get(0).type.equals("INFO")) {
            sendingProgressView.setVisibility(View.GONE);
            emailSendButton.setVisibility(View.VISIBLE);
            emailSentPanel.setVisibility(View.VISIBLE);

            hideKeyboard();
            Toast.makeText(this, R.string.send_itinerary_success, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.send_itinerary_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Restores the idle email state and clears focus from the email field before hiding the
     * keyboard.
     */
    protected void resetEmailPanel() {
        sendingProgressView.setVisibility(View.GONE);
        emailSendButton.setVisibility(View.VISIBLE);
        emailSentPanel.setVisibility(View.VISIBLE);
        emailField.clearFocus();
        hideKeyboard();
    }

    /**
     * Loads the invoice by number and email. The email comes from stored user info by default. Any
     * exception during the request or parsing is printed and reported to onInvoiceLoaded as an
     * error.
     */
    public void loadGuestInvoice() {
        try {
            String emailAddress = null;
            UserInfo ui = PreferenceHelper_Store.getUserInfo(this);
            if (ui != null) {
                emailAddress = ui.getContactEmail();
            }
            // A non-empty stored guest invoice number replaces both the invoice number and the
            // email. All three guest preferences are then cleared, so the stored values are used
            // for a single load only.
            if (!PreferenceHelper_Store.getPreference("GuestInvoiceNumber", this).isEmpty()) {
                invoiceNumber = PreferenceHelper_Store.getPreference("GuestInvoiceNumber", this);
                emailAddress = PreferenceHelper_Store.getPreference("GuestInvoiceEmail", this);
                PreferenceHelper_Store.putPreference("GuestInvoiceNumber", "", getApplicationContext());
                PreferenceHelper_Store.putPreference("GuestInvoiceNumberHotel", "", getApplicationContext());
                PreferenceHelper_Store.putPreference("GuestInvoiceEmail", "", getApplicationContext());
            }
            // With no email, no request is made and the load is reported as an error.
            if (emailAddress != null) {
                InvoiceRequest invoiceRequest = new InvoiceRequest(invoiceNumber, emailAddress);
                final InvoiceResponse invoiceResponse = restApi.getInvoice(invoiceRequest);
                Timber.tag(logTag).d(new Gson().toJson(invoiceResponse));
                // The fetched invoice is kept in the field so the email, baggage, contact and
                // information handlers can use it later.
                invoice = invoiceResponse.getInvoice();
                onInvoiceLoaded(invoiceResponse.getInvoice(), false);
            } else {
                onInvoiceLoaded(null, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onInvoiceLoaded(null, true);
        }
    }
}
