/*
 * Read-only bounds of a range filter, kept as boxed Doubles that stay null until assigned.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * Bounds of a range filter.
 */
public class SliderInfo implements Serializable {

    protected Double minValue;
    protected Double maxValue;

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }
}
