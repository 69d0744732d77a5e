/*
 * Records the parameters of one flight search, which PreferenceHelper stores as a JSON string.
 * Identity rests on route, dates and passenger count: equals and hashCode both use from, to,
 * departureDate, returnDate and numberOfPassangers, and ignore flexibleSearch, premiumCabins and
 * timestamp. As a result, two searches that differ only in when they ran, or in their cabin and
 * flexibility flags, count as the same search.
 */
package com.dornezo.triplingo.model;

import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;

import java.util.Date;

/**
 * Used to store recent flight searches
 */
public class LatestFlightSearch {

    private boolean flexibleSearch;
    private boolean premiumCabins;
    private SearchLocation from;
    private SearchLocation to;
    private Date departureDate;
    private Date returnDate;
    private Date timestamp;
    private int numberOfPassangers;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain LatestFlightSearch.
        if (o == null || getClass() != o.getClass()) return false;

        LatestFlightSearch that = (LatestFlightSearch) o;

        if (numberOfPassangers != that.numberOfPassangers) return false;
        // Each reference field is compared null-safely: two nulls match, while a null and a
        // non-null do not.
        if (from != null ? !from.equals(that.from) : that.from != null) return false;
        if (to != null ? !to.equals(that.to) : that.to != null) return false;
        if (departureDate != null ? !departureDate.equals(that.departureDate) : that.departureDate != null)
            return false;
        return returnDate != null ? returnDate.equals(that.returnDate) : that.returnDate == null;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public SearchLocation getFrom() {
        return from;
    }

    public int getNumberOfPassangers() {
        return numberOfPassangers;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public SearchLocation getTo() {
        return to;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals using the usual multiply-by-31 step, with a null
        // counting as 0. Overflow simply wraps, and equal objects still get equal hashes.
        int result = from != null ? from.hashCode() : 0;
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (departureDate != null ? departureDate.hashCode() : 0);
        result = 31 * result + (returnDate != null ? returnDate.hashCode() : 0);
        result = 31 * result + numberOfPassangers;
        return result;
    }

    public boolean isFlexibleSearch() {
        return flexibleSearch;
    }

    public boolean isPremiumCabins() {
        return premiumCabins;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public void setFlexibleSearch(boolean flexibleSearch) {
        this.flexibleSearch = flexibleSearch;
    }

    public void setFrom(SearchLocation from) {
        this.from = from;
    }

    public void setNumberOfPassangers(int numberOfPassangers) {
        this.numberOfPassangers = numberOfPassangers;
    }

    public void setPremiumCabins(boolean premiumCabins) {
        this.premiumCabins = premiumCabins;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setTo(SearchLocation to) {
        this.to = to;
    }
}
