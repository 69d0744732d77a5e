/*
 * Carries the parameters of one flight search as mutable properties, covering paging (index,
 * limit), ordering, trip elements, passenger count and optional fare, stop, airport, airline,
 * cabin and time-range filters.
 */
package com.dornezo.triplingo.data.search_results.model

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later;
 * tripElements and fareTypeFilters default to empty lists, while the other filter lists default to
 * null.
 */
data class FlightSearchRequest(
    var details:String? = null,
    var order:String? = null,
    var limit:Int = 0,
    var sortKey:String? = null,
    var tripElements: List<TripElement>? = emptyList(),
    var numberOfPassengers:String? = null,
    var index:Int = 0,
    var fareTypeFilters:List<String>? = emptyList(),
    var searchKey:String? = null,
    var maxStopsFilter:Int?=null,
    var airportFilters:List<AirportFilter>?=null,
    var airlineFilters:List<String>?=null,
    var inboundTimeRange:InboundTimeRange?=null,
    var outboundTimeRange:OutboundTimeRange?=null,
    var eligibleTypesOnlyFilter:Boolean = false,
    var isPremiumCabins:Boolean = false,
    var cabinFilters:List<String>?=null
)
