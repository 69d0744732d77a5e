/*
 * Declares the checkout operations the app calls, covering cart contents, eligibility, taxes,
 * rules, insurance address, payment and finalizing. Failure travels in the return types: most
 * calls give a nullable response, checkEligibility always gives an EligibilityAction, and
 * storePaymentBillingInfo gives a Boolean.
 */
package com.dornezo.triplingo.data.checkout

import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.checkout.model.CheckEligibilityRequest
import com.dornezo.triplingo.data.checkout.model.ConfirmItineraryRequest
import com.dornezo.triplingo.data.checkout.model.ConfirmItineraryResponse
import com.dornezo.triplingo.data.checkout.model.EligibilityAction
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.checkout.model.important_info.GetRulesRS
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse
import com.dornezo.triplingo.data.checkout.model.payment.StorePaymentBillingInfoRequest
import com.dornezo.triplingo.rest.ValidateInsuranceAddressResponse
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesRequest
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse
import com.dornezo.triplingo.rest.insurance.ValidateInsuranceAddressRequest

/**
 * The signatures match the public methods of CartRemoteDataSource, except that addPromoCodeToCart
 * is named differently from addPromoAndReserve, though both take an AddItemToCartRequest.
 */
interface CartRepository {

    /**
     * A null result means no usable response. Through this signature a caller cannot tell a
     * network error from an error reply.
     */
    fun getTaxesAndFees(taxesAndFeesRequest: TaxesAndFeesRequest) : TaxesAndFeesResponse?

    fun validateInsuranceAddress(validateInsuranceAddressRequest: ValidateInsuranceAddressRequest)  : ValidateInsuranceAddressResponse?

    fun confirmItinerary(confirmItineraryRequest: ConfirmItineraryRequest) : ConfirmItineraryResponse?

    fun startFinalize() : FinalizeCartResponse?

    fun checkFinalize() : FinalizeCartResponse?

    fun checkEligibility(checkEligibilityRequest: CheckEligibilityRequest) : EligibilityAction
    /**
     * Like addItemToCart, it returns a nullable CartResponse, so null is the only failure signal
     * at this level.
     */
    fun removeItemFromCart(removeItemFromCartRequest: RemoveItemFromCartRequest) : CartResponse?

    fun getRules(cartId: String?, invoiceNumber: String?, uuid: String?) : GetRulesRS?

    fun addItemToCart(addItemToCartRequest: AddItemToCartRequest) : CartResponse?

    fun addPromoCodeToCart(addItemToCartRequest: AddItemToCartRequest) : CartResponse?

    fun getFundingSources() : FundingSourcesResponse?

    fun storePaymentBillingInfo(storePaymentBillingInfoRequest: StorePaymentBillingInfoRequest) : Boolean

    /**
     * Takes no arguments, so the caller does not choose which cart is returned.
     */
    fun getCart() : Cart?
}
