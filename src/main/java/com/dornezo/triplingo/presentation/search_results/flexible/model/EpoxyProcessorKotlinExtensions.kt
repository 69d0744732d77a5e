/*
 * Provides DSL helpers for `buildModels`. Each helper creates an underscore-suffixed model
 * instance, applies the builder lambda to it, and adds it to the collector.
 */
package com.dornezo.triplingo.presentation.search_results.flexible.model

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.currentPriceCellDisplay(modelInitializer: CurrentPriceCellDisplayModelBuilder.() -> Unit) {
    add(CurrentPriceCellDisplayModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.alternativePriceCellDisplay(modelInitializer: AlternativePriceCellDisplayModelBuilder.() -> Unit) {
    add(AlternativePriceCellDisplayModel_().apply { modelInitializer() })
}
