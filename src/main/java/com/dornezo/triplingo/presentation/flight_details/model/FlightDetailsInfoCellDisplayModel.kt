/*
 * Binds the airline summary of a flight segment. It shows the duration, the logo loaded by Coil
 * from a URL, the airline name, the flight number, the optional operated-by and equipment labels,
 * and an optional cabin badge. The cabin attribute is a nullable String that is turned into a
 * CabinTypes constant by name. That constant picks a string resource and a leading icon for the
 * badge. Every lateinit attribute must be set before bind, and each optional view has its
 * visibility set in both directions so reused holders don't keep stale state.
 */
package com.dornezo.triplingo.presentation.flight_details.model

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.shared.CabinTypes
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsInfoCellViewHolder

import coil.Coil

import coil.request.ImageRequest

@EpoxyModelClass
abstract class FlightDetailsInfoCellDisplayModel : EpoxyModelWithHolder<FlightDetailsInfoCellViewHolder>() {

    /**
     * The value must be null, blank, or exactly a CabinTypes constant name such as "ECONOMY".
     */
    @EpoxyAttribute
    var cabin: String? = null

    /**
     * Passed to Coil as the image source, so a URL string is expected here.
     */
    @EpoxyAttribute
    lateinit var airlineLogoUrl: String

    @EpoxyAttribute
    lateinit var equipmentType: String

    @EpoxyAttribute
    lateinit var airlineName: String

    @EpoxyAttribute
    lateinit var operatedBy: String

    @EpoxyAttribute
    lateinit var flightNumber: String

    @EpoxyAttribute
    lateinit var tripDuration: String

    override fun bind(holder: FlightDetailsInfoCellViewHolder) {
        super.bind(holder)

        holder.tripDuration.text = tripDuration
        val airlineLogo = holder.airlineLogo
        // The request is enqueued, so the logo may appear after bind returns. The text fields
        // below do not wait for it.
        Coil.imageLoader(airlineLogo.context).enqueue(
            ImageRequest.Builder(airlineLogo.context)
                .data(airlineLogoUrl)
                .target(airlineLogo)
                .build()
        )
        holder.airlineName.text = airlineName

        holder.flightNumber.text = flightNumber

        holder.flightOperatedBy.text = operatedBy
        holder.equipmentType.text = equipmentType

        // The operated-by line appears only for non-blank text, as with equipment below. GONE
        // removes the row from the layout.
        if (operatedBy.isBlank()) {
            holder.flightOperatedBy.visibility = View.GONE
        } else {
            holder.flightOperatedBy.visibility = View.VISIBLE
        }

        if (equipmentType.isBlank()) {
            holder.equipmentType.visibility = View.GONE
        } else {
            holder.equipmentType.visibility = View.VISIBLE
        }

        // A missing cabin makes the badge INVISIBLE, which keeps its space rather than collapsing
        // the row as GONE does.
        if (cabin == null || cabin!!.isBlank()) {
            holder.cabinType.visibility = View.INVISIBLE
        } else {
            holder.cabinType.visibility = View.VISIBLE

            // Enum.valueOf matches names exactly and in the same letter case. Any other text, such
            // as "economy", throws IllegalArgumentException during bind.
            val cabinType = CabinTypes.valueOf(cabin!!)

            // BASIC_ECONOMY, ECONOMY, PREMIUM_ECONOMY and MIXED all use the economy icon, while
            // FIRST and BUSINESS use the premium icon. Each sets the icon at the start (left) side
            // with its intrinsic bounds. The else branch leaves the text and icon as they were.
            when (cabinType) {
                CabinTypes.BASIC_ECONOMY -> {
                    holder.cabinType.setText(R.string.basic_economy)
                    val iconEconomySmall = ResourcesCompat.getDrawable(
                        holder.cabinType.context.resources,
                        R.drawable.iconeconomysmall, null
                    )
                    holder.cabinType.setCompoundDrawablesWithIntrinsicBounds(
                        iconEconomySmall,
                        null,
                        null,
                        null
                    )
                }
                CabinTypes.ECONOMY -> {
                    holder.cabinType.setText(R.string.economy)
                    val iconEconomySmall = ResourcesCompat.getDrawable(
                        holder.cabinType.context.resources,
                        R.drawable.iconeconomysmall, null
                    )
                    holder.cabinType.setCompoundDrawablesWithIntrinsicBounds(
                        iconEconomySmall,
                        null,
                        null,
                        null
                    )
                }
                CabinTypes.PREMIUM_ECONOMY -> {
                    holder.cabinType.setText(R.string.premium_economy)
                    val iconEconomySmall = ResourcesCompat.getDrawable(
                        holder.cabinType.context.resources,
                        R.drawable.iconeconomysmall, null
                    )
                    holder.cabinType.setCompoundDrawablesWithIntrinsicBounds(
                        iconEconomySmall,
                        null,
                        null,
                        null
                    )
                }
                CabinTypes.MIXED -> {
                    holder.cabinType.setText(R.string.mixed)
                    val iconEconomySmall = ResourcesCompat.getDrawable(
                        holder.cabinType.context.resources,
                        R.drawable.iconeconomysmall, null
                    )
                    holder.cabinType.setCompoundDrawablesWithIntrinsicBounds(
                        iconEconomySmall,
                        null,
                        null,
                        null
                    )
                }
                CabinTypes.FIRST -> {
                    holder.cabinType.setText(R.string.first)
                    val iconPremiumSmall = ResourcesCompat.getDrawable(
                        holder.cabinType.context.resources,
                        R.drawable.iconpremiumsmall, null
                    )
                    holder.cabinType.setCompoundDrawablesWithIntrinsicBounds(
                        iconPremiumSmall,
                        null,
                        null,
                        null
                    )
                }
                CabinTypes.BUSINESS -> {
                    holder.cabinType.setText(R.string.business)
                    val iconPremiumSmall = ResourcesCompat.getDrawable(
                        holder.cabinType.context.resources,
                        R.drawable.iconpremiumsmall, null
                    )
                    holder.cabinType.setCompoundDrawablesWithIntrinsicBounds(
                        iconPremiumSmall,
                        null,
                        null,
                        null
                    )
                }
                else -> {}
            }
        }
    }

}
