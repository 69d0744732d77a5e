/*
 * Builds a CheckboxDisplayModel_, applies the caller's settings to it, then adds it to the
 * collector in one call.
 */
package com.dornezo.triplingo.presentation.shared.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.checkboxDisplay(modelInitializer: CheckboxDisplayModelBuilder.() -> Unit) {
    add(CheckboxDisplayModel_().apply(modelInitializer))
}
