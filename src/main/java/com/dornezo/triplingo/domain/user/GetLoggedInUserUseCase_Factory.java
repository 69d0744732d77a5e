/*
 * Hands Dagger a fresh GetLoggedInUserUseCase each time it is asked, resolving a
 * PreferencesRepository through the stored provider first.
 */
package com.dornezo.triplingo.domain.user;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedInUserUseCase_Factory implements Factory<GetLoggedInUserUseCase> {
  /**
   * Held unresolved so the repository is fetched lazily, once per get() call rather than once at
   * construction.
   */
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetLoggedInUserUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetLoggedInUserUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetLoggedInUserUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetLoggedInUserUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository without touching any provider.
   */
  public static GetLoggedInUserUseCase newInstance(PreferencesRepository preferenceRepository) {
    return new GetLoggedInUserUseCase(preferenceRepository);
  }
}
