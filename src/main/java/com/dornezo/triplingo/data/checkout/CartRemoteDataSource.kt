/*
 * Wraps the checkout web API: a Retrofit interface declares each POST endpoint, and one wrapper
 * method per endpoint runs the call and returns the reply body. Every wrapper except startFinalize
 * and checkFinalize catches any exception and returns a fallback of null, EligibilityAction.ERROR
 * or false. Depending on the method, a failure is logged to Crashlytics, printed, both or neither.
 * Because execute() blocks until the reply arrives, every method must run off the Android main
 * thread.
 */
package com.dornezo.triplingo.data.checkout

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.data.checkout.model.CheckEligibilityRequest
import com.dornezo.triplingo.data.checkout.model.CheckEligibilityResponse
import com.dornezo.triplingo.data.checkout.model.ConfirmItineraryRequest
import com.dornezo.triplingo.data.checkout.model.ConfirmItineraryResponse
import com.dornezo.triplingo.data.checkout.model.EligibilityAction
import com.dornezo.triplingo.data.checkout.model.GetCartRequest
import com.dornezo.triplingo.data.checkout.model.GetCartResponse
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.checkout.model.important_info.GetRulesRQ
import com.dornezo.triplingo.data.checkout.model.important_info.GetRulesRS
import com.dornezo.triplingo.data.checkout.model.payment.FundingSourcesResponse
import com.dornezo.triplingo.data.checkout.model.payment.StorePaymentBillingInfoRequest
import com.dornezo.triplingo.rest.ValidateInsuranceAddressResponse
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesRequest
import com.dornezo.triplingo.rest.checkout.TaxesAndFeesResponse
import com.dornezo.triplingo.rest.insurance.ValidateInsuranceAddressRequest
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Retrofit instance must already carry the base URL and a converter for these request and
 * response types. The service proxy is built from it once.
 */
class CartRemoteDataSource(retrofit: Retrofit) {

    /**
     * Paths are relative to the Retrofit base URL. startFinalize, checkFinalize and
     * getFundingSources post with no body. storePaymentBillingInfo returns Call<Void>, so only its
     * HTTP status can be used.
     */
    interface CartService {
        @POST("cartWapi/getCart")
        fun getCart(@Body getCartRequest: GetCartRequest) : Call<GetCartResponse>

        @POST("finalizeWapi/startFinalize")
        fun startFinalize() : Call<FinalizeCartResponse>

        @POST("finalizeWapi/checkFinalize")
        fun checkFinalize() : Call<FinalizeCartResponse>

        @POST("cartWapi/checkEligibility")
        fun checkEligibility(@Body checkEligibilityRequest: CheckEligibilityRequest) : Call<CheckEligibilityResponse>

        @POST("cartWapi/getFundingSources")
        fun getFundingSources() : Call<FundingSourcesResponse>

        @POST("paymentWapi/storePaymentBillingInfo")
        fun storePaymentBillingInfo(@Body storePaymentBillingInfoRequest: StorePaymentBillingInfoRequest) : Call<Void>

        @POST("cartWapi/removeItem")
        fun removeItem(@Body removeItemFromCartRequest: RemoveItemFromCartRequest) : Call<CartResponse>

        @POST("flightsWapi/getRules")
        fun getRules(@Body getRulesRQ: GetRulesRQ) : Call<GetRulesRS>

        @POST("cartWapi/addItem")
        fun addItem(@Body addItemToCartRequest: AddItemToCartRequest) : Call<CartResponse>

        @POST("cartWapi/addPromoAndReserve")
        fun addPromoAndReserve(@Body addItemToCartRequest: AddItemToCartRequest) : Call<CartResponse>

        @POST("flightsWapi/getTaxesAndFees")
        fun getTaxesAndFees(@Body taxesAndFeesRequest: TaxesAndFeesRequest) : Call<TaxesAndFeesResponse>

        @POST("cartWapi/validateInsuranceAddress")
        fun validateInsuranceAddress(@Body validateInsuranceAddressRequest: ValidateInsuranceAddressRequest) : Call<ValidateInsuranceAddressResponse>

        @POST("flightsWapi/confirmItinerary")
        fun confirmItinerary(@Body confirmItineraryRequest: ConfirmItineraryRequest): Call<ConfirmItineraryResponse>

    }

    /**
     * Shared by every wrapper below. Retrofit builds the implementation from the annotations on
     * CartService.
     */
    private val cartService = retrofit.create(CartService::class.java)


