/*
 * Declares one method that takes a SignUpNoSchoolFragment so its dependencies can be injected into
 * it.
 */
package com.dornezo.triplingo.presentation.signup;

public interface SignUpNoSchoolFragment_GeneratedInjector {
  void injectSignUpNoSchoolFragment(SignUpNoSchoolFragment signUpNoSchoolFragment);
}
