/*
 * Produces UpdateAppOpenedCounterUseCase objects, each constructed with the PreferencesRepository
 * that the stored provider returns at the time get is called.
 */
package com.dornezo.triplingo.domain.newsletter;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppOpenedCounterUseCase_Factory implements Factory<UpdateAppOpenedCounterUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpdateAppOpenedCounterUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpdateAppOpenedCounterUseCase get() {
    // The provider is asked on each call, so the use case sees whatever repository instance the
    // provider hands out then. A null provider fails here, not at construction.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static UpdateAppOpenedCounterUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpdateAppOpenedCounterUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Static, so a PreferencesRepository already in hand can be wrapped directly, bypassing the
   * factory and its provider.
   */
  public static UpdateAppOpenedCounterUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new UpdateAppOpenedCounterUseCase(preferencesRepository);
  }
}
