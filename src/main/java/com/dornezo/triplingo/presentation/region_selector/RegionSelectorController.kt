/*
 * Shows one clickable row per country in an Epoxy list, marking the row equal to the constructor's
 * country as selected and passing clicks to the listener; setRegions swaps the list and asks Epoxy
 * to call buildModels again.
 */
package com.dornezo.triplingo.presentation.region_selector

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.presentation.region_selector.model.RegionSelectorLineDisplayModel_
import com.dornezo.triplingo.shared.model.AppCountry

class RegionSelectorController(
    val context: Context,
    private val regionClickListener: RegionClickListener,
    private var selectedAppCountry: AppCountry
) :
    EpoxyController() {

    private var regions = emptyList<AppCountry>()

    interface RegionClickListener {
        fun regionSelected(appCountry: AppCountry)
    }

    override fun buildModels() {

        regions.forEach {
            RegionSelectorLineDisplayModel_()
                .id(it.countryString)
                .regionName("${it.countryName} (${it.websiteUrl})")
                .apply {
                    // Equality decides the mark, and nothing in this class reassigns
                    // selectedAppCountry, so the highlight does not move when a row is clicked.
                    if (selectedAppCountry == it) selected(true)
                    else selected(false)
                }
                .clickListener { _, _, _, _ ->
                    regionClickListener.regionSelected(it)
                }
                .addTo(this)
        }

    }

    fun setRegions(it: List<AppCountry>) {
        regions = it
        requestModelBuild()
    }

}
