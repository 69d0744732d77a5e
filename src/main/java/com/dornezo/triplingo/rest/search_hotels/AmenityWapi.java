/*
 * Serializable holder for one amenity entry with a title, description, function id and cost. Every
 * field is a boxed type or a String, so any of them can be null when not set.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

public class AmenityWapi implements Serializable {

    /**
     * A Double keeps a null cost distinct from a cost of 0.0.
     */
    protected Double cost;
    protected String description;
    protected Integer functionId;
    protected String title;

    public Double getCost() {
        return cost;
    }

    public String getDescription() {
        return description;
    }

    public Integer getFunctionId() {
        return functionId;
    }

    public String getTitle() {
        return title;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFunctionId(Integer functionId) {
        this.functionId = functionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
