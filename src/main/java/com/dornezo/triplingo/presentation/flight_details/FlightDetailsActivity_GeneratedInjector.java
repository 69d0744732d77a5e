/*
 * Lets an implementing component inject members into a given FlightDetailsActivity.
 */
package com.dornezo.triplingo.presentation.flight_details;

public interface FlightDetailsActivity_GeneratedInjector {
  void injectFlightDetailsActivity(FlightDetailsActivity flightDetailsActivity);
}
