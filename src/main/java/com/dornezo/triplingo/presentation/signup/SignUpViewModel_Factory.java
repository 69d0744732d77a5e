/*
 * Builds SignUpViewModel instances for dependency injection from seven providers of sign-up,
 * country, newsletter and translation use cases. The providers are stored once, through the
 * constructor or the static create method, and each get() call resolves all of them and hands the
 * results to newInstance. newInstance is the only place that calls the view model constructor, so
 * the argument order there must follow that constructor.
 */
package com.dornezo.triplingo.presentation.signup;

import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.newsletter.GetOptInCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.GetWithdrawConsentCountriesUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase;
import com.dornezo.triplingo.domain.signup.SignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Each provider field stays unresolved until get() runs, so building the factory does not create
   * any use case.
   */
  private final Provider<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider;

  private final Provider<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider;

  private final Provider<GetCodeForCountryNameUseCase> getCountryCodeForCountryNameUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  /**
   * The parameters are stored as given and not checked for null; a null provider only fails later,
   * when get() calls it.
   */
  public SignUpViewModel_Factory(
      Provider<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider,
      Provider<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      Provider<GetCodeForCountryNameUseCase> getCountryCodeForCountryNameUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getOptInCountriesUseCaseProvider = getOptInCountriesUseCaseProvider;
    this.getWithdrawConsentCountriesUseCaseProvider = getWithdrawConsentCountriesUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.getCountriesForDialogUseCaseProvider = getCountriesForDialogUseCaseProvider;
    this.getCountryCodeForCountryNameUseCaseProvider = getCountryCodeForCountryNameUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Resolves every provider on each call, in field order, and passes the seven results
    // positionally to newInstance. Whether two calls share a use case instance depends on what
    // each provider returns, not on this factory. The seven parameter types all differ, so a
    // provider passed in the wrong position is caught at compile time rather than silently
    // swapped.
    return newInstance(getOptInCountriesUseCaseProvider.get(), getWithdrawConsentCountriesUseCaseProvider.get(), signUpUseCaseProvider.get(), getCountriesForDialogUseCaseProvider.get(), getCountryCodeForCountryNameUseCaseProvider.get(), getAppCountryUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<GetOptInCountriesUseCase> getOptInCountriesUseCaseProvider,
      Provider<GetWithdrawConsentCountriesUseCase> getWithdrawConsentCountriesUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      Provider<GetCodeForCountryNameUseCase> getCountryCodeForCountryNameUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    // Static equivalent of the constructor that takes the same seven providers in the same order.
    return new SignUpViewModel_Factory(getOptInCountriesUseCaseProvider, getWithdrawConsentCountriesUseCaseProvider, signUpUseCaseProvider, getCountriesForDialogUseCaseProvider, getCountryCodeForCountryNameUseCaseProvider, getAppCountryUseCaseProvider, getTranslationUseCaseProvider);
  }

  /**
   * Lets a caller build the view model directly from use cases it already holds, with no providers
   * involved.
   */
  public static SignUpViewModel newInstance(GetOptInCountriesUseCase getOptInCountriesUseCase,
      GetWithdrawConsentCountriesUseCase getWithdrawConsentCountriesUseCase,
      SignUpUseCase signUpUseCase, GetCountriesForDialogUseCase getCountriesForDialogUseCase,
      GetCodeForCountryNameUseCase getCountryCodeForCountryNameUseCase,
      GetAppCountryUseCase getAppCountryUseCase, GetTranslationUseCase getTranslationUseCase) {
    return new SignUpViewModel(getOptInCountriesUseCase, getWithdrawConsentCountriesUseCase, signUpUseCase, getCountriesForDialogUseCase, getCountryCodeForCountryNameUseCase, getAppCountryUseCase, getTranslationUseCase);
  }
}
