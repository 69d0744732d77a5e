/*
 * Carries the parameters of one hotel search as plain fields with getters and setters: stay dates,
 * destination, display name, number of adults, index and limit, sort key, filters, source and a
 * search key. Dates and the start time are kept as strings with no parsing or checks, and any
 * field left unset stays null.
 */
package com.dornezo.triplingo.rest.search_hotels;

public class SearchHotelsRequest
{

    protected String checkInDate;
    protected String checkOutDate;
    protected String destination;
    protected String displayName;
    protected Filters filters;
    /**
     * Index and limit are boxed Integers, so an unset value is null rather than 0. Nothing here
     * checks that they are non-negative or that limit is positive.
     */
    protected Integer index;
    protected Integer limit;
    protected Integer numberOfAdults;
    protected String searchKey;
    protected String searchStartTime;
    protected String sortKey;
    protected String source;

    public String getCheckInDate() { return checkInDate; }
    public String getCheckOutDate() { return checkOutDate; }
    public String getDestination() { return destination; }
    public String getDisplayName() { return displayName;    }
    public Filters getFilters() { return filters; }
    public Integer getIndex() { return index; }
    public Integer getLimit() { return limit; }
    public Integer getNumberOfAdults() { return numberOfAdults; }
    public String getSearchKey() { return searchKey; }
    public String getSearchStartTime() { return searchStartTime; }
    public String getSortKey() { return sortKey; }
    public String getSource() { return source; }
    public void setCheckInDate(String value) { checkInDate = value; }
    public void setCheckOutDate(String value) { checkOutDate = value; }
    public void setDestination(String value) { destination = value; }
    public void setDisplayName(String value) { displayName = value; }
    public void setFilters(Filters value) { filters = value; }
    public void setIndex(Integer value) { index = value; }
    public void setLimit(Integer value) { limit = value; }
    public void setNumberOfAdults(Integer value) { numberOfAdults = value; }
    public void setSearchKey(String value) { searchKey = value; }
    public void setSearchStartTime(String value) { searchStartTime = value; }
    public void setSortKey(String value) { sortKey = value; }
    public void setSource(String value) { source = value; }
}
