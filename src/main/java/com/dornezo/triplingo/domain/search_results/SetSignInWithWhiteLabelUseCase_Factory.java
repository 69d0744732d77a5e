/*
 * Produces SetSignInWithWhiteLabelUseCase instances for Dagger, with the preferences repository as
 * the only dependency. The provider is kept from construction onward and is only read when get()
 * runs, after which newInstance passes the repository to the constructor.
 */
package com.dornezo.triplingo.domain.search_results;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSignInWithWhiteLabelUseCase_Factory implements Factory<SetSignInWithWhiteLabelUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SetSignInWithWhiteLabelUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetSignInWithWhiteLabelUseCase get() {
    // The repository is fetched lazily here, so the provider must be able to supply one at the
    // time of this call.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SetSignInWithWhiteLabelUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SetSignInWithWhiteLabelUseCase_Factory(preferenceRepositoryProvider);
  }

  public static SetSignInWithWhiteLabelUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SetSignInWithWhiteLabelUseCase(preferenceRepository);
  }
}
