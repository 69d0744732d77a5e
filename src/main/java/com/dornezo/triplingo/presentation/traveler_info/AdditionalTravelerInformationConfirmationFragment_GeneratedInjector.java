/*
 * Declares one method that takes an AdditionalTravelerInformationConfirmationFragment so its
 * dependencies can be injected into it.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public interface AdditionalTravelerInformationConfirmationFragment_GeneratedInjector {
  void injectAdditionalTravelerInformationConfirmationFragment(
      AdditionalTravelerInformationConfirmationFragment additionalTravelerInformationConfirmationFragment);
}
