/*
 * Supplies SendSSORequestUseCase objects, resolving a VerificationRepository from the stored
 * provider on each request and passing it to the constructor.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSSORequestUseCase_Factory implements Factory<SendSSORequestUseCase> {
  /**
   * Kept for the life of the factory and read only by get().
   */
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public SendSSORequestUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public SendSSORequestUseCase get() {
    return newInstance(verificationRepositoryProvider.get());
  }

  public static SendSSORequestUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new SendSSORequestUseCase_Factory(verificationRepositoryProvider);
  }

  /**
   * Shared construction step for get() and for callers holding a repository themselves.
   */
  public static SendSSORequestUseCase newInstance(VerificationRepository verificationRepository) {
    return new SendSSORequestUseCase(verificationRepository);
  }
}
