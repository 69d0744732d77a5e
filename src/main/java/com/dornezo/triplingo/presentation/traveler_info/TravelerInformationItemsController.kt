/*
 * Builds the Epoxy list of travelers, one row per entry in travelers and in list order. Each row
 * shows a display name and uses the traveler's confirmed flag as its completeness state. Its click
 * listener reports the traveler's zero-based position to the optional listener.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.traveler.model.Traveler
import com.dornezo.triplingo.presentation.traveler_info.model.TravelerInfoItemDisplayModel_

class TravelerInformationItemsController(
    private val context: Context,
    private val travelers: List<Traveler>,
    private val listener: TravelerInfoItemListener?
) : EpoxyController() {


    override fun buildModels() {
        travelers.forEachIndexed { index, traveler ->
            val i = index + 1
            val clickListener = View.OnClickListener {
                listener?.onTravelerInfoItemClick(index)
            }

            var name = "${context.getString(R.string.traveler_capitalized)} ${i}"
            // Both names must be non-null for the real name to replace the placeholder, e.g. row 0
            // without names shows "Traveler 1"; a blank middle name is left out.
            if (traveler.firstName != null && traveler.lastName != null) {
                name = if (traveler.middleName.isNullOrBlank()) {
                    "${traveler.firstName} ${traveler.lastName}"
                } else {
                    "${traveler.firstName} ${traveler.middleName} ${traveler.lastName}"
                }
            }

            val model = TravelerInfoItemDisplayModel_()
            // The model id is the displayed name plus position, so it changes once a name is filled in.
            model.id(name, index.toLong())
            model.travelerName(name)
            model.infoComplete(traveler.confirmed)
            model.clickListener(clickListener)
            add(model)
        }
    }

    interface TravelerInfoItemListener {
        fun onTravelerInfoItemClick(index: Int)
    }
}
