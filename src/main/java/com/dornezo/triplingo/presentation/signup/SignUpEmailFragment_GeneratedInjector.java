/*
 * Declares one method that takes a SignUpEmailFragment so its dependencies can be injected into
 * it.
 */
package com.dornezo.triplingo.presentation.signup;

public interface SignUpEmailFragment_GeneratedInjector {
  void injectSignUpEmailFragment(SignUpEmailFragment signUpEmailFragment);
}
