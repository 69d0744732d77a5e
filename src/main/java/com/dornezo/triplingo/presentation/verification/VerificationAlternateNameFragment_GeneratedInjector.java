/*
 * Declares the single method a component uses to inject a VerificationAlternateNameFragment
 * instance.
 */
package com.dornezo.triplingo.presentation.verification;

public interface VerificationAlternateNameFragment_GeneratedInjector {
  void injectVerificationAlternateNameFragment(
      VerificationAlternateNameFragment verificationAlternateNameFragment);
}