    fun getTaxesAndFees(taxesAndFeesRequest: TaxesAndFeesRequest) : TaxesAndFeesResponse? {
        var logResp: TaxesAndFeesResponse? = null
        try {
            // body() is null for a non-2xx reply, so the !! throws. The catch prints the trace and
            // the method returns null, exactly as it does for a network failure.
            logResp = cartService.getTaxesAndFees(taxesAndFeesRequest).execute().body()!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return logResp
    }

    fun validateInsuranceAddress(validateInsuranceAddressRequest: ValidateInsuranceAddressRequest) : ValidateInsuranceAddressResponse? {
        var logResp: ValidateInsuranceAddressResponse? = null
        try {
            // Any failure, including a null body tripping !!, ends in the empty catch and returns
            // null with nothing logged.
            logResp = cartService.validateInsuranceAddress(validateInsuranceAddressRequest).execute().body()!!
        } catch (e: Exception) {
        }
        return logResp
    }

    fun confirmItinerary(confirmItineraryRequest: ConfirmItineraryRequest): ConfirmItineraryResponse? {
        var confirmItineraryResponse: ConfirmItineraryResponse? = null

        try {
            // Without !!, a non-2xx reply returns null quietly. Only thrown errors, such as I/O or
            // conversion failures, reach Crashlytics.
            confirmItineraryResponse = cartService.confirmItinerary(confirmItineraryRequest).execute().body()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return confirmItineraryResponse
    }

    /**
     * Never returns null. A thrown error becomes EligibilityAction.ERROR, and any completed call
     * is turned into an action by EligibilityMapper.
     */
    fun checkEligibility(checkEligibilityRequest: CheckEligibilityRequest) : EligibilityAction {
        var logResp: EligibilityAction
        try {
            // The body may be null here and is passed to the mapper as is, so
            // mapResponseToEligibilityAction decides how a non-2xx reply is treated.
            logResp = EligibilityMapper().mapResponseToEligibilityAction(cartService.checkEligibility(checkEligibilityRequest).execute().body())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return EligibilityAction.ERROR
        }
        return logResp
    }

    fun removeItemFromCart(removeItemFromCartRequest: RemoveItemFromCartRequest): CartResponse?{
        var removeItemFromCartResponse: CartResponse? = null

        try {
            removeItemFromCartResponse = cartService.removeItem(removeItemFromCartRequest).execute().body()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return removeItemFromCartResponse
    }

    fun addItemToCart(addItemToCartRequest: AddItemToCartRequest): CartResponse?{
        var addItemToCartResponse: CartResponse? = null

        try {
            addItemToCartResponse = cartService.addItem(addItemToCartRequest).execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return addItemToCartResponse
    }

    fun addPromoAndReserve(addItemToCartRequest: AddItemToCartRequest): CartResponse?{
        var addPromoAndReserveResponse: CartResponse? = null

        try {
            // Takes the same request type as addItemToCart but posts to the addPromoAndReserve
            // endpoint.
            addPromoAndReserveResponse = cartService.addPromoAndReserve(addItemToCartRequest).execute().body()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return addPromoAndReserveResponse
    }

    fun startFinalize(): FinalizeCartResponse? {
        var startFinalizeCartResponse: FinalizeCartResponse? = null
        // There is no try here. An I/O or conversion error from execute() propagates to the
        // caller, while a non-2xx reply returns null.
        startFinalizeCartResponse = cartService.startFinalize().execute().body()
        return startFinalizeCartResponse
    }

    fun checkFinalize(): FinalizeCartResponse? {
        var checkFinalizeCartResponse: FinalizeCartResponse? = null
        // Handled the same way as startFinalize, so callers must catch thrown failures themselves.
        checkFinalizeCartResponse = cartService.checkFinalize().execute().body()
        return checkFinalizeCartResponse
    }

    fun getCart() : Cart? {
        var cart: Cart? = null
        try {
            // The request is built with null as its only argument. Only the nested cart is
            // returned, so a reply whose cart is null and a failed call both give null.
            val getCartResponse = cartService.getCart(GetCartRequest(null)).execute().body() as GetCartResponse?
            getCartResponse?.let { cart = it.cart }
        }catch (e: Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return cart
    }

    fun getRules(cartId: String?, invoiceNumber: String?, uuid: String?) : GetRulesRS? {
        var getRulesResponse: GetRulesRS? = null
        try {
            // The three nullable ids go straight into GetRulesRQ. A null body trips the !!, and
            // the catch turns it into a null result.
            getRulesResponse = cartService.getRules(GetRulesRQ(cartId, invoiceNumber, uuid)).execute().body()!!
        }catch (e: Exception){
            e.printStackTrace()
        }
        return getRulesResponse
    }

    fun getFundingSources() : FundingSourcesResponse?{
        var fundingsSourceResponse: FundingSourcesResponse? = null
        try {
            fundingsSourceResponse = cartService.getFundingSources().execute().body()!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fundingsSourceResponse
    }

    fun storePaymentBillingInfo(storePaymentBillingInfoRequest: StorePaymentBillingInfoRequest): Boolean {
        var storePaymentBillingInfoResponse: Boolean = false
        try {
            // Success is judged by HTTP status alone (2xx), and the Void body is never read. A
            // thrown error leaves the result false.
            storePaymentBillingInfoResponse = cartService.storePaymentBillingInfo(storePaymentBillingInfoRequest).execute().isSuccessful()
        }catch (e: Exception){

        }
        return storePaymentBillingInfoResponse
    }

}
