/*
 * Lets an Epoxy model-building block add a configured traveler-info row model in one call.
 */
package com.dornezo.triplingo.presentation.traveler_info.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.travelerInfoItemDisplay(modelInitializer: TravelerInfoItemDisplayModelBuilder.() -> Unit) {
  add(TravelerInfoItemDisplayModel_().apply { modelInitializer() })
}
