/*
 * Builds the list of insurance and misc upsell groups for a checkout page and syncs the user's
 * picks into the saved cart. On creation, an IO coroutine records a page view and turns insurance
 * offers into groups, except for AU. It then filters the saved upsell groups, keeps any Gordian
 * group aside, logs a placement view per upsell, rebuilds the selected items and publishes the
 * groups on the main thread. The UI adds and removes picks in cartUpsells; performCartOperations
 * then clears the cart's misc and insurance items, adds each pick and publishes the last cart
 * returned. Only cartUpsells is guarded by synchronized blocks.
 */
package com.dornezo.triplingo.presentation.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.data.checkout.model.AddItemToCartRequest
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.RemoveItemFromCartRequest
import com.dornezo.triplingo.data.stats.model.LogPlacementViewRequest
import com.dornezo.triplingo.data.upsell.model.GetInsuranceUpsellResponse
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.MiscItemsAvailableTemplates
import com.dornezo.triplingo.data.upsell.model.ProductTypes
import com.dornezo.triplingo.data.upsell.model.Upsell
import com.dornezo.triplingo.data.upsell.model.UpsellDetails
import com.dornezo.triplingo.data.upsell.model.UpsellGroup
import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase
import com.dornezo.triplingo.domain.checkout.GetInsuranceUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedUpsellsResponseUseCase
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase
import com.dornezo.triplingo.domain.checkout.SaveGordianUpsellItemUseCase
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.LogPlacementViewUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.model.AppCountry

