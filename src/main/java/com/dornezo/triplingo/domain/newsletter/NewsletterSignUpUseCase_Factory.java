/*
 * Assembles NewsletterSignUpUseCase from a NewsletterRepository and a
 * NewsletterDialogDismissedUseCase, both pulled from providers at each get. If the second provider
 * is backed by NewsletterDialogDismissedUseCase_Factory, each get here also builds a new dismissed
 * use case and resolves its PreferencesRepository.
 */
package com.dornezo.triplingo.domain.newsletter;

import com.dornezo.triplingo.data.newsletter.NewsletterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterSignUpUseCase_Factory implements Factory<NewsletterSignUpUseCase> {
  private final Provider<NewsletterRepository> newsletterRepositoryProvider;

  /**
   * Provides a use case rather than a repository, so the sign-up use case can rely on the
   * dismissal behaviour without depending on its storage directly.
   */
  private final Provider<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider;

  public NewsletterSignUpUseCase_Factory(
      Provider<NewsletterRepository> newsletterRepositoryProvider,
      Provider<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider) {
    this.newsletterRepositoryProvider = newsletterRepositoryProvider;
    this.newsletterDialogDismissedUseCaseProvider = newsletterDialogDismissedUseCaseProvider;
  }

  @Override
  public NewsletterSignUpUseCase get() {
    // The newsletter repository is resolved before the dismissed use case. If either provider
    // throws, no use case is returned.
    return newInstance(newsletterRepositoryProvider.get(), newsletterDialogDismissedUseCaseProvider.get());
  }

  public static NewsletterSignUpUseCase_Factory create(
      Provider<NewsletterRepository> newsletterRepositoryProvider,
      Provider<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider) {
    return new NewsletterSignUpUseCase_Factory(newsletterRepositoryProvider, newsletterDialogDismissedUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies in constructor order. This is also the path get uses once both
   * providers have been resolved.
   */
  public static NewsletterSignUpUseCase newInstance(NewsletterRepository newsletterRepository,
      NewsletterDialogDismissedUseCase newsletterDialogDismissedUseCase) {
    return new NewsletterSignUpUseCase(newsletterRepository, newsletterDialogDismissedUseCase);
  }
}
