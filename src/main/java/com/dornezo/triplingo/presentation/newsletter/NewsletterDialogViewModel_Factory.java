/*
 * Builds NewsletterDialogViewModel instances for Dagger from eight use-case providers. The
 * constructor or create stores the providers. Each get call then asks every provider for an
 * instance and passes them, in a fixed order, to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready-made use cases, bypassing the
 * providers entirely. Nothing is cached, so every get or newInstance call yields a separate view
 * model.
 */
package com.dornezo.triplingo.presentation.newsletter;

import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase;
import com.dornezo.triplingo.domain.newsletter.GetOptInCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.GetWithdrawConsentCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.NewsletterDialogDismissedUseCase;
import com.dornezo.triplingo.domain.newsletter.NewsletterSignUpUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterDialogViewModel_Factory implements Factory<NewsletterDialogViewModel> {
  /**
   * One provider per view model dependency; each is held, not resolved, until get runs, so
   * building the factory creates no use case.
   */
  private final Provider<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider;

  private final Provider<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider;

  private final Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider;

  private final Provider<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider;

  private final Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider;

  private final Provider<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider;

  private final Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  /**
   * Stores the providers without calling them, which keeps dependency creation lazy; the parameter
   * order matches create and newInstance.
   */
  public NewsletterDialogViewModel_Factory(
      Provider<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider,
      Provider<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider,
      Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      Provider<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider,
      Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider,
      Provider<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider,
      Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.getOptInCountriesUseCaseProvider = getOptInCountriesUseCaseProvider;
    this.getWithdrawConsentCountriesUseCaseProvider = getWithdrawConsentCountriesUseCaseProvider;
    this.getCountriesForDialogUseCaseProvider = getCountriesForDialogUseCaseProvider;
    this.getCodeForCountryNameUseCaseProvider = getCodeForCountryNameUseCaseProvider;
    this.newsletterSignUpUseCaseProvider = newsletterSignUpUseCaseProvider;
    this.newsletterDialogDismissedUseCaseProvider = newsletterDialogDismissedUseCaseProvider;
    this.recordPageClickUseCaseProvider = recordPageClickUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public NewsletterDialogViewModel get() {
    // Calls every provider on each invocation, left to right in constructor order, so whether two
    // view models share a use case depends on each provider's own scoping, not on this factory.
    return newInstance(getOptInCountriesUseCaseProvider.get(), getWithdrawConsentCountriesUseCaseProvider.get(), getCountriesForDialogUseCaseProvider.get(), getCodeForCountryNameUseCaseProvider.get(), newsletterSignUpUseCaseProvider.get(), newsletterDialogDismissedUseCaseProvider.get(), recordPageClickUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  public static NewsletterDialogViewModel_Factory create(
      Provider<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider,
      Provider<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider,
      Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      Provider<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider,
      Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider,
      Provider<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider,
      Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    // Static entry point equivalent to the constructor, taking the same eight providers in the
    // same order.
    return new NewsletterDialogViewModel_Factory(getOptInCountriesUseCaseProvider, getWithdrawConsentCountriesUseCaseProvider, getCountriesForDialogUseCaseProvider, getCodeForCountryNameUseCaseProvider, newsletterSignUpUseCaseProvider, newsletterDialogDismissedUseCaseProvider, recordPageClickUseCaseProvider, getAppCountryUseCaseProvider);
  }

  /**
   * Every argument goes to the view model constructor unchanged; this method neither checks for
   * null nor caches the result, so each call returns a new view model.
   */
  public static NewsletterDialogViewModel newInstance(
      GetOptInCountriesUseCase getOptInCountriesUseCase,
      GetWithdrawConsentCountriesUseCase getWithdrawConsentCountriesUseCase,
      GetCountriesForDialogUseCase getCountriesForDialogUseCase,
      GetCodeForCountryNameUseCase getCodeForCountryNameUseCase,
      NewsletterSignUpUseCase newsletterSignUpUseCase,
      NewsletterDialogDismissedUseCase newsletterDialogDismissedUseCase,
      RecordPageClickUseCase recordPageClickUseCase, GetAppCountryUseCase getAppCountryUseCase) {
    // Passes the eight use cases straight to the view model constructor in its parameter order; no
    // provider is involved here.
    return new NewsletterDialogViewModel(getOptInCountriesUseCase, getWithdrawConsentCountriesUseCase, getCountriesForDialogUseCase, getCodeForCountryNameUseCase, newsletterSignUpUseCase, newsletterDialogDismissedUseCase, recordPageClickUseCase, getAppCountryUseCase);
  }
}
