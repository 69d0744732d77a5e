/*
 * Declares the one method that supplies a ConfirmingHotelActivity_ instance with its dependencies.
 */
package com.dornezo.triplingo.activities;

public interface ConfirmingHotelActivityInjector {
  void injectConfirmingHotelActivity_(ConfirmingHotelActivity_ confirmingHotelActivity);
}
