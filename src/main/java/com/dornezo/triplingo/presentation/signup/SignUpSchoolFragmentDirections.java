/*
 * Provides the three navigation actions out of the sign-up school screen: on to the email screen,
 * to the no-school screen, or to the university dialog. Each static method returns a fresh
 * ActionOnlyNavDirections that holds only its action id and passes no arguments, so a caller
 * simply hands the result to a navigation controller.
 */
package com.dornezo.triplingo.presentation.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class SignUpSchoolFragmentDirections {
  private SignUpSchoolFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpSchoolFragmentToSignUpEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpSchoolFragment_to_signUpEmailFragment);
  }

  @NonNull
  public static NavDirections actionSignUpSchoolFragmentToSignUpNoSchoolFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpSchoolFragment_to_signUpNoSchoolFragment);
  }

  @NonNull
  public static NavDirections actionSignUpSchoolFragmentToUniversityDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpSchoolFragment_to_universityDialogFragment);
  }
}
