/*
 * Holds the fields of one hotel search while they are being filled in, and turns them into a
 * SearchHotelsRequest. Setters may run in any order. getSearchRequest copies the fields into a
 * fresh request on each call and formats both dates through DateHelper. getNightsCount derives the
 * length of stay from the same two dates. Because the class is Serializable, writing it with Java
 * serialization also requires any non-null Filters value to be serializable.
 */
package com.dornezo.triplingo.helpers;

import com.dornezo.triplingo.rest.search_hotels.Filters;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsRequest;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Helper to transform search hotel data into a search request
 */
public class SearchHotelsHelper implements Serializable {

    private Filters filters;
    private Date checkinDate;
    private Date checkoutDate;
    private String destination;
    private String searchKey;
    private String sortKey;
    private String cityName;
    private int guestsNumber;

    public Date getCheckinDate() {
        return checkinDate;
    }

    public Date getCheckoutDate() {
        return checkoutDate;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDestination() {
        return destination;
    }

    public Filters getFilters() {
        return filters;
    }

    public int getGuestsNumber() {
        return guestsNumber;
    }

    /**
     * Both dates must be set first, because Calendar.setTime throws on a null Date. The count
     * itself comes from DateHelper.daysBetween applied to the two calendars.
     */
    public int getNightsCount() {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(checkinDate);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(checkoutDate);
        return DateHelper.daysBetween(c1, c2);
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * sortKey, guestsNumber, both dates and destination are always copied, even when they are null
     * or 0. cityName never goes into the request.
     */
    public SearchHotelsRequest getSearchRequest() {
        SearchHotelsRequest searchHotelsRequest = new SearchHotelsRequest();
        searchHotelsRequest.setSortKey(sortKey);
        searchHotelsRequest.setNumberOfAdults(guestsNumber);
        searchHotelsRequest.setCheckInDate(DateHelper.stringFromDate(checkinDate));
        searchHotelsRequest.setCheckOutDate(DateHelper.stringFromDate(checkoutDate));
        searchHotelsRequest.setDestination(destination);

        // searchKey and filters are set only when non-null, so a missing value leaves the
        // request's own default in place.
        if (searchKey != null)
            searchHotelsRequest.setSearchKey(searchKey);
        if (filters != null)
            searchHotelsRequest.setFilters(filters);

        return searchHotelsRequest;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setCheckinDate(Date checkinDate) {
        this.checkinDate = checkinDate;
    }

    public void setCheckoutDate(Date checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void setGuestsNumber(int guestsNumber) {
        this.guestsNumber = guestsNumber;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
