/*
 * Offers the single navigation from the confirmation screen to the traveler list. It carries no
 * arguments, so an ActionOnlyNavDirections holding only the action id is enough.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class TravelerInformationConfirmationFragmentDirections {
  private TravelerInformationConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTravelerInformationConfirmationFragmentToTravelerInformationListFragment2(
      ) {
    return new ActionOnlyNavDirections(R.id.action_travelerInformationConfirmationFragment_to_travelerInformationListFragment2);
  }
}
