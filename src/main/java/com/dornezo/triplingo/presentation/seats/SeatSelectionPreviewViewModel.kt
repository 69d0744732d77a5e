/*
 * Backs a seat selection preview screen: it reads the saved cart, adds or removes a seat item in
 * it, and publishes the updated cart through cartLiveData. It also reads and clears a saved upsell
 * item, looks up translations, and logs page and placement views. Cart changes and logging run in
 * coroutines on the IO dispatcher. Cart results are posted back on the main dispatcher. The plain
 * getters run on the caller's thread.
 */
package com.dornezo.triplingo.presentation.seats

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.stats.model.LogPlacementViewRequest
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase
import com.dornezo.triplingo.domain.checkout.SaveGordianUpsellItemUseCase
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.stats.LogPlacementViewUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeatSelectionPreviewViewModel(
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val getSavedCartUseCase: GetSavedCartUseCase,
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val removeItemFromCartUseCase: RemoveItemFromCartUseCase,
    private val getGordianUpsellItemUseCase: GetGordianUpsellItemUseCase,
    private val saveGordianUpsellItemUseCase: SaveGordianUpsellItemUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
    private val logPlacementViewUseCase: LogPlacementViewUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * This class sets it only after a successful add or remove, and always on the main dispatcher,
     * so observers get the new cart on the main thread.
     */
    var cartLiveData = MutableLiveData<Cart>()

    var shouldShowSeatmapFirst = false

    fun recordPageView(pageName: String) {
        // Runs in the background; the caller is never told when it finishes or whether it
        // succeeded.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

    /**
     * Runs on the caller's thread and returns null when the use case has no saved cart.
     */
    fun getCart(): Cart? {
        return getSavedCartUseCase.execute()
    }

    fun addSeatsToCart() {
        CoroutineScope(Dispatchers.IO).launch {
            // If no cart is saved, nothing is sent and cartLiveData keeps its old value; otherwise
            // the saved cart's id targets the request.
            getSavedCartUseCase.execute()?.let { cart ->
                val modification = AddItemToCartRequest(
                    cartId = cart.cartId,
                    product = "seat",
                    itemId = "someId",
                    quantity = 1)

                // A null response or a response without a cart is ignored. The switch to Main is
                // required because LiveData.value may only be set on the main thread.
                addItemToCartUseCase.execute(modification)?.cart?.let {
                    withContext(Dispatchers.Main) {
                        cartLiveData.value = it
                    }
                }
            }
        }
    }

    fun removeSeatsFromCart() {
        CoroutineScope(Dispatchers.IO).launch {
            // Works like addSeatsToCart: no saved cart means no request, and only a returned cart
            // updates cartLiveData.
            getSavedCartUseCase.execute()?.let { cart ->
                // Remove seats item
                val modification = RemoveItemFromCartRequest(
                    cartId = cart.cartId,
                    product = "seat",
                    itemId = "someId")
                removeItemFromCartUseCase.execute(modification)?.cart?.let {
                    withContext(Dispatchers.Main) {
                        cartLiveData.value = it
                    }
                }
            }
        }
    }

    fun getGordianItem(): MiscItemUpsell? {
        return getGordianUpsellItemUseCase.execute()
    }

    fun forgetGordianItem() {
        // Saves null in place of the stored upsell item.
        saveGordianUpsellItemUseCase.execute(null)
    }

    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }

    /**
     * Log placement view metric
     */
    fun logPlacementView() {
        CoroutineScope(Dispatchers.IO).launch {
            // The first two request fields are left null.
            val placementViewRequest = LogPlacementViewRequest(null, null, "GORDIAN", "8")
            logPlacementViewUseCase.execute(placementViewRequest)
        }
    }

}
