package com.dornezo.triplingo.presentation.basic_economy.model

import com.airbnb.epoxy.h0_2

/**
 * Adds one amenity row to this controller. The initializer sets the attributes before the model is
 * added.
 */
fun h0_2.cabinUpgradeAmenityDisplay(
	modelInitializer: CabinUpgradeAmenityDisplayModelBuilder.() -> Unit
) {
	val model = CabinUpgradeAmenityDisplayModel_()
	model.modelInitializer()
	add(model)
}
