/*
 * Adds one builder-style extension per checkout model to ModelCollector: each creates a new
 * generated model instance, runs the caller's initializer block on it, and adds it to the
 * collector, so the order of calls inside a build block sets the order of rows.
 */
package com.dornezo.triplingo.presentation.checkout.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.miscItemCheckoutDisplay(modelInitializer: MiscItemCheckoutDisplayModelBuilder.() -> Unit) {
  add(MiscItemCheckoutDisplayModel_().apply { modelInitializer() })
}

fun ModelCollector.miscItemCheckoutEditCartDisplay(modelInitializer: MiscItemCheckoutEditCartDisplayModelBuilder.() -> Unit) {
  add(MiscItemCheckoutEditCartDisplayModel_().apply { modelInitializer() })
}

fun ModelCollector.miscItemTemplate5CardDisplay(modelInitializer: MiscItemTemplate5CardDisplayModelBuilder.() -> Unit) {
  add(MiscItemTemplate5CardDisplayModel_().apply { modelInitializer() })
}

fun ModelCollector.pricesDisplay(modelInitializer: PricesDisplayModelBuilder.() -> Unit) {
  add(PricesDisplayModel_().apply { modelInitializer() })
}

fun ModelCollector.pricesPromoCodeDisplay(modelInitializer: PricesPromoCodeDisplayModelBuilder.() -> Unit) {
  add(PricesPromoCodeDisplayModel_().apply { modelInitializer() })
}
