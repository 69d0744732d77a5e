/*
 * Supplies the two navigation actions that leave the sign-up email screen, one to the account home
 * destination and one to flights. Each call builds a new direction object that holds only an
 * action id and passes no arguments.
 */
package com.dornezo.triplingo.presentation.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class SignUpEmailFragmentDirections {
  private SignUpEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpEmailFragmentToMyAccountHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpEmailFragment_to_myAccountHomeFragment);
  }

  @NonNull
  public static NavDirections actionSignUpEmailFragmentToFlights() {
    return new ActionOnlyNavDirections(R.id.action_signUpEmailFragment_to_flights);
  }
}
