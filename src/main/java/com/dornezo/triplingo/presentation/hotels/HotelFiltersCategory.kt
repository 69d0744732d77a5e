/*
 * Names the hotel filter groups that a filter view can be bound to.
 */
package com.dornezo.triplingo.presentation.hotels

enum class HotelFiltersCategory {
    FLEXIBILITY,
    TRIP_ADVISOR,
    DISTANCE,
    NEIGHBORHOOD,
    PROPERTY_TYPE,
    AMENITIES
}
