/*
 * Holds one segment of a journey as five plain strings (arrival and departure dates, dest, orig
 * and stops), read and written only through accessors. It implements Serializable, so any field
 * added later must also be serializable. Nothing is parsed or checked, so dates and stops keep
 * whatever text was set.
 */
package com.dornezo.triplingo.rest;

import java.io.Serializable;

public class Leg
        implements Serializable {

    private String arrivalDate;
    private String departureDate;
    private String dest;
    private String orig;
    private String stops;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDest() {
        return dest;
    }

    public String getOrig() {
        return orig;
    }

    public String getStops() {
        return stops;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public void setOrig(String orig) {
        this.orig = orig;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }
}
