/*
 * Records one hotel search with its location, stay dates, guest count and the time it was made.
 * The dates, guest count and timestamp are fixed at construction, and only the location can be
 * replaced later. Equality ignores the timestamp, so a HashSet of these, as passed to
 * PreferenceHelper.save, keeps one entry for each combination of location, dates and guest count.
 */
package com.dornezo.triplingo.model;

import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation;

import java.util.Date;
import java.util.Objects;

/**
 * Used to store recent hotel searches
 */
public class LatestHotelSearch {

    private final Date checkinDate;
    private final Date checkoutDate;
    private final int numberOfGuests;
    private final Date timestamp;
    private HotelSearchLocation location;

    public LatestHotelSearch(HotelSearchLocation location, Date checkinDate, Date checkoutDate, int numberOfGuests, Date timestamp) {
        this.location = location;
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
        this.numberOfGuests = numberOfGuests;
        this.timestamp = timestamp;
    }

    /**
     * Compares location ids as strings, and location must be non-null for this call.
     */
    private String getLocationId() {
        return String.valueOf(location.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LatestHotelSearch that = (LatestHotelSearch) o;
        // Dereferences location and both dates directly, so each must be non-null on both objects.
        return getNumberOfGuests() == that.getNumberOfGuests()
                && getLocationId().equals(that.getLocationId())
                && getCheckinDate().equals(that.getCheckinDate())
                && getCheckoutDate().equals(that.getCheckoutDate());
    }

    public Date getCheckinDate() {
        return checkinDate;
    }

    public Date getCheckoutDate() {
        return checkoutDate;
    }

    /**
     * Reads from the current location, so the result changes after any setLocation call.
     */
    public String getCityName() {
        return location.getShortName();
    }

    public HotelSearchLocation getLocation() {
        return location;
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    // Uses the same fields as equals so equal searches share a hash
    @Override
    public int hashCode() {
        return Objects.hash(location != null ? getLocationId() : null, checkinDate, checkoutDate, numberOfGuests);
    }

    public void setLocation(HotelSearchLocation location) {
        this.location = location;
    }
}
