/*
 * Declares one method that takes an AdditionalTravelerInformationGenderDateFragment so its
 * dependencies can be injected into it.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public interface AdditionalTravelerInformationGenderDateFragment_GeneratedInjector {
  void injectAdditionalTravelerInformationGenderDateFragment(
      AdditionalTravelerInformationGenderDateFragment additionalTravelerInformationGenderDateFragment);
}
