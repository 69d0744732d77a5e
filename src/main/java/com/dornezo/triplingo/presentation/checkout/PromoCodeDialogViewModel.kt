/*
 * Applies a promo code to the saved cart. It reads the saved cart's id and sends it with the
 * literal type "promoCode" and the code as an add-to-cart request. It then publishes the response,
 * or null if the call threw, through cartResponseLiveData.
 */
package com.dornezo.triplingo.presentation.checkout

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.CartResponse
import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PromoCodeDialogViewModel @Inject constructor(
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val getSavedCartUseCase: GetSavedCartUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * Null is a real value here: the fragment receives null after a failed request.
     */
    var cartResponseLiveData: MutableLiveData<CartResponse?> = MutableLiveData()

    fun addPromoCodeToCart(promoCode: String) {
        // Runs on the IO dispatcher, so the result is posted back to the main thread
        viewModelScope.launch(Dispatchers.IO) {
            val cartResponse = try {
                // If there is no saved cart, the id is null and is still sent in the request.
                addItemToCartUseCase.addPromoCode(
                    AddItemToCartRequest(getSavedCartUseCase.execute()?.cartId, "promoCode", promoCode)
                )
            } catch (e: CancellationException) {
                // Rethrown so the coroutine still ends when viewModelScope is cancelled, instead
                // of turning cancellation into a posted null.
                throw e
            } catch (e: Exception) {
                null
            }

            cartResponseLiveData.postValue(cartResponse)
        }
    }
}
