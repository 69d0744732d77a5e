/*
 * Creates NewsletterDialogDismissedUseCase objects backed by a PreferencesRepository resolved from
 * the stored provider at each get. The same use case type is a dependency of
 * NewsletterSignUpUseCase, whose factory takes a provider of it.
 */
package com.dornezo.triplingo.domain.newsletter;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterDialogDismissedUseCase_Factory implements Factory<NewsletterDialogDismissedUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public NewsletterDialogDismissedUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public NewsletterDialogDismissedUseCase get() {
    // Builds a new use case every time. Two calls give two distinct objects, even when both share
    // one repository.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static NewsletterDialogDismissedUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new NewsletterDialogDismissedUseCase_Factory(preferencesRepositoryProvider);
  }

  public static NewsletterDialogDismissedUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new NewsletterDialogDismissedUseCase(preferencesRepository);
  }
}
