/*
 * Declares the single method a component uses to inject a VerificationSSOFragment.
 */
package com.dornezo.triplingo.presentation.verification;

public interface VerificationSSOFragment_GeneratedInjector {
  void injectVerificationSSOFragment(VerificationSSOFragment verificationSSOFragment);
}
