/*
 * Creates SendProofUseCase instances for Dagger, each backed by a VerificationRepository obtained
 * from the provider when get() runs.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendProofUseCase_Factory implements Factory<SendProofUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public SendProofUseCase_Factory(Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public SendProofUseCase get() {
    // The repository lookup happens here rather than at factory construction, so the provider is
    // consulted on every call.
    return newInstance(verificationRepositoryProvider.get());
  }

  public static SendProofUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new SendProofUseCase_Factory(verificationRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static SendProofUseCase newInstance(VerificationRepository verificationRepository) {
    return new SendProofUseCase(verificationRepository);
  }
}
