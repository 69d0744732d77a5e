/*
 * Mutable price bounds chosen in the filters: each side is a boxed Double that starts null, and
 * each setter changes one side alone and accepts any value, null included.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * Price range chosen in the filters.
 */
public class PriceFilterRange implements Serializable {

    protected Double minValue;
    protected Double maxValue;

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }
}
