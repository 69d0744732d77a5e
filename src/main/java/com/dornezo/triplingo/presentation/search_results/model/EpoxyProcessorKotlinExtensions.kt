/*
 * Adds one builder-style extension on ModelCollector for each listed model, so a controller can
 * write flexibleFlightsHeader { ... } instead of creating and adding models by hand. Each
 * extension creates a new underscore-suffixed model and runs the caller's lambda on it through its
 * builder interface to set its fields. It then adds that model to the collector.
 */
package com.dornezo.triplingo.presentation.search_results.model

import com.airbnb.epoxy.ModelCollector

// @formatter:off
fun ModelCollector.flexibleFlightsHeader(modelInitializer: FlexibleFlightsHeaderBuilder.() -> Unit) {
    // The lambda finishes before add is called, so any property the model needs must be set inside
    // the lambda.
    add(FlexibleFlightsHeader_().apply { modelInitializer() })
}
fun ModelCollector.itineraryOWDisplay(modelInitializer: ItineraryOWDisplayModelBuilder.() -> Unit) {
    add(ItineraryOWDisplayModel_().apply { modelInitializer() })
}
fun ModelCollector.itineraryRTDisplay(modelInitializer: ItineraryRTDisplayModelBuilder.() -> Unit) {
    add(ItineraryRTDisplayModel_().apply { modelInitializer() })
}
fun ModelCollector.loadingMoreResultsDisplay(modelInitializer: LoadingMoreResultsDisplayModelBuilder.() -> Unit) {
    add(LoadingMoreResultsDisplayModel_().apply { modelInitializer() })
}
fun ModelCollector.opaqueItineraryOWDisplay(modelInitializer: OpaqueItineraryOWDisplayModelBuilder.() -> Unit) {
    add(OpaqueItineraryOWDisplayModel_().apply { modelInitializer() })
}
fun ModelCollector.opaqueItineraryRTDisplay(modelInitializer: OpaqueItineraryRTDisplayModelBuilder.() -> Unit) {
    add(OpaqueItineraryRTDisplayModel_().apply { modelInitializer() })
}
// @formatter:on
