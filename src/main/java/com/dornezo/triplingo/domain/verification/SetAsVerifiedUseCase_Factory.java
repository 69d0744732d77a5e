/*
 * Produces SetAsVerifiedUseCase instances for Dagger, fetching a VerificationRepository from the
 * provider each time and forwarding it through newInstance.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAsVerifiedUseCase_Factory implements Factory<SetAsVerifiedUseCase> {
  /**
   * The single dependency source; assigned once in the constructor and never replaced.
   */
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public SetAsVerifiedUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public SetAsVerifiedUseCase get() {
    return newInstance(verificationRepositoryProvider.get());
  }

  public static SetAsVerifiedUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new SetAsVerifiedUseCase_Factory(verificationRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a supplied repository, bypassing any provider.
   */
  public static SetAsVerifiedUseCase newInstance(VerificationRepository verificationRepository) {
    return new SetAsVerifiedUseCase(verificationRepository);
  }
}
