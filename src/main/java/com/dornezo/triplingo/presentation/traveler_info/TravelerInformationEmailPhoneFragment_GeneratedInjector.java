/*
 * Declares the call through which a Hilt component injects a
 * TravelerInformationEmailPhoneFragment.
 */
package com.dornezo.triplingo.presentation.traveler_info;

public interface TravelerInformationEmailPhoneFragment_GeneratedInjector {
  void injectTravelerInformationEmailPhoneFragment(
      TravelerInformationEmailPhoneFragment travelerInformationEmailPhoneFragment);
}
