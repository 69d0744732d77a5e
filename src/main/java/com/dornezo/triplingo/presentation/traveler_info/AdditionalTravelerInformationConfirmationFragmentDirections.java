/*
 * Offers the single argument-free navigation action from the additional traveler information
 * confirmation screen back to the traveler information list. The private constructor leaves the
 * static method as the only entry point.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class AdditionalTravelerInformationConfirmationFragmentDirections {
  private AdditionalTravelerInformationConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAdditionalTravelerInformationConfirmationFragmentToTravelerInformationListFragment(
      ) {
    // Each call builds a new direction object that holds only the action id.
    return new ActionOnlyNavDirections(R.id.action_additionalTravelerInformationConfirmationFragment_to_travelerInformationListFragment);
  }
}
