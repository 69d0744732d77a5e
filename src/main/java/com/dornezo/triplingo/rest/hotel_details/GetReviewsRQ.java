/*
 * Mutable holder for the hotel identifier of a reviews request, read and written through one
 * getter and setter pair.
 */
package com.dornezo.triplingo.rest.hotel_details;

public class GetReviewsRQ {

    protected String hotelId;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

}
