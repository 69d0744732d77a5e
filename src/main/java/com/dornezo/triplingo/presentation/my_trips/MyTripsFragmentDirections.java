/*
 * Static helpers that each wrap one navigation action ID in an ActionOnlyNavDirections, which
 * carries no arguments, so callers can pass the result straight to a NavController.
 */
package com.dornezo.triplingo.presentation.my_trips;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class MyTripsFragmentDirections {
  private MyTripsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyTripsFragmentToMyTripsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_myTripsFragment_to_myTripsListFragment);
  }

  @NonNull
  public static NavDirections actionMyTripsFragmentToSignInFragment3() {
    return new ActionOnlyNavDirections(R.id.action_myTripsFragment_to_signInFragment3);
  }
}
