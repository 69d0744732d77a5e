/*
 * Shows a price breakdown for either a checkout cart or an invoice, depending on which arguments
 * the fragment was created with. One of the two newInstance factories packs the data into the
 * arguments bundle. onViewCreated reads it back and hands it to a cart controller when a cart is
 * present, or to an invoice controller otherwise. It then computes the total shown under the
 * table, while the view model supplies the app country, translations and payment summary. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dornezo.triplingo.presentation.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse
import dagger.hilt.android.AndroidEntryPoint
import ui.CurrencyUtils
import ui.binding.PricesBreakdownBinding

@AndroidEntryPoint
class PricesBreakdownFragment : Hilt_PricesBreakdownFragment() {

    private var _binding: PricesBreakdownBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: PricesBreakdownViewModel by viewModels()

    private var cart: Cart? = null
    private var invoice: Invoice? = null
    private var taxesAndFeesResponse: TaxesAndFeesResponse? = null
    /**
     * Stays 1 when the bundle carries no passenger count, as on the invoice path.
     */
    private var passengerCount: Int = 1

    companion object {
        const val CART = "CART"
        const val PASSENGER_COUNT = "PASSENGER_COUNT"
        const val TAXES_AND_FEES = "TAXES_AND_FEES"
        const val INVOICE = "INVOICE"

        fun newInstance(cart: Cart, passengerCount: Int, taxesAndFeesResponse: TaxesAndFeesResponse?) =
            PricesBreakdownFragment().apply {
                arguments = bundleOf(
                    CART to cart,
                    PASSENGER_COUNT to passengerCount,
                    TAXES_AND_FEES to taxesAndFeesResponse
                )
            }

        /**
         * Leaves CART unset, so onViewCreated takes the invoice branch.
         */
        fun newInstance(invoice: Invoice) : PricesBreakdownFragment {
            return PricesBreakdownFragment().apply {
                arguments = bundleOf(INVOICE to invoice)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PricesBreakdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view tree reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cart = arguments?.get(CART) as Cart?
        passengerCount = (arguments?.get(PASSENGER_COUNT) ?: 1) as Int
        taxesAndFeesResponse = arguments?.get(TAXES_AND_FEES) as TaxesAndFeesResponse?
        invoice = arguments?.get(INVOICE) as Invoice?

        binding.pricesTable.setControllerAndBuildModels(
            cart?.run {
                // A non-null cart always takes this branch; the invoice branch runs only when cart
                // is null, and invoice must then be present or the !! throws.
                PricesCheckoutController(
                    context = requireContext(),
                    breakdown = true,
                    cart = this,
                    appCountry = viewModel.appCountry,
                    passengerCount = passengerCount,
                    getTranslationUseCase = viewModel.getTranslationUseCase,
                    paymentSummary = viewModel.getPaymentSummary(),
                    taxesAndFeesResponse = taxesAndFeesResponse
                )
            } ?: PricesInvoiceController(
                context = requireContext(),
                invoice = invoice!!,
                appCountry = viewModel.appCountry
            )
        )

        // Adds the unit price of each flight and hotel item and subtracts each flight's dynamic
        // discount; other product types add nothing. For example, a 200.0 flight with a 15.0
        // discount plus a 120.0 hotel gives 305.0. The unit prices are summed without multiplying
        // by passengerCount.
        var totalPrice = 0.0f
        if (cart != null) {
            cart!!.items?.forEach {
                when(it.product) {
                    "flight" -> {
                        totalPrice += it.unitPrice
                        // The cast requires every "flight" item to carry FlightDetails; a missing
                        // discount counts as 0.
                        totalPrice -= ((it.details as FlightDetails).allDetails?.displayDynamicDiscountAmount ?: 0.0).toFloat()
                    }
                    "hotel" -> totalPrice += it.unitPrice
                }
            }
        }
        else {
            // With no cart, the invoice total is used, or 0 when there is no invoice either.
            totalPrice += invoice?.total ?: 0.0f
        }

        binding.totalPrice.text = getString(R.string.price_with_symbol_float, CurrencyUtils.getMoneySign(context, viewModel.appCountry), totalPrice)
        binding.allPricesInCurrency.text = getString(R.string.all_prices_currency, viewModel.appCountry.currencyCode)
    }
}
