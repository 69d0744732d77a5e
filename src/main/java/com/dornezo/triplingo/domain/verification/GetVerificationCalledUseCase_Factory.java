/*
 * Hands out GetVerificationCalledUseCase objects, each created from the PreferencesRepository the
 * stored provider returns at the time of the request.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVerificationCalledUseCase_Factory implements Factory<GetVerificationCalledUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetVerificationCalledUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetVerificationCalledUseCase get() {
    // A new use case object per call, since newInstance always invokes its constructor.
    return newInstance(preferenceRepositoryProvider.get());
  }

  /**
   * Static construction path mirroring the constructor; the provider is kept as given.
   */
  public static GetVerificationCalledUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetVerificationCalledUseCase_Factory(preferenceRepositoryProvider);
  }

  public static GetVerificationCalledUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new GetVerificationCalledUseCase(preferenceRepository);
  }
}
