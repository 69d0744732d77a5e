/*
 * Serializable holder that pairs a full property description with a list of policies.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailedInfoWapi implements Serializable {

    protected List<PoliciesWapi> policies;
    protected String propertyFullDescription;

    /**
     * Creates the list on first read and then returns that same list. There is no setter, so
     * callers add policies by mutating it.
     */
    public List<PoliciesWapi> getPolicies() {
        if (policies == null) {
            policies = new ArrayList<>();
        }
        return policies;
    }

    public String getPropertyFullDescription() {
        return propertyFullDescription;
    }

    public void setPropertyFullDescription(String propertyFullDescription) {
        this.propertyFullDescription = propertyFullDescription;
    }

}
