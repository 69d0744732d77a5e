/*
 * Abstract, so Epoxy supplies the concrete FlexibleFlightsHeader_ that flexibleFlightsHeader
 * creates; its DummyHolder binds no views.
 */
package com.dornezo.triplingo.presentation.search_results.model

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class FlexibleFlightsHeader : EpoxyModelWithHolder<DummyHolder>()
