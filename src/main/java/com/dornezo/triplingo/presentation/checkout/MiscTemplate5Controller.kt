/*
 * Builds one selectable card per upsell in a group for an Epoxy list, ordered by ascending
 * priority, with the second card flagged as most popular. Card texts come from translated string
 * resources filled in with the product name, and the price comes from the upsell's display price.
 * Only one card is chosen at a time: selectedItem holds the chosen card's id as an Int, and until
 * the user touches any card, cards already in the cart appear selected instead. Checking a card
 * reports every upsell in the group as deselected, then reports the checked one as selected, and
 * rebuilds the models.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.Upsell
import com.dornezo.triplingo.data.upsell.model.UpsellGroup
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.presentation.checkout.model.MiscItemTemplate5CardDisplayModel_
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils

/**
 * Every listener call passes on the position given here unchanged, and itemsInCart entries are
 * matched as (product, id) pairs.
 */
class MiscTemplate5Controller(
    private val context: Context,
    private val appCountry: AppCountry,
    private val position: Int,
    private val upsellGroup: UpsellGroup,
    val getTranslationUseCase: GetTranslationUseCase,
    private val itemsInCart: Set<Pair<String, String>>,
    private val listener: MiscTemplate5Listener?
) : EpoxyController() {

    /**
     * Holds the chosen card's id converted with toInt. 0 is its start value and means no card is
     * chosen.
     */
    private var selectedItem: Int = 0

    /** Set once the user checks or unchecks a card; from then on itemsInCart no longer selects. */
    private var userHasChosen: Boolean = false

    /**
     * Each requestModelBuild runs this again and reads selectedItem and userHasChosen at that
     * moment, so every card's checked state is recomputed from them rather than kept in the views.
     */
    override fun buildModels() {
        // sortedBy works on a copy, so the group's own order stays as it is. For priorities 3, 1,
        // 2 the cards come out as 1, 2, 3, and the priority-2 card at index 1 is marked most
        // popular. Each upsell is cast to MiscItemUpsell, so any other type throws.
        upsellGroup.upsells.sortedBy { it.priority }.forEachIndexed { index, upsell ->
            MiscItemTemplate5CardDisplayModel_()
                .id(upsell.id)
                .title(
                    getTranslationUseCase.execute(
                        context.getString(
                            R.string.miscProduct_appTitle_label,
                            (upsell as MiscItemUpsell).details.productName
                        )
                    )
                )
                .mostPopular(index == 1)
                .subtitle(
                    getTranslationUseCase.execute(
                        context.getString(
                            R.string.miscProduct_appText_label,
                            upsell.details.productName
                        )
                    )
                )
                .text1(
                    getTranslationUseCase.getTranslationOrNull(
                        context.getString(
                            R.string.miscProduct_appList1Column1_label,
                            upsell.details.productName
                        )
                    )
                )
                .text2(
                    getTranslationUseCase.getTranslationOrNull(
                        context.getString(
                            R.string.miscProduct_appList2Column1_label,
                            upsell.details.productName
                        )
                    )
                )
                .text3(
                    getTranslationUseCase.getTranslationOrNull(
                        context.getString(
                            R.string.miscProduct_appList3Column1_label,
                            upsell.details.productName
                        )
                    )
                )
                .text4(
                    getTranslationUseCase.getTranslationOrNull(
                        context.getString(
                            R.string.miscProduct_appList4Column1_label,
                            upsell.details.productName
                        )
                    )
                )
                .yesText(
                    getTranslationUseCase.execute(
                        context.getString(
                            R.string.miscProduct_appSelection_label,
                            upsell.details.productName
                        )
                    )
                )
                .currency(CurrencyUtils.getMoneySign(context, appCountry))
                .price(upsell.displayPrice?.toFloat() ?: 0f)
                .selected(
                    (!userHasChosen && itemsInCart.contains(Pair(upsell.product, upsell.id))) || upsell.id?.let { selectedItem == it.toInt() } == true
                )
                .onCheckedChangeListener { _, _, _, isChecked, _ ->
                    userHasChosen = true
                    // Only a check rebuilds the models. An uncheck just clears selectedItem and
                    // leaves the redraw to the next requestModelBuild.
                    if (isChecked) {
                        // Every upsell in the group, the checked one included, is first reported
                        // with false, so the listener sees a false for each of them before the
                        // single true call for this card at the end.
                        upsellGroup.upsells.forEach { upsellItem ->
                            listener?.onUpsellItemSelectedListener(false, upsellItem, position)
                        }
                        // The id must be non-null and convertible with toInt here, or this line
                        // throws.
                        selectedItem = upsell.id!!.toInt()
                        // After the rebuild, the previously chosen card shows unchecked: its id no
                        // longer matches selectedItem, and userHasChosen now stops the cart match.
                        requestModelBuild()
                    } else if (upsell.id?.let { selectedItem == it.toInt() } == true) {
                        // selectedItem is cleared only when the unchecked card is the chosen one.
                        // Unchecking a card that only showed as selected because it was in the
                        // cart leaves selectedItem as it was.
                        selectedItem = 0
                    }
                    // This runs on uncheck too, after selectedItem has been cleared for this card.
                    listener?.onUpsellItemSelectedListener(isChecked, upsell, position)
                }
                .also { add(it) }
        }
    }

    /**
     * The implementer receives false for every group member, then the new state of the touched
     * card.
     */
    interface MiscTemplate5Listener {
        fun onUpsellItemSelectedListener(isChecked: Boolean, upsell: Upsell, position: Int)
    }
}
