/*
 * Shows one booked trip from the Invoice passed in by makeIntent, either as a cancelled-flight
 * panel or as full trip details. onCreate must read the INVOICE and IS_CHECKOUT extras before
 * anything else, because every later step, including setupReservationCodes, reads those fields.
 * The view model supplies the app country's contact phone, page-view recording and the
 * rating-dialog flag. The same screen serves as the post-purchase confirmation when isCheckout is
 * true, which changes the header, the dates shown and back navigation.
 */
package com.dornezo.triplingo.presentation.my_trips

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import coil.load
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.checkout.PricesBreakdownFragment
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsFragment
import com.dornezo.triplingo.presentation.main.MainActivity
import com.dornezo.triplingo.shared.extensions.setCityHeader
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import ui.CurrencyUtils.getCurrencySign
import ui.binding.MyTripDetailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import ratingdialog.MaterialRatingDialog

@AndroidEntryPoint
class MyTripDetailActivity : Hilt_MyTripDetailActivity() {

    companion object {
        private const val INVOICE = "INVOICE"
        private const val IS_CHECKOUT = "IS_CHECKOUT"

        /**
         * isCheckout defaults to false, which opens the screen in plain invoice mode; the invoice
         * travels as a serializable extra and is read back by onCreate.
         */
        fun makeIntent(context: Context, invoice: Invoice, isCheckout: Boolean = false): Intent {
            return Intent(context, MyTripDetailActivity::class.java)
                    .putExtra(INVOICE, invoice)
                    .putExtra(IS_CHECKOUT, isCheckout)
        }
    }

    private lateinit var binding: MyTripDetailBinding

    private val viewModel: MyTripDetailViewModel by viewModels()
    private val autoDisposables = AutoDisposable()

    private lateinit var invoice: Invoice
    private var isCheckout: Boolean = false

    /**
     * Codes match case-insensitively, so "vi" or "VI" both give the Visa icon; any other code,
     * including an empty one, falls back to cc_ccv.
     */
    private fun getCardTypeDrawable(cardType: String): Int {
        return when {
            cardType.equals("VI", true) -> R.drawable.cc_visa
            cardType.equals("MA", true) -> R.drawable.cc_master
            cardType.equals("DI", true) -> R.drawable.cc_discover
            cardType.equals("AM", true) -> R.drawable.cc_amex
            else -> R.drawable.cc_ccv
        }
    }

    private fun setupReservationCodes() {
        // mutableMapOf keeps insertion order, so the table lists the own reservation code first,
        // then airline codes, then the invoice number; an entry with a label already present
        // replaces the earlier one.
        val reservationCodes = mutableMapOf<String, String>()
        // Assumes at least one flight item; an empty flightItems list throws here.
        val suLocator = invoice.flightItems[0].suLocator
        if (!suLocator.isNullOrBlank()) {
            reservationCodes[getString(R.string.dornezo_reservation_code)] = suLocator
        }

        val airlineLocator = invoice.flightItems.first().airlineLocator
        Timber.d("#######################################setupViews: %s", airlineLocator)
        FirebaseCrashlytics.getInstance().log("setupViews for airlines: $airlineLocator")
        if (airlineLocator != null) {
            // Either a single locator or a comma-separated list of "airlineCode:locator" pairs
            val locators = airlineLocator.split(",")
            // A value such as "AA:XYZ123,DL:ABC456" gives two rows keyed by airline; a single
            // "AA:XYZ123" also takes this branch because of the colon, while a plain "XYZ123" goes
            // to the else branch.
            if (locators.size > 1 || airlineLocator.contains(":")) {
                locators.forEach { locator ->
                    DBHelper.getAirlineWithCode(locator.split(":").toTypedArray()[0])?.let { airline ->
                        reservationCodes["**${airline.name}**"] = locator.split(":").toTypedArray()[1]
                    } ?: run {
                        // When the airline code is not found, the raw code itself becomes the bold
                        // label.
                        reservationCodes["**${locator.split(":").toTypedArray()[0]}**"] = locator.split(":").toTypedArray()[1]
                    }
                }
            } else {
                // This branch requires the first item's itinerary to be non-null and labels the
                // code with its carrier description or the generic airline string.
                val itinerary = invoice.flightItems[0].itinerary!!
                val carrier = itinerary.carrierDescription ?: getString(R.string.airline)
                reservationCodes["**$carrier**"] = airlineLocator
            }
        }

        // The invoice number row is always added, showing an empty string when invoiceNo is null.
        reservationCodes[getString(R.string.invoice_number_title_bold)] = invoice.invoiceNo ?: ""

        val controller = ReservationCodesController(reservationCodes)
        binding.codesTable.setControllerAndBuildModels(controller)
    }

