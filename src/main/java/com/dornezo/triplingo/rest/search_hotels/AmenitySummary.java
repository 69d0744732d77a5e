/*
 * Describes one amenity by code, description, resource id, sort order and function ids, and is
 * Serializable for Java object streams.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmenitySummary implements Serializable {

    protected String amenityEnum;
    protected String description;
    protected List<Integer> functionIds;
    /**
     * Primitive ints default to 0, so an unset resource id or sort order cannot be told apart from
     * a real 0.
     */
    protected int resourceId;
    protected int sortOrder;

    public String getAmenityEnum() {
        return amenityEnum;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Creates the list on first read and returns that same list afterward, so callers never get
     * null. There is no setter, so ids are added by mutating the returned list.
     */
    public List<Integer> getFunctionIds() {
        if (functionIds == null) {
            functionIds = new ArrayList<>();
        }
        return functionIds;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setAmenityEnum(String amenityEnum) {
        this.amenityEnum = amenityEnum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
