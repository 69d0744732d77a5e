package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * How many results the search returned and how many exist.
 */
public class ResultsInfo implements Serializable {

    protected int currentCount;
    protected int maxCount;

    public int getCurrentCount() {
        return currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
