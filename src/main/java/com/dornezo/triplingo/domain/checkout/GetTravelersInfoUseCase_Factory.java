/*
 * Supplies GetTravelersInfoUseCase to Dagger. The factory keeps a PreferencesRepository provider,
 * resolves it on each get() and hands the value to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTravelersInfoUseCase_Factory implements Factory<GetTravelersInfoUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetTravelersInfoUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetTravelersInfoUseCase get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider. Nothing is resolved until get() is called, so an error from the
   * provider surfaces then, not here.
   */
  public static GetTravelersInfoUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetTravelersInfoUseCase_Factory(preferencesRepositoryProvider);
  }

  public static GetTravelersInfoUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new GetTravelersInfoUseCase(preferencesRepository);
  }
}
