package com.dornezo.triplingo.presentation.newsletter;

import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase;
import com.dornezo.triplingo.domain.newsletter.GetOptInCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.GetWithdrawConsentCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.NewsletterDialogDismissedUseCase;
import com.dornezo.triplingo.domain.newsletter.NewsletterSignUpUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase;

import dg.b_2;

import qg.a_2;

/**
 * Builds a NewsletterDialogViewModel from eight use-case providers. The parameter order is the
 * same in the constructor, create, get and newInstance. Any change to the view model's constructor
 * must be mirrored in all four.
 */
public final class NewsletterDialogViewModel_Factory implements b_2<NewsletterDialogViewModel> {
  private final a_2<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider;

  private final a_2<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider;

  private final a_2<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider;

  private final a_2<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider;

  private final a_2<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider;

  private final a_2<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider;

  private final a_2<RecordPageClickUseCase> recordPageClickUseCaseProvider;

  private final a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public NewsletterDialogViewModel_Factory(
      a_2<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider,
      a_2<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider,
      a_2<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      a_2<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider,
      a_2<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider,
      a_2<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider,
      a_2<RecordPageClickUseCase> recordPageClickUseCaseProvider,
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    // Providers are stored without null checks. A null provider only fails later, when get() calls
    // it.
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
    // Each call queries all eight providers anew, left to right, in constructor order. Whether
    // instances are shared depends only on what the providers return.
    return newInstance(getOptInCountriesUseCaseProvider.get(), getWithdrawConsentCountriesUseCaseProvider.get(), getCountriesForDialogUseCaseProvider.get(), getCodeForCountryNameUseCaseProvider.get(), newsletterSignUpUseCaseProvider.get(), newsletterDialogDismissedUseCaseProvider.get(), recordPageClickUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  public static NewsletterDialogViewModel_Factory create(
      a_2<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider,
      a_2<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider,
      a_2<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      a_2<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider,
      a_2<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider,
      a_2<NewsletterDialogDismissedUseCase> newsletterDialogDismissedUseCaseProvider,
      a_2<RecordPageClickUseCase> recordPageClickUseCaseProvider,
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    // Static counterpart of the constructor, taking the same providers in the same order.
    return new NewsletterDialogViewModel_Factory(getOptInCountriesUseCaseProvider, getWithdrawConsentCountriesUseCaseProvider, getCountriesForDialogUseCaseProvider, getCodeForCountryNameUseCaseProvider, newsletterSignUpUseCaseProvider, newsletterDialogDismissedUseCaseProvider, recordPageClickUseCaseProvider, getAppCountryUseCaseProvider);
  }

  public static NewsletterDialogViewModel newInstance(
      GetOptInCountriesUseCase getOptInCountriesUseCase,
      GetWithdrawConsentCountriesUseCase getWithdrawConsentCountriesUseCase,
      GetCountriesForDialogUseCase getCountriesForDialogUseCase,
      GetCodeForCountryNameUseCase getCodeForCountryNameUseCase,
      NewsletterSignUpUseCase newsletterSignUpUseCase,
      NewsletterDialogDismissedUseCase newsletterDialogDismissedUseCase,
      RecordPageClickUseCase recordPageClickUseCase, GetAppCountryUseCase getAppCountryUseCase) {
    // Callers that already hold the eight use cases can build the view model here without
    // providers.
    return new NewsletterDialogViewModel(getOptInCountriesUseCase, getWithdrawConsentCountriesUseCase, getCountriesForDialogUseCase, getCodeForCountryNameUseCase, newsletterSignUpUseCase, newsletterDialogDismissedUseCase, recordPageClickUseCase, getAppCountryUseCase);
  }
}
