/*
 * Declares one method that takes a SignUpNameFragment so its dependencies can be injected into it.
 */
package com.dornezo.triplingo.presentation.signup;

public interface SignUpNameFragment_GeneratedInjector {
  void injectSignUpNameFragment(SignUpNameFragment signUpNameFragment);
}
