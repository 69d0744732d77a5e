/*
 * Lets the dependency component fill the injected fields of a SeatSelectionActivity.
 */
package com.dornezo.triplingo.presentation.seats;

public interface SeatSelectionActivity_GeneratedInjector {
  void injectSeatSelectionActivity(SeatSelectionActivity seatSelectionActivity);
}
