/*
 * Offers the single navigation action from the sign-up name screen to the school screen. The
 * private constructor leaves the static method as the only way in, and the action passes no
 * arguments.
 */
package com.dornezo.triplingo.presentation.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class SignUpNameFragmentDirections {
  private SignUpNameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpNameFragmentToSignUpSchoolFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpNameFragment_to_signUpSchoolFragment);
  }
}
