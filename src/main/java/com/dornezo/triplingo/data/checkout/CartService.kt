/*
 * Implements CartRepository by handing every cart, eligibility, finalize, rules, taxes, payment
 * and insurance-address call straight to CartRemoteDataSource and returning its result unchanged.
 * The class holds no state beyond that data source, so it adds no caching, retry or mapping, and
 * any null result or exception from the data source reaches the caller as is. No call order is
 * enforced here; any sequencing that checkout needs, such as the finalize steps, is left to
 * callers and the data source.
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
 * The data source arrives through the constructor and is never replaced, so every method talks to
 * the same instance.
 */
class CartService(private val remoteDataSource: CartRemoteDataSource) : CartRepository {

    override fun addItemToCart(addItemToCartRequest: AddItemToCartRequest): CartResponse? {
        return remoteDataSource.addItemToCart(addItemToCartRequest)
    }

    /**
     * Takes the same request type as addItemToCart but forwards to addPromoAndReserve, so the two
     * calls differ only in the data-source method they reach.
     */
    override fun addPromoCodeToCart(addItemToCartRequest: AddItemToCartRequest): CartResponse? {
        return remoteDataSource.addPromoAndReserve(addItemToCartRequest)
    }

    override fun checkEligibility(checkEligibilityRequest: CheckEligibilityRequest): EligibilityAction {
        return remoteDataSource.checkEligibility(checkEligibilityRequest)
    }

    override fun checkFinalize(): FinalizeCartResponse? {
        return remoteDataSource.checkFinalize()
    }

    override fun confirmItinerary(confirmItineraryRequest: ConfirmItineraryRequest): ConfirmItineraryResponse? {
        return remoteDataSource.confirmItinerary(confirmItineraryRequest)
    }

    override fun getCart(): Cart? {
        return remoteDataSource.getCart()
    }

    override fun getFundingSources(): FundingSourcesResponse? {
        return remoteDataSource.getFundingSources()
    }

    /**
     * All three identifiers are nullable and are passed on in the same order without checks, so
     * any null handling is up to the data source.
     */
    override fun getRules(
        cartId: String?,
        invoiceNumber: String?,
        uuid: String?
    ): GetRulesRS? {
        return remoteDataSource.getRules(cartId, invoiceNumber, uuid)
    }

    override fun getTaxesAndFees(taxesAndFeesRequest: TaxesAndFeesRequest): TaxesAndFeesResponse? {
        return remoteDataSource.getTaxesAndFees(taxesAndFeesRequest)
    }

    override fun removeItemFromCart(removeItemFromCartRequest: RemoveItemFromCartRequest): CartResponse? {
        return remoteDataSource.removeItemFromCart(removeItemFromCartRequest)
    }

    override fun startFinalize(): FinalizeCartResponse? {
        return remoteDataSource.startFinalize()
    }

    /**
     * Like checkEligibility, this returns a non-null value, while every other method here can
     * return null.
     */
    override fun storePaymentBillingInfo(storePaymentBillingInfoRequest: StorePaymentBillingInfoRequest): Boolean {
        return remoteDataSource.storePaymentBillingInfo(storePaymentBillingInfoRequest)
    }

    override fun validateInsuranceAddress(validateInsuranceAddressRequest: ValidateInsuranceAddressRequest): ValidateInsuranceAddressResponse? {
        return remoteDataSource.validateInsuranceAddress(validateInsuranceAddressRequest)
    }

}
