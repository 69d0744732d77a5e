/*
 * Declares the single method a component uses to inject a VerificationSuccessFragment.
 */
package com.dornezo.triplingo.presentation.verification;

public interface VerificationSuccessFragment_GeneratedInjector {
  void injectVerificationSuccessFragment(
      VerificationSuccessFragment verificationSuccessFragment);
}
