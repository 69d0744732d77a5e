/*
 * Declares the call through which a Hilt component injects a TravelerInformationActivity.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public interface TravelerInformationActivity_GeneratedInjector {
  void injectTravelerInformationActivity(TravelerInformationActivity travelerInformationActivity);
}
