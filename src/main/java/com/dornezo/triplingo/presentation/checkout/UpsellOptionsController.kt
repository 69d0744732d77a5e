/*
 * Builds a single-choice list of checkbox rows from an upsell group and tracks which row is
 * chosen. setUpsellGroup must be called before any build, because buildModels reads the lateinit
 * group. Each change to the group or the selection calls requestModelBuild, so buildModels redraws
 * the rows sorted by priority with the chosen id marked. A tap goes through optionSelected, which
 * reports the previous choice to the listener as removed and the new one as selected.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.upsell.model.MiscItemUpsell
import com.dornezo.triplingo.data.upsell.model.ProductTypes
import com.dornezo.triplingo.data.upsell.model.UpsellGroup
import com.dornezo.triplingo.presentation.shared.epoxy.model.CheckboxDisplayModel_

class UpsellOptionsController(
    val context: Context,
    val viewModel: MiscItemsViewModel,
    val listener: OptionSelectedListener
) :
    EpoxyController() {

    /**
     * Set only through setUpsellGroup; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var upsellGroup: UpsellGroup

    /**
     * Id of the chosen upsell; an empty string means nothing is chosen.
     */
    private var optionSelected = ""

    override fun buildModels() {
        upsellGroup.upsells.sortedBy { it.priority }.forEach { upsell ->
            val miscItemUpsell = upsell as MiscItemUpsell
            val checkboxModel = CheckboxDisplayModel_()
                .id(upsell.id)
                .selected(upsell.id.equals(optionSelected, true))
                .optionName(
                    when (miscItemUpsell.details.productName) {
                        ProductTypes.AISLE_SEAT_GROUP.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_seatAisleGroup_label))
                        }

                        ProductTypes.AISLE_SEAT.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_seatAisle_label))
                        }

                        ProductTypes.WINDOW_SEAT_GROUP.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_seatWindowGroup_label))
                        }

                        ProductTypes.WINDOW_SEAT.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_seatWindow_label))
                        }

                        ProductTypes.GLUTEN_FREE_MEAL.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_MealGlutenFree_label))
                        }

                        ProductTypes.VEGETARIAN_MEAL.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_MealVegetarian_label))
                        }

                        ProductTypes.HINDU_MEAL.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_mealHindu_label))
                        }

                        ProductTypes.KOSHER_MEAL.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_mealKosher_label))
                        }

                        ProductTypes.VEGAN_MEAL.productName -> {
                            viewModel.getTranslation(context.getString(R.string.miscProduct_misc_MealVegan_label))
                        }

                        else -> {
                            viewModel.getTranslation(miscItemUpsell.details.labelTranslationCode)
                        }

                    }
                )
                .clickListener { _, holder, _, _ ->
                    holder.checkbox.isChecked = !holder.checkbox.isChecked
                    // A null id is passed on as an empty string, which this controller treats as
                    // no selection.
                    optionSelected(upsell.id ?: "")
                }

            add(checkboxModel)
        }
    }

    /**
     * Skips optionRemoved when nothing was chosen before; the listener hears optionSelected before
     * the rebuild is requested.
     */
    fun optionSelected(optionId: String) {
        if (optionSelected != "")
            listener.optionRemoved(optionSelected)
        optionSelected = optionId
        listener.optionSelected(optionSelected)
        requestModelBuild()
    }

    /**
     * Clears the selection and redraws the rows without notifying the listener.
     */
    fun removeSelection() {
        optionSelected = ""
        requestModelBuild()
    }

    fun setUpsellGroup(it: UpsellGroup) {
        upsellGroup = it
        requestModelBuild()
    }

    interface OptionSelectedListener {
        fun optionSelected(id: String)
        fun optionRemoved(id: String)
    }
}
