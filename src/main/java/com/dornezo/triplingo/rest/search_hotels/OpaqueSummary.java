/*
 * Serializable pair of plain int values, a minimum rate and a count of members-only properties,
 * each set and read independently.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class OpaqueSummary implements Serializable {

    /**
     * Primitive ints read as 0 when never set, so an unset rate looks the same as a rate of zero.
     */
    protected int minRate;
    protected int numberOfMembersOnlyProperties;

    public int getMinRate() {
        return minRate;
    }

    public int getNumberOfMembersOnlyProperties() {
        return numberOfMembersOnlyProperties;
    }

    public void setMinRate(int minRate) {
        this.minRate = minRate;
    }

    public void setNumberOfMembersOnlyProperties(int numberOfMembersOnlyProperties) {
        this.numberOfMembersOnlyProperties = numberOfMembersOnlyProperties;
    }
}
