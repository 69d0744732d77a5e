/*
 * Lets Kotlin builder code inside any model collector create both row models with a lambda; each
 * call configures one new model and adds it.
 */
package com.dornezo.triplingo.presentation.location_picker.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.recentAirportDisplay(modelInitializer: RecentAirportDisplayModelBuilder.() -> Unit) {
    add(RecentAirportDisplayModel_().apply(modelInitializer))
}

fun ModelCollector.recentSearchDisplay(modelInitializer: RecentSearchDisplayModelBuilder.() -> Unit) {
    add(RecentSearchDisplayModel_().apply(modelInitializer))
}
