/*
 * Offers static builders for the three navigation actions that leave the sign-in screen: to the
 * sign-up name screen, the forgot-password screen and the magic-link request screen. Each builder
 * returns an ActionOnlyNavDirections that holds only the action id, so no arguments travel with
 * the navigation. The private constructor keeps the class static-only.
 */
package com.dornezo.triplingo.presentation.signin;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignInFragmentToSignUpNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpNameFragment);
  }

  @NonNull
  public static NavDirections actionSignInFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment);
  }

  @NonNull
  public static NavDirections actionSignInFragmentToRequestMagicLinkFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_requestMagicLinkFragment);
  }
}
