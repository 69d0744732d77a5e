/*
 * Wraps the itinerary UUID sent when asking for taxes and fees on an itinerary.
 */
package com.dornezo.triplingo.rest.checkout;

public class TaxesAndFeesRequest {

    private String itineraryUuid;

    public TaxesAndFeesRequest(final String itineraryUuid) {
        // The only constructor calls the setter, so any logic later added to setItineraryUuid also
        // runs at construction.
        super();
        setItineraryUuid(itineraryUuid);
    }

    public String getItineraryUuid() {
        return itineraryUuid;
    }

    public void setItineraryUuid(final String itineraryUuid) {
        this.itineraryUuid = itineraryUuid;
    }
}
