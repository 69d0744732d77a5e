/*
 * Read-only record of one review: the getters expose its title, date, rating and text, and no
 * method here writes any of them.
 */
package com.dornezo.triplingo.rest.hotel_details;

import java.io.Serializable;

/**
 * One review of a property.
 */
public class Review implements Serializable {

    protected String title;
    /**
     * Kept as text; no date parsing happens here.
     */
    protected String reviewDate;
    protected float rating;
    protected String text;

    public String getTitle() {
        return title;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public float getRating() {
        return rating;
    }

    public String getText() {
        return text;
    }
}
