/*
 * Describes one amenity with a code, description, translation, resource id, function ids and a
 * count. This Serializable holder uses boxed Integer for count and sortOrder, so those two can be
 * null when unset, while resourceId is a primitive that defaults to 0.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmenityTally implements Serializable {

    protected String amenityEnum;
    /**
     * This is boxed, so null means no count was set, and unboxing a null into an int throws
     * NullPointerException.
     */
    protected Integer count;
    protected String description;
    protected List<Integer> functionIds;
    protected int resourceId;
    protected Integer sortOrder;
    protected String translation;

    public String getAmenityEnum() {
        return amenityEnum;
    }

    public Integer getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Creates an empty list on the first call and returns the same list after that. There is no
     * setter, so adding ids means mutating the returned list.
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

    /**
     * May return null, unlike AmenitySummary, whose int sort order always has a value.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTranslation() {
        return translation;
    }

    public void setAmenityEnum(String amenityEnum) {
        this.amenityEnum = amenityEnum;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

}
