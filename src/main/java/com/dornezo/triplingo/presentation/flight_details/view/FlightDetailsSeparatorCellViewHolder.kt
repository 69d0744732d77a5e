package com.dornezo.triplingo.presentation.flight_details.view

import com.dornezo.triplingo.shared.epoxy.KotlinEpoxyHolder

/**
 * Empty viewholder used for separator cells; it binds no views.
 */
class FlightDetailsSeparatorCellViewHolder : KotlinEpoxyHolder()
