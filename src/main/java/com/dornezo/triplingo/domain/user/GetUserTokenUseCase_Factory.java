/*
 * Supplies GetUserTokenUseCase instances, each wired to the PreferencesRepository the stored
 * provider returns when get() is invoked.
 */
package com.dornezo.triplingo.domain.user;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTokenUseCase_Factory implements Factory<GetUserTokenUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetUserTokenUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetUserTokenUseCase get() {
    // Whether successive calls share one repository depends on the provider's binding, not on this
    // class; the use case itself is new each time.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static GetUserTokenUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetUserTokenUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Direct construction path for callers with a repository already in hand.
   */
  public static GetUserTokenUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new GetUserTokenUseCase(preferencesRepository);
  }
}
