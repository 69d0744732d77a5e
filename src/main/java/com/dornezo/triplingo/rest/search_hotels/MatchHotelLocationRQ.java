package com.dornezo.triplingo.rest.search_hotels;

/**
 * Asks the server for the place that matches the text of a hotel search destination.
 */
public class MatchHotelLocationRQ {

    protected String destination;

    public MatchHotelLocationRQ(String destination) {
        this.destination = destination;
    }
}
