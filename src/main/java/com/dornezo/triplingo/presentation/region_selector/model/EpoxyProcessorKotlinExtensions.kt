/*
 * Lets an Epoxy model-building block add a region line by configuring a generated
 * RegionSelectorLineDisplayModel_ through its builder.
 */
package com.dornezo.triplingo.presentation.region_selector.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.regionSelectorLineDisplay(modelInitializer: RegionSelectorLineDisplayModelBuilder.() -> Unit)
        = add(RegionSelectorLineDisplayModel_().apply(modelInitializer))
