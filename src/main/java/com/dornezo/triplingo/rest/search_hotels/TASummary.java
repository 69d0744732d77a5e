package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * TripAdvisor rating summary of a property.
 */
public class TASummary implements Serializable {

    protected Double rating;
    protected Integer reviewCount;
}
