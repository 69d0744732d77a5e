/*
 * Builds GetAcceptableProofsUseCase objects for Dagger from two dependencies, a
 * VerificationRepository and a PreferencesRepository, each pulled from its own provider. Every
 * get() resolves both providers and passes the results to newInstance, which constructs the use
 * case.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAcceptableProofsUseCase_Factory implements Factory<GetAcceptableProofsUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetAcceptableProofsUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetAcceptableProofsUseCase get() {
    // Java evaluates arguments left to right, so the verification provider is resolved before the
    // preferences provider on every call.
    return newInstance(verificationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static GetAcceptableProofsUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetAcceptableProofsUseCase_Factory(verificationRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Parameter order, verification before preferences, matches the use case constructor it forwards
   * to.
   */
  public static GetAcceptableProofsUseCase newInstance(
      VerificationRepository verificationRepository,
      PreferencesRepository preferencesRepository) {
    return new GetAcceptableProofsUseCase(verificationRepository, preferencesRepository);
  }
}
