/*
 * Declares the single method a component exposes to inject dependencies into an
 * UpdatePasswordFragment.
 */
package com.dornezo.triplingo.presentation.my_account;

public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
