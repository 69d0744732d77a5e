/*
 * Declares one method that injects dependencies into a given SignInFragment.
 */
package com.dornezo.triplingo.presentation.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