    /**
     * After a purchase, back goes to the main screen's flights tab instead of returning to the
     * checkout screens.
     */
    override fun onBackPressed() {
        if (isCheckout) {
            startActivity(MainActivity.makeIntent(this, R.id.flights))
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyTripDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ties the disposables to this activity's lifecycle so subscriptions added to them are
        // cleared with it.
        autoDisposables.bindTo(lifecycle)

        // The cast requires the INVOICE extra; starting the activity without makeIntent fails
        // here.
        invoice = intent.getSerializableExtra(INVOICE) as Invoice
        isCheckout = intent.getBooleanExtra(IS_CHECKOUT, false)

        // Only the first flight item's cancelled flag decides the layout; the early return below
        // skips all remaining setup, including both fragments.
        if(invoice.flightItems.first().cancelled){
            binding.tripDetailsContainer.visibility = View.GONE
            binding.cancelledFlight.cancelledFlightContainer.visibility = View.VISIBLE
            // The same contact phone is used in the message and in the dial intent below.
            binding.cancelledFlight.contactUsMessage.text = getString(R.string.please_contact_us_at_if_you_believe_this_is_an_error, viewModel.appCountry.contactPhoneWithin)
            binding.cancelledFlight.totalPriceCancelled.text = getString(R.string.price_with_symbol,
                    getCurrencySign(viewModel.appCountry, invoice.flightItems[0].itinerary!!.displayCurrencyCode, this), invoice.total.toString())
            binding.cancelledFlight.invoiceNumberCancelled.text = invoice.invoiceNo
            binding.cancelledFlight.cancelledFlightToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            binding.cancelledFlight.callNow.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${viewModel.appCountry.contactPhoneWithin}")
                }
                try {
                    startActivity(intent)
                } catch (e: Exception) {

                }
            }
            return
        } else {
            binding.tripDetailsContainer.visibility = View.VISIBLE
            binding.cancelledFlight.cancelledFlightContainer.visibility = View.GONE

        }

