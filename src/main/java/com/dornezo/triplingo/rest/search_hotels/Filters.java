/*
 * Serializable holder for the chosen search filters: amenity ids, star values, property types,
 * neighborhoods, flexibilities, a guest rating, a distance and a price range. Unlike FiltersInfo
 * and FilterSummary, its getters never create a list, so each field stays null until its setter
 * runs.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.List;

public class Filters implements Serializable {

    /**
     * The setter keeps the caller's list reference, so any later change the caller makes to that
     * list shows up here.
     */
    protected List<Integer> amenities;
    /**
     * This is a String, not a number, so turning it into a distance is left to the reader;
     * guestRating is held the same way.
     */
    protected String distanceFromCityCtr;
    protected List<String> flexibilities;
    protected String guestRating;
    protected List<String> neighborhoods;
    protected PriceFilterRange priceRange;
    protected List<String> propertyTypes;
    protected List<Integer> stars;

    /**
     * Returns null if setAmenities was never called; the other list getters behave the same way.
     */
    public List<Integer> getAmenities() {
        return amenities;
    }

    public String getDistanceFromCityCtr() {
        return distanceFromCityCtr;
    }

    public List<String> getFlexibilities() {
        return flexibilities;
    }

    public String getGuestRating() {
        return guestRating;
    }

    public List<String> getNeighborhoods() {
        return neighborhoods;
    }

    public PriceFilterRange getPriceRange() {
        return priceRange;
    }

    public List<String> getPropertyTypes() {
        return propertyTypes;
    }

    public List<Integer> getStars() {
        return stars;
    }

    public void setAmenities(List<Integer> amenities) {
        this.amenities = amenities;
    }

    public void setDistanceFromCityCtr(String distanceFromCityCtr) {
        this.distanceFromCityCtr = distanceFromCityCtr;
    }

    public void setFlexibilities(List<String> flexibilities) {
        this.flexibilities = flexibilities;
    }

    public void setGuestRating(String guestRating) {
        this.guestRating = guestRating;
    }

    public void setNeighborhoods(List<String> neighborhoods) {
        this.neighborhoods = neighborhoods;
    }

    public void setPriceRange(PriceFilterRange priceRange) {
        this.priceRange = priceRange;
    }

    public void setPropertyTypes(List<String> propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public void setStars(List<Integer> stars) {
        this.stars = stars;
    }

}
