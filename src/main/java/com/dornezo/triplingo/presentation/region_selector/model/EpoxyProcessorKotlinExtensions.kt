package com.dornezo.triplingo.presentation.region_selector.model

import com.airbnb.epoxy.h0_2

/**
 * Applies the initializer to a new generated model, then adds it to the receiver.
 */
fun h0_2.regionSelectorLineDisplay(modelInitializer: RegionSelectorLineDisplayModelBuilder.() -> Unit)
        = add(RegionSelectorLineDisplayModel_().apply(modelInitializer))
