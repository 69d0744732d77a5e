/*
 * Declares the call through which a Hilt component injects a
 * TravelerInformationConfirmationFragment.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public interface TravelerInformationConfirmationFragment_GeneratedInjector {
  void injectTravelerInformationConfirmationFragment(
      TravelerInformationConfirmationFragment travelerInformationConfirmationFragment);
}
