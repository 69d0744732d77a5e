/*
 * Holds one hotel search result as a serializable bean: the property list, amenity tallies, filter
 * and result summaries, the display currency, an expiration value and the search key. The two list
 * getters create an empty ArrayList on first call and return that live list. Neither list has a
 * setter, so content is added through that returned list. The primitive authenticated and
 * expiration fields read false and 0 until set.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHotelsResponse implements Serializable {

    protected List<AmenityTally> amenityTallies;
    protected boolean authenticated;
    protected String displayCurrency;
    protected int expiration;
    protected FiltersInfo filtersInfo;
    protected List<PropertyWapi> hapiProperties;
    protected OpaqueSummary opaqueSummary;
    protected ResultsInfo resultsInfo;
    protected String searchKey;

    public List<AmenityTally> getAmenityTallies() {

        if (amenityTallies == null) {

            amenityTallies = new ArrayList<>();
        }

        return amenityTallies;
    }

    public String  getDisplayCurrency() { return displayCurrency; }

    public int getExpiration() { return expiration; }

    public FiltersInfo getFiltersInfo() { return filtersInfo; }

    /**
     * Returns the same list instance on every call after the first, so an empty result and an
     * unset one look the same to callers.
     */
    public List<PropertyWapi> getHapiProperties() {

        if (hapiProperties == null) {

            hapiProperties = new ArrayList<>();
        }

        return hapiProperties;
    }

    public OpaqueSummary getOpaqueSummary() { return opaqueSummary; }

    public ResultsInfo getResultsInfo() { return resultsInfo; }

    public String getSearchKey() { return searchKey; }

    public boolean isAuthenticated() { return authenticated; }

    public void setAuthenticated(boolean authenticated) { this.authenticated = authenticated; }

    public void setDisplayCurrency(String displayCurrency) { this.displayCurrency = displayCurrency; }

    public void setExpiration(int expiration) { this.expiration = expiration; }

    public void setFiltersInfo(FiltersInfo filtersInfo) { this.filtersInfo = filtersInfo; }

    public void setOpaqueSummary(OpaqueSummary opaqueSummary) { this.opaqueSummary = opaqueSummary; }

    public void setResultsInfo(ResultsInfo resultsInfo) { this.resultsInfo = resultsInfo; }

    public void setSearchKey(String searchKey) { this.searchKey = searchKey; }
}
