/*
 * Declares one method that injects dependencies into a given ForgotPasswordFragment.
 */
package com.dornezo.triplingo.presentation.signin;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
