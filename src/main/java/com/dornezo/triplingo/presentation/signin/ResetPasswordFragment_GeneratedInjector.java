/*
 * Declares one method that injects dependencies into a given ResetPasswordFragment.
 */
package com.dornezo.triplingo.presentation.signin;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
