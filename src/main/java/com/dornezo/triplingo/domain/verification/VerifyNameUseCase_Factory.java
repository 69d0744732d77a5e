/*
 * Builds VerifyNameUseCase objects for Dagger, resolving a VerificationRepository from the stored
 * provider on every request.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyNameUseCase_Factory implements Factory<VerifyNameUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public VerifyNameUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public VerifyNameUseCase get() {
    // Resolving inside get() rather than in the constructor defers the repository lookup until a
    // use case is actually needed.
    return newInstance(verificationRepositoryProvider.get());
  }

  public static VerifyNameUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new VerifyNameUseCase_Factory(verificationRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses, open to callers with their own repository.
   */
  public static VerifyNameUseCase newInstance(VerificationRepository verificationRepository) {
    return new VerifyNameUseCase(verificationRepository);
  }
}
