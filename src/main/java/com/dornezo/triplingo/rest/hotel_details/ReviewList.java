/*
 * Wraps one list of Review objects; the getter returns that same list, not a copy, and null until
 * the field is filled.
 */
package com.dornezo.triplingo.rest.hotel_details;

import java.io.Serializable;
import java.util.List;

/**
 * A page of reviews.
 */
public class ReviewList implements Serializable {

    protected List<Review> reviews;

    public List<Review> getReviews() {
        return reviews;
    }
}
