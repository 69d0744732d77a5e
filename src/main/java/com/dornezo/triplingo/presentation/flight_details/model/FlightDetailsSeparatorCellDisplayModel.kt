/*
 * A model with no attributes that only places a separator holder's layout in the list.
 */
package com.dornezo.triplingo.presentation.flight_details.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dornezo.triplingo.presentation.flight_details.view.FlightDetailsSeparatorCellViewHolder

@EpoxyModelClass
abstract class FlightDetailsSeparatorCellDisplayModel : EpoxyModelWithHolder<FlightDetailsSeparatorCellViewHolder>()
