/*
 * Declares one injection method that takes the hotel checkout activity to fill in.
 */
package com.dornezo.triplingo.activities;

public interface CheckoutHotelInjector {
  void injectCheckOutHotelActivity(CheckOutHotelActivity checkoutHotelBaseActivity);
}
