/*
 * Turns a list of low fares into Epoxy cells for a strip of alternative travel dates. `fares` and
 * `currentLowFare` are shared state: `buildModels` reads both, and every method that changes them
 * calls `requestModelBuild` afterwards. The fare equal to `currentLowFare` becomes a current-price
 * cell unless `isUsedForRoundTrip` is set. Every other fare becomes an alternative cell showing
 * how far its price is from the current one. Picking a position moves the current fare and reports
 * it to the listener.
 */
package com.dornezo.triplingo.presentation.search_results.flexible

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.data.search_results.model.LowFare
import com.dornezo.triplingo.presentation.search_results.flexible.model.alternativePriceCellDisplay
import com.dornezo.triplingo.presentation.search_results.flexible.model.currentPriceCellDisplay
import com.dornezo.triplingo.shared.model.AppCountry
import ui.CurrencyUtils
import kotlin.math.ceil

class FlexibleResultsController(
    val context: Context,
    val listener: FlexibleResultsItemSelectedListener,
    val appCountry: AppCountry,
    var isReturnFares: Boolean = false,
    var isUsedForRoundTrip: Boolean = false
) : EpoxyController() {
    val fares = mutableListOf<LowFare>()
    var currentLowFare: LowFare? = null
    var isStarting = true

    interface FlexibleResultsItemSelectedListener {
        fun onFlexibleResultsItemSelectedListener(newLowFare: LowFare)
    }

    /**
     * `currentLowFare` is left as it was, so the new list is compared with the previously chosen
     * fare by `equals`.
     */
    fun replaceFares(it: MutableList<LowFare>) {
        fares.clear()
        fares.addAll(it)
        requestModelBuild()
    }

    override fun buildModels() {
        for (i in fares.indices) {
            // With `isUsedForRoundTrip` set, no fare takes this branch, so all fares render as
            // alternative cells.
            if ((fares[i] == currentLowFare) && !isUsedForRoundTrip) {
                currentPriceCellDisplay {
                    if (isReturnFares){
                        // Return fares are keyed and labelled by their inbound date, and outbound
                        // fares by their outbound date, so the cell id follows the date shown.
                        id(fares[i].dates?.inbound ?: "")
                        date(fares[i].dates?.inbound ?: "")
                    } else{
                        id(fares[i].dates?.outbound ?: "")
                        date(fares[i].dates?.outbound ?: "")
                    }
                    currency(CurrencyUtils.getMoneySign(context, appCountry))

                    // The total is rounded up to whole units, so 123.2 displays as 124.
                    price(ceil(fares[i].total).toInt())
                }

            } else {
                alternativePriceCellDisplay {
                    if (isReturnFares){
                        id(fares[i].dates?.inbound ?: "")
                        date(fares[i].dates?.inbound ?: "")
                    } else{
                        id(fares[i].dates?.outbound ?: "")
                        date(fares[i].dates?.outbound ?: "")
                    }
                    currency(CurrencyUtils.getMoneySign(context, appCountry))
                    // `toInt` truncates, so any total below 1, such as 0.6, counts as zero and
                    // switches the cell to its see-price layout.
                    if (fares[i].total.toInt() == 0){
                        seePriceType(true)
                    }
                    else {
                        seePriceType(false)
                        // For a dearer fare, the cell shows the rounded-up difference, so 150.0
                        // against a current 120.4 gives ceil(29.6) = 30.
                        if (fares[i].total > currentLowFare?.total!!){
                            higher(true)

                            price(ceil(fares[i].total - currentLowFare?.total!!).toInt())

                        }
                        else {
                            higher(false)
                            // Equal totals give a price of 0, which the alternative model renders
                            // as the same-price state.
                            if (fares[i].total == currentLowFare?.total){
                                price(0)
                            }
                            else {
                                // For a cheaper fare, 100.0 against a current 120.4 gives
                                // ceil(20.4) = 21.
                                price(ceil(currentLowFare?.total!! - fares[i].total).toInt())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * `position` indexes `fares` directly. The listener is called before the rebuild, with the
     * fare that is now current.
     */
    fun setCurrentLowFareTheOneInPosition(position: Int) {
        currentLowFare = fares[position]
        listener.onFlexibleResultsItemSelectedListener(fares[position])
        requestModelBuild()
    }

    fun setFares(it: MutableList<LowFare>) {
        fares.clear()
        fares.addAll(it)
        // After a full replacement, the fourth fare in the list becomes the current one.
        currentLowFare = fares[3]
        requestModelBuild()
    }
}
