/*
 * Lets a model-building block add an amenity row: it creates the model, runs the initializer on
 * it, then adds it.
 */
package com.dornezo.triplingo.presentation.basic_economy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cabinUpgradeAmenityDisplay(
	modelInitializer: CabinUpgradeAmenityDisplayModelBuilder.() -> Unit
) {
	val model = CabinUpgradeAmenityDisplayModel_()
	model.modelInitializer()
	add(model)
}
