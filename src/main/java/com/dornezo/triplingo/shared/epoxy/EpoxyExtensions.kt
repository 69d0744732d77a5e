package com.dornezo.triplingo.shared.epoxy

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * Manually add a carousel model.
 */
inline fun ModelCollector.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    // Applies the caller's settings first, then adds the finished model to this collector.
    add(CarouselModel_().apply(modelInitializer))
}

/**
 * A convenient wrapper around CarouselModelBuilder#models(List). This way withModelsFrom accepts a
 * List<T> and a lambda that converts from T to an EpoxyModel. So the lambda can be written like
 * this, where we're able to access properties of MyData on the passed it model:
 *
 *    withModelsFrom(data) { myData -> OneModel_(myData.something).id(myData.id) }
 */
inline fun <T> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>
) {
    // Models keep the order of items; an empty list gives a carousel with no models.
    models(items.map(modelBuilder))
}
