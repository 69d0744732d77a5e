/*
 * Declares one method taking a TravelerInformationPassportFragment; an implementing component is
 * handed the fragment through this single call.
 */
package com.dornezo.triplingo.presentation.traveler_info;

/**
 * Interface for injecting Fragment com.dornezo.triplingo.presentation.traveler_info.TravelerInformationPassportFragment
 */
public interface TravelerInformationPassportFragment_GeneratedInjector {
  void injectTravelerInformationPassportFragment(
      TravelerInformationPassportFragment fragment);
}
