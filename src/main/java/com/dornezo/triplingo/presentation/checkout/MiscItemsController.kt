/*
 * setMiscItemsInCart stores a new list and requests a rebuild. buildModels then emits one display
 * model per item that has details, keyed by item id, plus a trailing edit model. Every row sends
 * its click to the same listener callback.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.data.checkout.model.Item
import com.dornezo.triplingo.data.checkout.model.MiscItemDetails
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.presentation.checkout.model.miscItemCheckoutDisplay
import com.dornezo.triplingo.presentation.checkout.model.miscItemCheckoutEditCartDisplay
import com.dornezo.triplingo.shared.extensions.getIcon
import com.dornezo.triplingo.shared.extensions.getIconUrl
import com.dornezo.triplingo.shared.extensions.getTitle

/**
 * Checkout rows for the extras in the cart (misc products and insurance), followed by a row that
 * opens the extras screen again to edit them.
 */
class MiscItemsController(
    private val context: Context,
    private val getTranslationUseCase: GetTranslationUseCase,
    private val listener: MiscItemsCheckoutListener
) : EpoxyController() {

    /**
     * Empty at first, so a build before any set shows only the edit row, with count 0.
     */
    private var miscItems: List<Item> = emptyList()

    fun setMiscItemsInCart(miscItems: List<Item>) {
        this.miscItems = miscItems
        requestModelBuild()
    }

    override fun buildModels() {
        miscItems.forEach { item ->
            val details = item.details ?: return@forEach
            miscItemCheckoutDisplay {
                id(item.itemId)
                itemName(details.getTitle(context, getTranslationUseCase))
                // getIcon gives -1 for types without a drawable; 0 lets the URL (or nothing) show.
                itemIcon(details.getIcon().coerceAtLeast(0))
                // Only MiscItemDetails supply an icon URL. Other detail types pass null.
                itemIconUrl(if (details is MiscItemDetails) details.getIconUrl() else null)
                clickListener(View.OnClickListener { listener.onMiscItemsClick() })
            }
        }

        miscItemCheckoutEditCartDisplay {
            // The fixed id keeps the edit row stable across rebuilds.
            id("miscItemsEditCart")
            // The size of the full list, including items skipped above.
            miscItemsCount(miscItems.size)
            clickListener(View.OnClickListener { listener.onMiscItemsClick() })
        }
    }

    interface MiscItemsCheckoutListener {
        fun onMiscItemsClick()
    }
}
