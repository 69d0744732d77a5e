/*
 * An Epoxy holder that binds no views; FlexibleFlightsHeader uses it as its holder type.
 */
package com.dornezo.triplingo.presentation.search_results.model

import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

class DummyHolder : KotlinEpoxyHolder()
