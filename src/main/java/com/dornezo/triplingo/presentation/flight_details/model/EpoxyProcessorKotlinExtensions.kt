/*
 * Gives Epoxy controllers a builder-style call for each flight-details cell. Each ModelCollector
 * extension creates a new FlightDetails…Model_ instance, runs the caller's lambda on it through
 * apply so every attribute is set before the model is added, and then adds it to the collector.
 * Cells appear in the order these calls are made.
 */
package com.dornezo.triplingo.presentation.flight_details.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.flightDetailsAirportChangeCellDisplay(modelInitializer: FlightDetailsAirportChangeCellDisplayModelBuilder.() -> Unit) {
    add(FlightDetailsAirportChangeCellDisplayModel_().apply(modelInitializer))
}

fun ModelCollector.flightDetailsAirportDateCellDisplay(modelInitializer: FlightDetailsAirportDateCellDisplayModelBuilder.() -> Unit) {
    add(FlightDetailsAirportDateCellDisplayModel_().apply(modelInitializer))
}

fun ModelCollector.flightDetailsInfoCellDisplay(modelInitializer: FlightDetailsInfoCellDisplayModelBuilder.() -> Unit) {
    add(FlightDetailsInfoCellDisplayModel_().apply(modelInitializer))
}

fun ModelCollector.flightDetailsLayoverCellDisplay(modelInitializer: FlightDetailsLayoverCellDisplayModelBuilder.() -> Unit) {
    add(FlightDetailsLayoverCellDisplayModel_().apply(modelInitializer))
}

fun ModelCollector.flightDetailsSeparatorCellDisplay(modelInitializer: FlightDetailsSeparatorCellDisplayModelBuilder.() -> Unit) {
    add(FlightDetailsSeparatorCellDisplayModel_().apply(modelInitializer))
}
