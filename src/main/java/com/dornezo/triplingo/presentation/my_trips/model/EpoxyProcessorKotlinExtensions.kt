/*
 * Each function is a builder-style entry point on ModelCollector. It creates the matching
 * underscore-suffixed model, runs the caller's initializer block through the builder interface,
 * and only then adds the model, so the model is fully configured when it is collected.
 */
package com.dornezo.triplingo.presentation.my_trips.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.activeTripDisplay(
    modelInitializer: ActiveTripDisplayModelBuilder.() -> Unit
) {
    val model_ = ActiveTripDisplayModel_()
    // The block must set every lateinit field that the model's bind reads, or binding throws.
    model_.modelInitializer()
    add(model_)
}

fun ModelCollector.myTripDetailsCodesDisplay(
    modelInitializer: MyTripDetailsCodesDisplayModelBuilder.() -> Unit
) {
    val model_ = MyTripDetailsCodesDisplayModel_()
    model_.modelInitializer()
    add(model_)
}

fun ModelCollector.myTripDetailsSeatDisplay(
    modelInitializer: MyTripDetailsSeatDisplayModelBuilder.() -> Unit
) {
    val model_ = MyTripDetailsSeatDisplayModel_()
    model_.modelInitializer()
    add(model_)
}

fun ModelCollector.myTripDetailsSeatsTripInfoDisplay(
    modelInitializer: MyTripDetailsSeatsTripInfoDisplayModelBuilder.() -> Unit
) {
    val model_ = MyTripDetailsSeatsTripInfoDisplayModel_()
    model_.modelInitializer()
    add(model_)
}

fun ModelCollector.myTripDetailsTravelerInfoDisplay(
    modelInitializer: MyTripDetailsTravelerInfoDisplayModelBuilder.() -> Unit
) {
    val model_ = MyTripDetailsTravelerInfoDisplayModel_()
    model_.modelInitializer()
    add(model_)
}
