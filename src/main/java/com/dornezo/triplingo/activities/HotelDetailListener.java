package com.dornezo.triplingo.activities;

/**
 * Notifies a listener once the MyHotelDetailActivity is ready.
 */
public interface HotelDetailListener {
    void injectMyHotelDetailActivity(MyHotelDetailActivity hotelDetailActivity);
}
