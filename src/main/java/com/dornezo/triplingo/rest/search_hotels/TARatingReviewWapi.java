/*
 * Read-only TripAdvisor review: title, date and text as strings and the rating as a double,
 * exposed only through getters.
 */
package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * One TripAdvisor review of a property.
 */
public class TARatingReviewWapi implements Serializable {

    protected String title;
    protected String reviewDate;
    /**
     * A double here, while Review keeps its rating as a float.
     */
    protected double rating;
    protected String text;

    public String getTitle() {
        return title;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public double getRating() {
        return rating;
    }

    public String getText() {
        return text;
    }
}
