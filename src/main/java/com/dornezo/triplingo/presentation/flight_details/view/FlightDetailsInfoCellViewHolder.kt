/*
 * Gives an Epoxy cell typed access to seven views, six text views and one image view, each
 * delegated to bind with its layout resource ID.
 */
package com.dornezo.triplingo.presentation.flight_details.view

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class FlightDetailsInfoCellViewHolder : KotlinEpoxyHolder() {

    /**
     * Same R.id.trip_duration as in FlightDetailsAirportDateCellViewHolder, declared there as
     * AppCompatTextView too.
     */
    val tripDuration by bind<AppCompatTextView>(R.id.trip_duration)
    val cabinType by bind<AppCompatTextView>(R.id.cabin_type)
    val airlineLogo by bind<AppCompatImageView>(R.id.airline_logo)
    val airlineName by bind<AppCompatTextView>(R.id.airline_name)
    val flightNumber by bind<AppCompatTextView>(R.id.flight_number)
    val flightOperatedBy by bind<AppCompatTextView>(R.id.flight_operated_by)
    val equipmentType by bind<AppCompatTextView>(R.id.equipment_type)
}
