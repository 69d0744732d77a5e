/*
 * Declares one method taking a TravelerInformationListFragment; an implementing component receives
 * the fragment through this single call.
 */
package com.dornezo.triplingo.presentation.traveler_info;

/**
 * Interface for injecting Fragment com.dornezo.triplingo.presentation.traveler_info.TravelerInformationListFragment
 */
public interface TravelerInformationListFragment_GeneratedInjector {
  void injectTravelerInformationListFragment(
      TravelerInformationListFragment fragment);
}
