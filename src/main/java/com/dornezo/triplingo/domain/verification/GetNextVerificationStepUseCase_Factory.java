/*
 * Produces GetNextVerificationStepUseCase objects on request, each constructed with a
 * VerificationRepository taken from the stored provider.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextVerificationStepUseCase_Factory implements Factory<GetNextVerificationStepUseCase> {
  /**
   * Resolved lazily: the repository is requested only inside get(), once per call.
   */
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public GetNextVerificationStepUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public GetNextVerificationStepUseCase get() {
    return newInstance(verificationRepositoryProvider.get());
  }

  public static GetNextVerificationStepUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new GetNextVerificationStepUseCase_Factory(verificationRepositoryProvider);
  }

  /**
   * Used by get() and available to code that wants to construct the use case with a repository it
   * already has.
   */
  public static GetNextVerificationStepUseCase newInstance(
      VerificationRepository verificationRepository) {
    return new GetNextVerificationStepUseCase(verificationRepository);
  }
}
