/*
 * Declares one method taking a TravelerInformationNameFragment; an implementing component receives
 * the fragment through this single call.
 */
package com.dornezo.triplingo.presentation.traveler_info;

/**
 * Interface for injecting Fragment com.dornezo.triplingo.presentation.traveler_info.TravelerInformationNameFragment
 */
public interface TravelerInformationNameFragment_GeneratedInjector {
  void injectTravelerInformationNameFragment(
      TravelerInformationNameFragment fragment);
}