import kotlin.Pair
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MiscItemsViewModel(
    getSavedUpsellsResponseUseCase: GetSavedUpsellsResponseUseCase,
    getInsuranceUseCase: GetInsuranceUseCase,
    getAppCountryUseCase: GetAppCountryUseCase,
    private val getSavedCartUseCase: GetSavedCartUseCase,
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val removeItemFromCartUseCase: RemoveItemFromCartUseCase,
    val getTranslationUseCase: GetTranslationUseCase,
    private val saveGordianUpsellItemUseCase: SaveGordianUpsellItemUseCase,
    private val getGordianUpsellItemUseCase: GetGordianUpsellItemUseCase,
    recordPageViewUseCase: RecordPageViewUseCase,
    logPlacementViewUseCase: LogPlacementViewUseCase,
    getSavedSearchHelperUseCase: GetSavedSearchHelperUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * Pairs of product type and item id, rebuilt from the saved cart by refreshSelectedItems; the
     * cart product "miscProduct" is stored as "MISC_PRODUCT".
     */
    private val selectedItems = mutableListOf<Pair<String, String>>()
    /**
     * Stays 1 when there is no saved search helper or it has no passenger count; it is the
     * numerator of each add-to-cart quantity.
     */
    private var numberOfPassengers = 1
    /**
     * Replaceable through setUpsells, so getUpsells returns whichever instance is current at call
     * time.
     */
    private var upsells: MutableLiveData<List<UpsellGroup>> = MutableLiveData()
    private var cartLiveData: MutableLiveData<Cart> = MutableLiveData()
    private val searchHelper: SearchFlightsHelper? = getSavedSearchHelperUseCase.execute()
    private var appCountry: AppCountry = getAppCountryUseCase.execute()
    private var gordianItem: MiscItemUpsell? = null
    private val cartUpsells = mutableListOf<MiscItemUpsell>()
    /**
     * Starts as the saved cart and is overwritten by refreshSelectedItems and by each remove or
     * add response in performCartOperations.
     */
    private var latestCart: Cart? = getSavedCartUseCase.execute()
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope's other coroutines; the
     * scope is cancelled in onCleared.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        searchHelper?.passengerCount?.let {
            numberOfPassengers = it
        }

        ioScope.launch {
            recordPageViewUseCase.execute(
                pageName = "miscUpsellPage"
            )

            val miscItemsUpsells: MutableList<UpsellGroup> = mutableListOf()

            // Insurance offers are not fetched for AU, so that country shows only the saved upsell
            // groups.
            if (appCountry != AppCountry.AU) {
                val insurance = getInsuranceUseCase.execute()

                insurance?.availableUpsellItems?.let {
                    when {
                        // When the first two items both carry the insurance code, they merge into
                        // one two-option group; only those two are used. Otherwise each item
                        // becomes its own one-option group, for example three mixed items give
                        // three groups.
                        it.size > 1
                            && it.first().code.equals(ProductTypes.INSURANCE.productName, true)
                            && it[1].code.equals(ProductTypes.INSURANCE.productName, true) -> {
                            val mutableInsurance = mutableListOf(
                                convertInsuranceToUpsellGroup(it.first(), it[1])
                            )
                            miscItemsUpsells.addAll(mutableInsurance)
                        }
                        else -> {
                            it.forEach { insuranceItem ->
                                miscItemsUpsells.add(
                                    convertInsuranceToUpsellGroup(insuranceItem, null)
                                )
                            }
                        }
                    }
                }
            }

            val cleanUpsells = mutableListOf<UpsellGroup>()
            // A null response or null groups list adds no groups from this source.
            getSavedUpsellsResponseUseCase.execute()?.groups?.forEach { group ->
                when {
                    // A Gordian group is kept aside as the Gordian item instead of being listed
                    group.upsells.isNotEmpty()
                        && group.upsells.first().product.equals("GORDIAN", true)
                    -> {
                        // The cast throws ClassCastException for any other upsell type; the item
                        // is saved so refreshGordianItem can read it back later.
                        val gordianUpsell = group.upsells.first() as MiscItemUpsell
                        setGordianItem(gordianUpsell)
                        saveGordianUpsellItemUseCase.execute(gordianItem)
                    }
                    else -> {
                        // An upsell is kept if it has no product name, or if its own or its
                        // group's static content code is a known template.
                        val cleanGroup =
                            group.upsells
                                .filter { upsell ->
                                    upsell as MiscItemUpsell
                                    upsell.details.productName.isNullOrBlank()
                                        || MiscItemsAvailableTemplates.contains(
                                        upsell.details.staticContentCode
                                    )
                                        || MiscItemsAvailableTemplates.contains(
                                        group.staticContentCode
                                    )
                                }.map { it as MiscItemUpsell }
                        // A TEMPLATE_3 group needs at least two kept upsells and other groups need
                        // one. For example, a TEMPLATE_3 group left with one upsell is dropped.
                        if (cleanGroup.isNotEmpty()
                            && (cleanGroup.size >= 2 || !group.staticContentCode.equals(
                                MiscItemsAvailableTemplates.TEMPLATE_3.templateId,
                                true
                            ))
                        ) {
                            cleanUpsells.add(
                                UpsellGroup(
                                    group.productGroupName ?: cleanGroup.first().details.productName ?: "",
                                    group.productGroupId,
                                    group.productGroupName,
                                    group.staticContentCode,
                                    cleanGroup
                                )
                            )
                        }
                    }
                }
            }

            // Insurance groups come before the saved upsell groups in the published list.
            miscItemsUpsells.addAll(cleanUpsells)

            for (upsellGroup in miscItemsUpsells) {
                upsellGroup.upsells.forEach { upsell ->
                    upsell as MiscItemUpsell
                    // An insurance upsell with a blank name takes its lowercased product as the
                    // name, which the placement log then uses as its content name.
                    if (upsell.product.equals("insurance", true)) {
                        val upsellProductNameNullOrBlank = upsell.details.productName.isNullOrBlank()
                        if (upsellProductNameNullOrBlank) {
                            upsell.details.productName = upsell.product?.lowercase()
                        }
                    }

                    // One placement view is logged per upsell across all groups, insurance
                    // included.
                    logPlacementViewUseCase.execute(
                        LogPlacementViewRequest(
                            contentName = "miscProduct:" + upsell.details.productName.orEmpty(),
                            contentType = "STATIC_CONTENT",
                            offerType = "MISC_PRODUCT",
                            placementCode = "8",
                            productId = upsell.id
                        )
                    )
                }
            }

            // Selected items are rebuilt before the groups are published, so the selection is
            // ready when observers receive the list.
            refreshSelectedItems()
            // LiveData.value may only be set on the main thread, hence the switch from IO.
            withContext(Dispatchers.Main) {
                upsells.value = miscItemsUpsells
            }
        }
    }

    /**
     * Builds one group from one insurance item, using TEMPLATE_2, or from two items, using
     * TEMPLATE_3. Each item's id is used both as the details id and, as a string, as the upsell
     * id. The !! operators throw NullPointerException when code or id is null.
     */
    private fun convertInsuranceToUpsellGroup(
        insuranceItem: GetInsuranceUpsellResponse.AvailableUpsellItem,
        secondOption: GetInsuranceUpsellResponse.AvailableUpsellItem?
    ): UpsellGroup {
        var staticContentCode = MiscItemsAvailableTemplates.TEMPLATE_2.templateId
        val allOptions = mutableListOf<MiscItemUpsell>(
            MiscItemUpsell(
                UpsellDetails(
                    productName = insuranceItem.code!!,
                    id = insuranceItem.id!!, covermoreInsuranceDetails = null
                ),
                insuranceItem.total,
                insuranceItem.id.toString(),
                insuranceItem.code!!,
                insuranceItem.urlGeneralConditions,
                insuranceItem.urlProductInfo,
                insuranceItem.title,
                0,
                null
            ),
        )

        secondOption?.let {
            staticContentCode = MiscItemsAvailableTemplates.TEMPLATE_3.templateId
            allOptions.add(
                MiscItemUpsell(
                    UpsellDetails(
                        productName = secondOption.code!!,
                        id = secondOption.id!!, covermoreInsuranceDetails = null
                    ),
                    secondOption.total,
                    secondOption.id.toString(),
                    secondOption.code!!,
                    secondOption.urlGeneralConditions,
                    secondOption.urlProductInfo,
                    secondOption.title,
                    0,
                    null
                )
            )
        }

        return UpsellGroup(
            insuranceItem.code.orEmpty(),
            insuranceItem.id!!,
            insuranceItem.code.orEmpty(),
            staticContentCode,
            allOptions
        )
    }

    /**
     * Only records the pick locally; the cart changes when performCartOperations runs. Adding the
     * same upsell twice keeps it twice.
     */
    fun addUpsellToTheCart(upsell: MiscItemUpsell) {
        synchronized(cartUpsells) { cartUpsells.add(upsell) }
    }

    fun getAppCountry() = appCountry

    fun getCartLiveData() = cartLiveData

    fun getGordianItem() = gordianItem

    fun getSelectedItems() = selectedItems

    fun getTranslation(translationKey: String) = getTranslationUseCase.execute(translationKey)

    fun getTranslationOrNull(
        translationKey: String
    ) = getTranslationUseCase.getTranslationOrNull(translationKey)

    fun getUpsells() = upsells

    /**
     * Removes every misc and insurance item from the saved cart, then adds each pick in
     * cartUpsells, so the cart ends up holding exactly the current picks of those kinds. The cart
     * from the last successful call is published on the main thread.
     */
    fun performCartOperations() {
        ioScope.launch {
            val savedCart = getSavedCartUseCase.execute()
            savedCart?.let { slicesCart ->
                slicesCart.items?.forEach { cartItem ->
                    if (cartItem.product.equals("miscProduct", true)
                        || cartItem.product.equals("insurance", true)
                    ) {
                        // Each removal replaces latestCart with the response's cart, or with null
                        // when the response is null.
                        latestCart = removeItemFromCartUseCase.execute(
                            RemoveItemFromCartRequest(
                                slicesCart.cartId,
                                cartItem.product,
                                cartItem.itemId
                            )
                        )?.cart
                    }
                }
            }

            // The snapshot copy keeps the lock from being held during the add calls.
            synchronized(cartUpsells) { cartUpsells.toList() }.forEach { upsell ->
                val response = addItemToCartUseCase.execute(
                    AddItemToCartRequest(
                        cartId = if (savedCart != null) latestCart?.cartId else null,
                        product = when (upsell.details.productName) {
                            // Only an exact, case-sensitive match on the insurance product name is
                            // sent as insurance; every other pick is sent as "miscProduct".
                            ProductTypes.INSURANCE.productName -> ProductTypes.INSURANCE.productName
                            else -> "miscProduct"
                        },
                        itemId = upsell.id,
                        quantity = ceil(
                            numberOfPassengers.toFloat() / upsell.details.travelersPerUnit
                        ).toInt()
                    )
                )

                // A null response leaves latestCart as it was, so a failed add does not clear the
                // cart.
                if (response != null) {
                    latestCart = response.cart
                }

            }

            // Nothing is published when no cart is known.
            latestCart?.let { returnedCart ->
                withContext(Dispatchers.Main) {
                    cartLiveData.value = returnedCart
                }
            }
        }
    }

    fun refreshGordianItem() {
        gordianItem = getGordianUpsellItemUseCase.execute()
    }

    /**
     * Clears and refills the list from the saved cart; it stays empty when there is no saved cart
     * or the cart has no items.
     */
    fun refreshSelectedItems() {
        selectedItems.clear()
        latestCart = getSavedCartUseCase.execute()
        latestCart?.items?.forEach { cartItem ->
            if (cartItem.product == "miscProduct") {
                selectedItems.add(Pair("MISC_PRODUCT", cartItem.itemId))
            } else {
                selectedItems.add(Pair(cartItem.product, cartItem.itemId))
            }
        }
    }

    fun removeUpsellFromCart(upsell: Upsell) {
        // Every pick with a matching id is removed, so duplicates added earlier go together.
        synchronized(cartUpsells) { cartUpsells.removeAll { it.id == upsell.id } }
    }

    fun setAppCountry(appCountry: AppCountry) {
        this.appCountry = appCountry
    }

    /**
     * Observers attached to the previous instance receive no further cart updates.
     */
    fun setCartLiveData(cartLiveData: MutableLiveData<Cart>) {
        this.cartLiveData = cartLiveData
    }

    fun setGordianItem(gordianItem: MiscItemUpsell?) {
        this.gordianItem = gordianItem
    }

    fun setUpsells(upsells: MutableLiveData<List<UpsellGroup>>) {
        this.upsells = upsells
    }

    override fun onCleared() {
        // Cancelling stops any cart or loading coroutine still running once the view model is
        // discarded.
        ioScope.cancel()
        super.onCleared()
    }
}
