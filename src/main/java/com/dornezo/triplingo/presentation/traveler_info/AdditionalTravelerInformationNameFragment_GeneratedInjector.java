/*
 * Declares the call a Hilt component implements to inject dependencies into an
 * AdditionalTravelerInformationNameFragment.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public interface AdditionalTravelerInformationNameFragment_GeneratedInjector {
  void injectAdditionalTravelerInformationNameFragment(
      AdditionalTravelerInformationNameFragment additionalTravelerInformationNameFragment);
}
