/*
 * Declares one method that takes a SignUpSchoolFragment so its dependencies can be injected into
 * it.
 */
package com.dornezo.triplingo.presentation.signup;

public interface SignUpSchoolFragment_GeneratedInjector {
  void injectSignUpSchoolFragment(SignUpSchoolFragment signUpSchoolFragment);
}
