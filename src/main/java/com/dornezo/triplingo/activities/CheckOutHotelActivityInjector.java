/*
 * Declares the one method that injects members into a CheckOutHotelActivity_.
 */
package com.dornezo.triplingo.activities;

public interface CheckOutHotelActivityInjector {
  void injectCheckOutHotelActivity_(CheckOutHotelActivity_ activity);
}
