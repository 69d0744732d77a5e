/*
 * Serializable holder for the filter summaries available to a search, together with a maximum
 * price and member and non-member counts.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FiltersInfo implements Serializable {

    protected List<FilterSummary> filterSummaries;
    /**
     * This is an int, so a maximum price with a fractional part cannot be stored here.
     */
    protected int maxPrice;
    protected int memberCount;
    protected int nonMemberCount;

    /**
     * Creates an empty list on first read and returns the same list afterward. There is no setter,
     * so summaries are added through this list.
     */
    public List<FilterSummary> getFilterSummaries() {
        if (filterSummaries == null) {
            filterSummaries = new ArrayList<>();
        }
        return filterSummaries;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getNonMemberCount() {
        return nonMemberCount;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setNonMemberCount(int nonMemberCount) {
        this.nonMemberCount = nonMemberCount;
    }

}
