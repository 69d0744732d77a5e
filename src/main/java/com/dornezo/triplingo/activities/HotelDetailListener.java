package com.dornezo.triplingo.activities;

/**
 * Notifies a listener once the HotelDetailActivity is ready.
 */
public interface HotelDetailListener {
    void onHotelDetailReady(HotelDetailActivity hotelDetailActivity);
}
