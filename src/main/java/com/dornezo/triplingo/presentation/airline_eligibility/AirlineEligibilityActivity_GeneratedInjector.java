/*
 * Declares the hook through which Hilt's activity component injects AirlineEligibilityActivity's
 * dependencies.
 */
package com.dornezo.triplingo.presentation.airline_eligibility;

public interface AirlineEligibilityActivity_GeneratedInjector {
  void injectAirlineEligibilityActivity(AirlineEligibilityActivity airlineEligibilityActivity);
}
