/*
 * Declares the single injection method that Hilt_MyTripDetailActivity reaches by casting its
 * component to this type.
 */
package com.dornezo.triplingo.presentation.my_trips;

public interface MyTripDetailActivity_GeneratedInjector {
  void injectMyTripDetailActivity(MyTripDetailActivity myTripDetailActivity);
}
