/*
 * Declares the single method a component uses to inject a VerificationUploadProofsFragment.
 */
package com.dornezo.triplingo.presentation.verification;

public interface VerificationUploadProofsFragment_GeneratedInjector {
  void injectVerificationUploadProofsFragment(
      VerificationUploadProofsFragment verificationUploadProofsFragment);
}
