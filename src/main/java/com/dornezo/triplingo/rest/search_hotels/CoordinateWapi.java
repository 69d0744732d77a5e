/*
 * Read-only map position of a property as two double fields, each 0.0 until assigned.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * Latitude and longitude of a property.
 */
public class CoordinateWapi implements Serializable {

    protected double latitude;
    protected double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
