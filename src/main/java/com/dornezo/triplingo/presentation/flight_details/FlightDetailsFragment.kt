/*
 * Shows the details screen for one flight itinerary. newInstance packs the itinerary, an optional
 * search helper and an optional invoice into the arguments; onViewCreated unpacks them, stores the
 * itinerary in the view model and hands it to a FlightDetailsController that builds the flight
 * list. With an invoice, the price views are hidden and a button opens an important-information
 * dialog. Without one, rounded-up prices are shown with a currency sign, plus a struck-through old
 * price when there is a dynamic discount. A baggage button opens a baggage fees dialog unless a
 * leg has carrier code "0W".
 */
package com.dornezo.triplingo.presentation.flight_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogFragment
import com.dornezo.triplingo.shared.SearchFlightsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ui.CurrencyUtils
import ui.binding.FlightDetailsBinding

@AndroidEntryPoint
class FlightDetailsFragment : Hilt_FlightDetailsFragment() {

    /**
     * Set only while the view exists and cleared in onDestroyView, so the fragment does not keep
     * the view hierarchy after it is destroyed.
     */
    private var _binding: FlightDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only from view-lifecycle callbacks and listeners.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model and its itinerary survive configuration changes
     * that recreate the view.
     */
    private val viewModel: FlightDetailsFragmentViewModel by viewModels()

    private var itinerary: Itinerary? = null

    private var searchFlightsHelper: SearchFlightsHelper? = null

    private var invoice: Invoice? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlightDetailsBinding.inflate(inflater, container, false)
        val layout = binding.root

        return layout;
    }

    override fun onDestroyView() {
        super.onDestroyView();
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unpack the information from the fragment arguments
        itinerary = arguments?.get(ITINERARY) as Itinerary?
        searchFlightsHelper = arguments?.get(SEARCH_FLIGHTS_HELPER) as SearchFlightsHelper?
        invoice = arguments?.get(INVOICE) as Invoice?

        if (itinerary != null) {
            // The view model's itinerary is lateinit: if the arguments hold none and it was never
            // set before, the reads below throw UninitializedPropertyAccessException.
            viewModel.itinerary = itinerary!!
        }

        // Build flight details views
        binding.flightDetailsContainer.setControllerAndBuildModels(
            FlightDetailsController(
                requireContext(),
                viewModel.itinerary,
            )
        )

        if (invoice != null) {
            // Invoice present: hide the price views and show the important info button
            binding.oldPriceCurrency.visibility = View.GONE
            binding.oldPrice.visibility = View.GONE
            binding.oldPriceStrikethrough.visibility = View.GONE
            binding.priceCurrency.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.totalPerPersonText.visibility = View.GONE
            binding.taxesIncludedText.visibility = View.GONE

            binding.importantInfoButton.visibility = View.VISIBLE
            binding.importantInfoButton.setOnClickListener {
                ImportantInformationDialogFragment
                    .newInstance(invoice)
                    .show(childFragmentManager, "ImportantInformationDialogFragment")
            }

        } else {
            // No invoice: show the price views
            val fullPrice = kotlin.math.ceil(viewModel.itinerary.displayTotal).roundToInt()
            val sign = CurrencyUtils.getCurrencySign(
                viewModel.appCountry,
                viewModel.itinerary.displayCurrencyCode,
                requireContext()
            )

            var price: Int
            var discountedPrice: Int
            // Example: displayTotal 199.2 and displayDynamicDiscountAmount 20 give price
            // ceil(179.2) = 180 and discountedPrice 200, so 200 is shown struck through as the old
            // price and 180 as the current price. The test uses dynamicDiscountAmount, but the
            // amount subtracted is displayDynamicDiscountAmount.
            if (viewModel.itinerary.dynamicDiscountAmount > 0) {
                price = kotlin.math.ceil(viewModel.itinerary.displayTotal - viewModel.itinerary.displayDynamicDiscountAmount).roundToInt()
                discountedPrice = fullPrice
            } else {
                price = fullPrice
                discountedPrice = 0
            }
            if (discountedPrice > 0) {
                binding.oldPriceCurrency.text = sign
                binding.oldPrice.text = discountedPrice.toString()
                binding.oldPriceCurrency.visibility = View.VISIBLE
                binding.oldPrice.visibility = View.VISIBLE
                binding.oldPriceStrikethrough.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the old-price views' space in the layout.
                binding.oldPriceCurrency.visibility = View.INVISIBLE
                binding.oldPrice.visibility = View.INVISIBLE
                binding.oldPriceStrikethrough.visibility = View.INVISIBLE
            }
            binding.priceCurrency.text = sign
            binding.price.text = price.toString()
            binding.priceCurrency.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE
            binding.totalPerPersonText.visibility = View.VISIBLE
            binding.taxesIncludedText.visibility = View.VISIBLE

            binding.importantInfoButton.visibility = View.GONE
        }

        // find returns null only when no leg matches, so an empty legs list also shows the button.
        if (viewModel.itinerary.legs.find { leg -> ("0W" == leg.carrierCode) } == null) {
            // No leg with carrier code 0W: display baggage button
            binding.baggageButton.visibility = View.VISIBLE
            binding.baggageButton.setOnClickListener {
                goToBaggageInfo()
            }
        } else {
            // A leg with carrier code 0W: do not display baggage button
            binding.baggageButton.visibility = View.GONE
        }

    }

    companion object {
        const val ITINERARY = "ITINERARY"
        const val SEARCH_FLIGHTS_HELPER = "SEARCH_FLIGHTS_HELPER"
        const val INVOICE = "INVOICE"

        /**
         * Only itinerary is required; a null helper or invoice is stored as a null entry and read
         * back as null in onViewCreated.
         */
        fun newInstance(
            searchFlightsHelper: SearchFlightsHelper? = null,
            itinerary: Itinerary,
            invoice: Invoice? = null
        ) =
            FlightDetailsFragment().apply {
                arguments = bundleOf(ITINERARY to itinerary, SEARCH_FLIGHTS_HELPER to searchFlightsHelper, INVOICE to invoice)
            }
    }

    private fun goToBaggageInfo() {
        val itinerary = viewModel.itinerary
        // The search key is null when the fragment was created without a SearchFlightsHelper.
        BaggageFeesDialogFragment.newInstance(itinerary, searchFlightsHelper?.searchKey).show(childFragmentManager, "BaggageFeesDialogFragment")
    }
}
