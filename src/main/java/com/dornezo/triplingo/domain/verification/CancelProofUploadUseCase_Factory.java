/*
 * Supplies CancelProofUploadUseCase objects backed by a VerificationRepository, obtained from the
 * held provider each time get() is called.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelProofUploadUseCase_Factory implements Factory<CancelProofUploadUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public CancelProofUploadUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public CancelProofUploadUseCase get() {
    // Resolves the repository first, then constructs a new use case around it; nothing is cached
    // between calls in this class.
    return newInstance(verificationRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it simply stores the provider.
   */
  public static CancelProofUploadUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new CancelProofUploadUseCase_Factory(verificationRepositoryProvider);
  }

  public static CancelProofUploadUseCase newInstance(
      VerificationRepository verificationRepository) {
    return new CancelProofUploadUseCase(verificationRepository);
  }
}
