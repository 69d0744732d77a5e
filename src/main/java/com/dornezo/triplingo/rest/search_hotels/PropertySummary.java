/*
 * Serializable flat summary of one property for a results list: name, ids, address text, location,
 * rates, rating and flags. Each field is set one at a time through its setter. Most fields are
 * nullable wrappers or strings that stay null until set, while the two booleans default to false.
 * The amenities list has no setter; callers fill it through the list that getAmenities returns,
 * which is created on first access.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertySummary implements Serializable {

    protected String addressMessage;
    protected List<Integer> amenities;
    protected Float distance;
    /**
     * Primitive, so it reads false both when set to false and when never set; membersOnly below
     * behaves the same way.
     */
    protected boolean hasMobileRates;
    /**
     * Held directly as a LatLng, whereas PropertyWapi stores a CoordinateWapi and builds a LatLng
     * only on request.
     */
    protected LatLng location;
    protected boolean membersOnly;
    protected String membersOnlyDescription;
    /**
     * The minimum rate is a Float but its original counterpart is an Integer, so callers comparing
     * the two must convert one of them.
     */
    protected Float minRate;
    protected Integer minRateOriginal;
    protected String name;
    protected String primaryImage;
    protected String promotionalMessage;
    protected String propertyId;
    protected String propertyType;
    protected String roomDescription;
    protected Integer starRating;
    protected TASummary taSummary;


    public String getAddressMessage() {
        return addressMessage;
    }

    /**
     * Creates the list on the first call and then returns that same instance each time, so the
     * result is never null and anything added to it stays in this object.
     */
    public List<Integer> getAmenities() {
        if (amenities == null) {
            amenities = new ArrayList<Integer>();
        }
        return this.amenities;
    }

    public Float getDistance() {
        return distance;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getMembersOnlyDescription() {
        return membersOnlyDescription;
    }

    public Float getMinRate() {
        return minRate;
    }

    public Integer getMinRateOriginal() {
        return minRateOriginal;
    }

    public String getName() {
        return name;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public String getPromotionalMessage() {
        return promotionalMessage;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public Integer getStarRating() {
        return starRating;
    }

    public TASummary getTaSummary() {
        return taSummary;
    }

    public boolean isHasMobileRates() {
        return hasMobileRates;
    }

    public boolean isMembersOnly() {
        return membersOnly;
    }

    public void setAddressMessage(String addressMessage) {
        this.addressMessage = addressMessage;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setHasMobileRates(boolean hasMobileRates) {
        this.hasMobileRates = hasMobileRates;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setMembersOnly(boolean membersOnly) {
        this.membersOnly = membersOnly;
    }

    public void setMembersOnlyDescription(String membersOnlyDescription) {
        this.membersOnlyDescription = membersOnlyDescription;
    }

    public void setMinRate(Float minRate) {
        this.minRate = minRate;
    }

    public void setMinRateOriginal(Integer minRateOriginal) {
        this.minRateOriginal = minRateOriginal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPromotionalMessage(String promotionalMessage) {
        this.promotionalMessage = promotionalMessage;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType =propertyType;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public void setStarRating(Integer starRating) {
        this.starRating = starRating;
    }

    public void setTaSummary(TASummary taSummary) {
        this.taSummary = taSummary;
    }
}