        binding.headerImage.setCityHeader(invoice.flightItems.first().destination, false)
        binding.toolbar.visibility = View.VISIBLE
        // Tints the current navigation icon with SRC_ATOP and sets it again so the toolbar shows
        // the tinted drawable.
        binding.toolbar.navigationIcon?.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(-0x1, BlendModeCompat.SRC_ATOP))
        binding.toolbar.setNavigationIcon(binding.toolbar.navigationIcon)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (isCheckout) {
            // Checkout mode shows a confirmation title with the destination city and hides the
            // dates row.
            viewModel.recordPageView("OrderConfirmationPage")

            binding.title.text = getString(R.string.purchase_confirmed)
            val airport = DBHelper.getAirportWithCode(invoice.flightItems.first().destination)
            // When the destination code has no airport record, cityName is passed as null to the
            // format string.
            binding.subtitle.text = getString(R.string.enjoy_x, airport?.cityName)

            binding.titleIcon.visibility = View.VISIBLE
            binding.subtitle.visibility = View.VISIBLE

            binding.datesContainer.visibility = View.GONE

            // ratingDialogShown is called straight after showing so the view model can record it;
            // the dialog's send handler logs the feedback text to Crashlytics as an exception.
            if (viewModel.shouldShowRatingDialog()) {
                MaterialRatingDialog.Builder(this)
                        .setRatingCount(4)
                        .setRatingColor(R.color.su_grey)
                        .setPositiveButtonColor(color = R.color.su_teal)
                        .onSend { msg ->
                            FirebaseCrashlytics.getInstance().recordException(Exception("Feedback: $msg"))
                        }
                        .build()
                        .show()
                viewModel.ratingDialogShown()
            }
        } else {
            viewModel.recordPageView("OrderInvoicePage")
            val airport = DBHelper.getAirportWithCode(invoice.flightItems.first().destination)
            // Missing airport data yields the text "null, null" here.
            binding.title.text = "${airport?.cityName}, ${airport?.country}"
            binding.titleIcon.visibility = View.GONE
            binding.subtitle.visibility = View.GONE

            binding.datesContainer.visibility = View.VISIBLE
            // Formats dates such as "Mar 05" with US month names regardless of the device locale.
            val df = SimpleDateFormat("MMM dd", Locale.US)
            binding.departureDate.text = df.format(DateHelper.dateFromString(invoice.flightItems.first().itinerary?.legs?.first()?.departureTime))

            // More than one leg counts as a round trip: the return date comes from the second
            // leg's departure time and the round-trip icon is loaded; zero or one leg shows the
            // one-way icon.
            if ((invoice.flightItems.first().itinerary?.legs?.size ?: 0) > 1) {
                binding.returnDate.visibility = View.VISIBLE
                binding.returnDate.text = df.format(DateHelper.dateFromString(invoice.flightItems.first().itinerary?.legs?.get(1)?.departureTime))
                binding.tripIcon.load(R.drawable.round_trip_icon as Any)
            } else {
                binding.returnDate.visibility = View.GONE
                binding.tripIcon.load(R.drawable.one_way_icon as Any)
            }
        }

        // The seats card starts hidden and is shown only when the invoice carries a seat summary.
        binding.seatsCard.visibility = View.GONE
        invoice.seatSummary?.let { seatSummary ->
            binding.seatsList.setControllerAndBuildModels(MyTripsSeatsController(this, seatSummary, viewModel.getTranslationUseCase))
            binding.seatsCard.visibility = View.VISIBLE
        }

        setupReservationCodes()

        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them, so adding again would duplicate them.
        if (savedInstanceState == null) invoice.flightItems.first().itinerary?.let { itinerary ->
            supportFragmentManager.beginTransaction().add(R.id.flight_details_container, FlightDetailsFragment.newInstance(itinerary = itinerary, invoice = invoice)).commit()
        }

        binding.travelersTable.setControllerAndBuildModels(TravelersInfoController(invoice.users))

        // Billing rows stay in their layout default state when billingInfo is null.
        invoice.billingInfo?.let {
            binding.myTripBillingInfo.visibility = View.VISIBLE
            binding.billingInfoCard.visibility = View.VISIBLE
            binding.cardNumber.text = "**** ${it.cardNumber}"
            binding.cardNumber.setCompoundDrawablesWithIntrinsicBounds(getCardTypeDrawable(it.cardType), 0, 0, 0)
            val address = it.address.trim()
            val city = it.city.trim()
            val state = it.state?.trim()
            val country = it.country?.trim()
            val zipCode = it.zipCode?.trim()

            // The state is shown only when non-blank and the trimmed country matches one of these
            // four exact, case-sensitive values, e.g. "1 Main St, Austin, TX, 73301, USA";
            // otherwise it is omitted, and a null zip code or country prints as "null".
            if (!state.isNullOrBlank() && (country == "United States" || country == "USA" || country == "Canada" || country == "CAN")) {
                binding.billingAddress.text = "$address, $city, $state, $zipCode, $country"
            } else {
                binding.billingAddress.text = "$address, $city, $zipCode, $country"
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The transaction is begun every time but committed only on first creation, mirroring the
        // flight details fragment.
        if (savedInstanceState == null) transaction.add(R.id.prices_fragment, PricesBreakdownFragment.newInstance(invoice)).commit()

        binding.shareButton.setOnClickListener {
            // A null invoice number is passed as an empty string to the share dialog.
            ShareTripDialogFragment.newInstance(invoice.invoiceNo ?: "").show(supportFragmentManager, "ShareTripDialogFragment")
        }

        binding.contactUsButton.setOnClickListener {
            // The contact screen receives the whole invoice.
            startActivity(ContactUsActivity.makeIntent(this, invoice))
        }
    }
}
