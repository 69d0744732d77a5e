/*
 * Shows the confirmation screen for a finished hotel booking. onCreate opens a blocking progress
 * dialog. When the base class calls setupOrderConfirmation, the screen fetches the invoice for
 * bookingId and the cancellation static content through restApi, then fills the views from them.
 * showInvoice closes the dialog and then either shows an error toast or records an analytics
 * event, stores the guest invoice preferences, keeps the first invoice hotel item in hotelItem and
 * renders it. Prices come from two places: the subtotal, taxes and thumbnail come from the first
 * cart item in cartResponse, and the promo and grand total come from the invoice. The dialogs and
 * the star rating read hotelItem, so they depend on a loaded invoice.
 */
package com.dornezo.triplingo.activities;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.CartResponse;
import com.dornezo.triplingo.data.checkout.model.HotelDetails;
import com.dornezo.triplingo.data.cms.model.GetStaticContentRequest;
import com.dornezo.triplingo.data.cms.model.GetStaticContentResponse;
import com.dornezo.triplingo.data.trips.model.InvoiceRequest;
import com.dornezo.triplingo.data.trips.model.invoice_response.FeeTypeWapi;
import com.dornezo.triplingo.data.trips.model.invoice_response.HotelItem;
import com.dornezo.triplingo.data.trips.model.invoice_response.InvoiceResponse;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.helpers.DateHelper;
import com.dornezo.triplingo.presentation.checkout.HotelsInformationDialogFragment;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.views.SlideToUnlock;
import ui.CurrencyUtils;
import ui.SpannableUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class CheckoutSuccessHotelActivity extends HotelBaseActivity {
	private static final String TAG = "com.dornezo.triplingo.activities.CheckoutSuccessHotelActivity";

	/**
	 * Not assigned in this class. loadInvoice sends it as the first InvoiceRequest argument, and
	 * showInvoice displays it in bookingNumber, so it must be set before setupOrderConfirmation
	 * runs.
	 */
	String bookingId;

	/**
	 * Set by showInvoice to the first invoice hotel item and null until then. Only
	 * showHotelInfoDialog checks it for null; showCancellationDialog, showStarRating and
	 * formatTotalCost assume it is loaded.
	 */
	public HotelItem hotelItem;

	protected ScrollView contentScroll;
	protected TextView confirmationTitle;
	protected TextView referenceId;
	protected TextView bookingNumberLabel;
	protected TextView bookingNumber;
	protected TextView bookingDate;
	protected TextView totalPrice;
	protected TextView taxes;
	protected TextView priceWithSymbol;

	protected TextView propertyName;
	protected ImageView propertyImage;
	protected ImageView starRatingImage;
	protected TextView checkInDate;
	protected TextView checkOutDate;
	protected TextView nightsText;
	protected TextView roomTitle;

	protected TextView guestCount;
	protected TextView nightCount;
	protected TextView promoLabel;
	protected TextView discountRow;
	protected TextView discountLabel;
	protected TextView promoAmount;
	protected TextView cancellationInfo;
	protected TextView currencyLabel;

	protected SlideToUnlock slideToUnlock;

    protected View contentView;

	GetTranslationUseCase translationUseCase;

	ProgressDialog loadingDialog;

	/**
	 * Not assigned in this class. Its first item must carry HotelDetails, because showInvoice
	 * casts it for the thumbnail, subtotal and taxes, and the item's settlement currency picks the
	 * sign for those amounts and for the grand total.
	 */
	protected CartResponse cartResponse;

	protected void openMyTrips() {
		startActivity(MainActivity.Companion.makeIntent(this, R.id.myTrips));
	}

	/**
	 * Uses only the first promo item. Its total gets the sign of the first hotel item's booking
	 * currency and two decimals plus a trailing space, so 12.5 becomes sign + "12.50 ". A null or
	 * empty promo list hides both promo views.
	 */
	private void updatePromo(InvoiceResponse mInvoice) {
		if (mInvoice.getInvoice().getPromoItems() != null && !mInvoice.getInvoice().getPromoItems().isEmpty()) {
			float promo = mInvoice.getInvoice().getPromoItems().get(0).getTotal();
			String promoValue = CurrencyUtils.getCurrencySign(appCountry, mInvoice.getInvoice().getHotelItems().get(0).getBookingCurrencyCode(), this) + String.format("%.2f ", promo);
			promoAmount.setText(promoValue);
			promoLabel.setVisibility(View.VISIBLE);
			promoAmount.setVisibility(View.VISIBLE);
		} else {
			promoLabel.setVisibility(View.GONE);
			promoAmount.setVisibility(View.GONE);
		}
	}

	/**
	 * Filled by loadCancellationInstructions and null before that; showCancellationDialog skips
	 * the instructions entry while it is null or its body is empty or "[null]".
	 */
	private GetStaticContentResponse cancellationContent;
	/**
	 * Runs updatePromo first, then writes the grand total from formatTotalCost. The total uses the
	 * cart item's settlement currency, while the promo uses the invoice's booking currency.
	 */
	private void updatePriceSummary(InvoiceResponse mInvoice) {
		updatePromo(mInvoice);

		priceWithSymbol.setText(getString(R.string.price_with_symbol,
				CurrencyUtils.getCurrencySign(appCountry, cartResponse.getCart().getItems().get(0).getSettlementCurrency(), this),
				formatTotalCost()));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The last two arguments make the dialog indeterminate and non-cancelable, so it stays up
		// until showInvoice dismisses it; loadInvoice reaches showInvoice on both the success and
		// the failure path.
		loadingDialog = ProgressDialog.show(this,
				getString(R.string.loading_hotels_details_capitalized),
				getString(R.string.please_wait_capitalized), true, false);

		// Check-in and check-out dates render as full weekday, short month and two-digit day with
		// US names, whatever the device locale.
		timeFormat = new SimpleDateFormat("EEEE, MMM dd", CurrencyUtils.getUsLocale());
	}


	@Override
	protected void setupOrderConfirmation() {
		super.setupOrderConfirmation();
        slideToUnlock.setVisibility(View.GONE);

        contentView.setVisibility(View.VISIBLE);

        cancellationInfo.setVisibility(View.GONE);
		loadInvoice();
		loadCancellationInstructions();
	}

	protected void loadCancellationInstructions() {
		GetStaticContentRequest request
				= new GetStaticContentRequest("getaroomCancellationInstructions");
		cancellationContent = restApi.getStaticContent(request);
	}

	/**
	 * Any exception, whether from the fetch, the JSON logging or the rendering inside showInvoice,
	 * ends in showInvoice(null, true), which shows the error toast.
	 */
	public void loadInvoice() {
		try {
			InvoiceRequest invoiceRequest = new InvoiceRequest(bookingId, null);
			InvoiceResponse invoiceResponse = restApi.getInvoice(invoiceRequest);

			timber.log.Timber.tag(TAG).d("getHotelInfo: %s", new com.google.gson.Gson().toJson(invoiceResponse));
			showInvoice(invoiceResponse, false);
		} catch (Exception e) {
			e.printStackTrace();
			showInvoice(null, true);
		}
	}

	// Back navigation is disabled on the confirmation screen
	@Override
	public void onBackPressed() {

	}

	private SimpleDateFormat timeFormat;

	/**
	 * The "#.00" pattern always gives two decimals, no grouping and an optional integer part:
	 * 1234.5 gives "1234.50" and 0.5 gives ".50". The separator follows the default locale.
	 */
	public String formatTotalCost() {
		Float value = hotelItem.getTotalCost();
		DecimalFormat df = new DecimalFormat("#.00");
		return df.format(value);
	}

	/**
	 * Entries go into a LinkedHashMap so the dialog keeps this order: age disclaimer first, then
	 * fees collected at the property, then important information. If two labels resolve to the
	 * same text, the later entry replaces the earlier one.
	 */
	protected void showHotelInfoDialog() {
		if (hotelItem == null) {
			return;
		}
		String title = getString(R.string.room_cancellation);
		AbstractMap<String, String> listItems = new LinkedHashMap<>();

		listItems.put(getString(R.string.age_disclaimer), translationUseCase.execute("hotel.ageDisclaimer.text"));

		List<FeeTypeWapi> feesCollectedAtProperties = hotelItem.getFeesCollectedAtProperties();
		if (feesCollectedAtProperties != null && !feesCollectedAtProperties.isEmpty()) {
			// Fees are joined by "<br>" with none before the first, giving "nameA:
			// amountA<br>nameB: amountB". Each amount is formatted with its own fee currency sign.
			StringBuilder feesBuilder = new StringBuilder();
			for (FeeTypeWapi mTaxe : feesCollectedAtProperties) {
				if (feesBuilder.length() > 0) feesBuilder.append("<br>");
				feesBuilder.append(mTaxe.getName())
						.append(": ")
						.append(getString(R.string.price_with_symbol_float,
								CurrencyUtils.getCurrencySign(appCountry, mTaxe.getCurrency(), this),
								mTaxe.getAmount()));
			}
			listItems.put(translationUseCase.execute("hotel.feesNotIncluded.label"), feesBuilder.toString());
		}

		String importantInformation = hotelItem.getPolicyImportantInformation();
		// The literal "[null]" counts as missing, the same as null or empty.
		if (importantInformation != null && !importantInformation.isEmpty() && !importantInformation.equals("[null]")){
			listItems.put(translationUseCase.execute("terms.importantInformation.label"), importantInformation);
		}

		HotelsInformationDialogFragment dialogFragment = HotelsInformationDialogFragment.Companion.newInstance(title, listItems);
		dialogFragment.show(getSupportFragmentManager(), "HotelsInformationDialogFragment");
	}

	/**
	 * Adds the room cancellation policy and then the instructions body, each only when it is
	 * non-null, non-empty and not "[null]". The dialog still opens with an empty list when both
	 * are skipped.
	 */
	protected void showCancellationDialog() {
		String title = getString(R.string.room_cancellation);
		AbstractMap<String, String> listItems = new LinkedHashMap<>();

		String text = hotelItem.getPolicyRoomCancellation();
		if (text != null && !text.isEmpty() && !text.equals("[null]")) {
			listItems.put(translationUseCase.execute("hotel.roomCancellation.label"), text);
		}

		if (cancellationContent != null && cancellationContent.getStaticContent() != null
				&& cancellationContent.getStaticContent().getBody() != null && !cancellationContent.getStaticContent().getBody().isEmpty()
				&& !cancellationContent.getStaticContent().getBody().equals("[null]")) {
			listItems.put(translationUseCase.execute("hotel.cancellationInstructions.label"), cancellationContent.getStaticContent().getBody());
		}

		HotelsInformationDialogFragment dialogFragment = HotelsInformationDialogFragment.Companion.newInstance(title, listItems);
		dialogFragment.show(getSupportFragmentManager(), "HotelsInformationDialogFragment");
	}

	/**
	 * Ratings 1 to 5 pick a star drawable that Coil loads into starRatingImage with a crossfade.
	 * Any other rating makes the image INVISIBLE, which keeps its space, and leaves starRatingInt
	 * at 0, so no load is queued.
	 */
	public void showStarRating() {
		int rating = hotelItem.getPropertyStarRating();
		Integer starRatingInt = 0;

		switch (rating) {
			case 1:
				starRatingInt = R.drawable._1star;
				break;
			case 2:
				starRatingInt = R.drawable._2stars;
				break;
			case 3:
				starRatingInt = R.drawable._3stars;
				break;
			case 4:
				starRatingInt = R.drawable._4stars;
				break;
			case 5:
				starRatingInt = R.drawable._5stars;
				break;
			default:
				starRatingImage.setVisibility(ImageView.INVISIBLE);
				break;
		}
		if (starRatingInt > 0) {
			final coil.request.ImageRequest image = new coil.request.ImageRequest.Builder(this)
					.data(starRatingInt)
					.crossfade(true)
					.target(starRatingImage)
					.build();
			coil.Coil.imageLoader(this).enqueue(image);
		}
	}

	void contactUs() {
		startActivity(ContactUsActivity.Companion.makeIntent(this, null));
	}
	/**
	 * Dismisses the loading dialog first on every path. If the error flag is set, or the invoice
	 * or its hotel item list is null or empty, only a toast is shown and contentScroll stays as it
	 * was.
	 */
	void showInvoice(InvoiceResponse mInvoice, boolean errorMessage) {
		loadingDialog.dismiss();
		if (errorMessage || mInvoice == null || mInvoice.getInvoice() == null || mInvoice.getInvoice().getHotelItems() == null || mInvoice.getInvoice().getHotelItems().isEmpty()) {
			Toast.makeText(this, getString(R.string.error_hotel_capitalized), Toast.LENGTH_SHORT).show();
		} else {
			try {
				// Analytics dates use yyyy-MM-dd with US locale. An exception anywhere in building
				// the event, such as a date that fails to parse, drops the whole event but the
				// screen still renders.
				DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				HashMap<String, Object> eventValue = new HashMap<>();

				eventValue.put("af_content_type", "hotel");
				eventValue.put("af_content_id", mInvoice.getInvoice().getHotelItems().get(0).getPropertyId());
				eventValue.put("af_quantity", mInvoice.getInvoice().getHotelItems().get(0).getSelectedUnitCount());
				eventValue.put("af_revenue", 1);
				eventValue.put("af_region", appCountryUseCase.execute().getCountryString());
				eventValue.put("af_currency", appCountry.getCurrencyCode());
				eventValue.put("af_price", mInvoice.getInvoice().getTotal());
				// This entry is the first hotel item's total cost times 0.15, so 200.0 gives 30.0.
				eventValue.put("margin", mInvoice.getInvoice().getHotelItems().get(0).getTotalCost() * 0.15);
				eventValue.put("af_order_id", mInvoice.getInvoice().getInvoiceNo());
				eventValue.put("af_receipt_id", mInvoice.getInvoice().getInvoiceNo());
				eventValue.put("af_destination_b", mInvoice.getInvoice().getHotelItems().get(0).getCityName());
				eventValue.put("af_date_a", format2.format(DateHelper.dateFromString(mInvoice.getInvoice().getHotelItems().get(0).getCheckInDate())));
				eventValue.put("af_date_b", format2.format(DateHelper.dateFromString(mInvoice.getInvoice().getHotelItems().get(0).getCheckOutDate())));


				AnalyticsHelper.INSTANCE.trackAFEvent("af_hotel_travel_booking", eventValue);
			} catch (Exception e) {
				// Analytics failures must not block the confirmation screen
			}

			// Saves the contact email and the hotel invoice number, and overwrites
			// "GuestInvoiceNumber" with an empty string.
			PreferenceHelper_Store.putPreference("GuestInvoiceEmail", mInvoice.getInvoice().getContactEmail(), getApplicationContext());
			PreferenceHelper_Store.putPreference("GuestInvoiceNumberHotel", mInvoice.getInvoice().getInvoiceNo(), getApplicationContext());
			PreferenceHelper_Store.putPreference("GuestInvoiceNumber", "", getApplicationContext());


			// Only the first hotel item is shown. If it is null the method returns before
			// contentScroll is made visible.
			hotelItem = mInvoice.getInvoice().getHotelItems().get(0);
			if (hotelItem == null) return;
			this.confirmationTitle.setText(
					SpannableUtils.applySpans(getString(R.string.hotel_confirmation_title_bold),
							"##",
							new StyleSpan(Typeface.BOLD)));
			this.referenceId.setTypeface(Typeface.createFromAsset(getAssets(),"bebasneue.otf"));
			this.referenceId.setText(hotelItem.getReferenceId());
			this.bookingNumberLabel.setText(SpannableUtils.applyBoldMarkup(getString(R.string.invoice_number_title_bold)));
			this.bookingNumber.setTypeface(Typeface.createFromAsset(getAssets(),"bebasneue.otf"));
			this.bookingNumber.setText(bookingId);
			showStarRating();
			// Both dates share one try, so if check-in fails to parse, check-out is left unset
			// too.
			try {
				String text = timeFormat.format(DateHelper.dateFromString(hotelItem.getCheckInDate()));
				checkInDate.setText(text);
				String checkOutText = timeFormat.format(DateHelper.dateFromString(hotelItem.getCheckOutDate()));
				checkOutDate.setText(checkOutText);
			} catch (Exception e) {
				// Dates stay empty when they can't be parsed
			}

			// Only counts above 1 get the plural: 3 gives "3 nights", while 1 and 0 give "1 night"
			// and "0 night".
			if (hotelItem.getNumberOfNights() > 1) {
				nightsText.setText(String.format("%s nights", hotelItem.getNumberOfNights().toString()));
			} else {
				nightsText.setText(String.format("%s night", hotelItem.getNumberOfNights().toString()));
			}

			propertyName.setText(hotelItem.getPropertyName());
			// The thumbnail comes from the cart item, not the invoice. Failures in the rendering
			// below, such as a failed HotelDetails cast, propagate to loadInvoice, whose catch
			// shows the error toast.
			final coil.request.ImageRequest image = new coil.request.ImageRequest.Builder(this)
					.data(((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getPropertyThumbLink())
					.crossfade(true)
					.placeholder(R.drawable.hotel_placeholder)
					.target(propertyImage)
					.build();
			coil.Coil.imageLoader(this).enqueue(image);

			roomTitle.setText(hotelItem.getRoomTitle());
			// bookingDate is filled with the stored user name.
			bookingDate.setText(String.format("%s",
					PreferenceHelper_Store.getUserName(this)));
			currencyLabel.setText(getString(R.string.all_prices_currency, appCountry.getCurrencyCode()));
			// Subtotal is the cart item's total minus its taxes, so 250.00 and 30.00 display as
			// "220.00".
			float tPrice = (((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTotal() - ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTaxes());
			totalPrice.setText(getString(R.string.price_with_simbol_and_space,
                    CurrencyUtils.getCurrencySign(appCountry, cartResponse.getCart().getItems().get(0).getSettlementCurrency(), this)
					, String.format("%.2f", tPrice)));

			float taxe = ((HotelDetails) cartResponse.getCart().getItems().get(0).getDetails()).getAllDetails().getTaxes();
			taxes.setText(getString(R.string.price_with_simbol_and_space
								,CurrencyUtils.getCurrencySign(appCountry, cartResponse.getCart().getItems().get(0).getSettlementCurrency(), this)
								, String.format("%.2f", taxe)));
			// Guests / Nights
			guestCount.setText(String.valueOf(mInvoice.getInvoice().getHotelItems().get(0).getSelectedGuestCount()));
			nightCount.setText(String.valueOf(mInvoice.getInvoice().getHotelItems().get(0).getNumberOfNights()));

			// Discount views are always hidden on this screen.
			discountLabel.setVisibility(View.GONE);
			discountRow.setVisibility(View.GONE);

			updatePriceSummary(mInvoice);

			// Content becomes visible only after every view above is filled.
			contentScroll.setVisibility(View.VISIBLE);
		}
	}
}
