/*
 * Declares the single method a component uses to inject a VerificationActivity.
 */
package com.dornezo.triplingo.presentation.verification;

public interface VerificationActivity_GeneratedInjector {
  void injectVerificationActivity(VerificationActivity verificationActivity);
}
