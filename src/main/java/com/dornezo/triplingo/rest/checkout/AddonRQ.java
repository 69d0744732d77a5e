/*
 * Carries the add-on part of a checkout request: a departure airport and departure and return
 * dates. The setters store the given Date objects and the getters return those same objects, so
 * changing a Date afterwards also changes this request.
 */
package com.dornezo.triplingo.rest.checkout;

import java.util.Date;

public class AddonRQ {

    protected String departureAirportAddon;
    protected Date departureDateAddon;
    protected Date returnDateAddon;

    public String getDepartureAirportAddon() {
        return departureAirportAddon;
    }
    public Date getDepartureDateAddon() {
        return departureDateAddon;
    }
    public Date getReturnDateAddon() {
        return returnDateAddon;
    }

    public void setDepartureAirportAddon(String value) {
        this.departureAirportAddon = value;
    }
    public void setDepartureDateAddon(Date value) {
        this.departureDateAddon = value;
    }
    public void setReturnDateAddon(Date value) {
        this.returnDateAddon = value;
    }

}
