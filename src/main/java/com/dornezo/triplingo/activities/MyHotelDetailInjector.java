/*
 * Declares one injection method that takes a MyHotelDetailActivity_ instance to fill in.
 */
package com.dornezo.triplingo.activities;

public interface MyHotelDetailInjector {
  void injectMyHotelDetailActivity_(MyHotelDetailActivity_ myHotelDetailActivity);
}
