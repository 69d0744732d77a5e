/*
 * Response grouping an itinerary rule, fees and restrictions, itinerary messages and transit visa
 * requirements. Every property is nullable, but itineraryMessage starts as an empty list rather
 * than null.
 */
package com.dornezo.triplingo.data.checkout.model.important_info

import com.dornezo.triplingo.data.checkout.model.FeesAndRestrictions
import com.dornezo.triplingo.data.checkout.model.ItineraryRule

data class GetRulesRS(
    var flightRule: ItineraryRule? = null,
    var atpcoFeesAndRestrictions: FeesAndRestrictions? = null,
    var itineraryMessage: List<ItineraryMessage>? = listOf(),
    var transitVisaRequirements: TransitVisaRequirements? = null
)
