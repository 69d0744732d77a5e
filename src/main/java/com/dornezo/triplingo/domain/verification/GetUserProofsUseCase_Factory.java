/*
 * Supplies GetUserProofsUseCase instances that depend on both a VerificationRepository and a
 * PreferencesRepository. Each request resolves both providers afresh and hands the two
 * repositories, in that order, to the use case constructor via newInstance.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProofsUseCase_Factory implements Factory<GetUserProofsUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Both providers are stored unresolved; a failure in either only surfaces when get() is called.
   */
  public GetUserProofsUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetUserProofsUseCase get() {
    // Left-to-right argument evaluation means the verification provider is asked first; if it
    // throws, the preferences provider is never called.
    return newInstance(verificationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static GetUserProofsUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetUserProofsUseCase_Factory(verificationRepositoryProvider, preferencesRepositoryProvider);
  }

  public static GetUserProofsUseCase newInstance(
      VerificationRepository verificationRepository,
      PreferencesRepository preferencesRepository) {
    return new GetUserProofsUseCase(verificationRepository, preferencesRepository);
  }
}
