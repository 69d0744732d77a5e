package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * A point on the map that can travel in a Bundle.
 */
public class LatLng implements Serializable {

    protected double lat;
    protected double lng;

    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
