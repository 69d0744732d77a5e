/*
 * Creates PricesBreakdownViewModel instances for Dagger from translation, payment-summary and
 * app-country use-case providers. create builds the factory. get() reads the three providers in
 * constructor order and passes the values to newInstance, which calls the view model constructor
 * directly. Providers are queried on every get(), so how use case instances are shared depends on
 * how each provider is scoped.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesBreakdownViewModel_Factory implements Factory<PricesBreakdownViewModel> {
  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public PricesBreakdownViewModel_Factory(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.getPaymentSummaryUseCaseProvider = getPaymentSummaryUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public PricesBreakdownViewModel get() {
    // Returns a new view model on every call. If a provider throws, the view model is never
    // constructed.
    return newInstance(getTranslationUseCaseProvider.get(), getPaymentSummaryUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  public static PricesBreakdownViewModel_Factory create(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new PricesBreakdownViewModel_Factory(getTranslationUseCaseProvider, getPaymentSummaryUseCaseProvider, getAppCountryUseCaseProvider);
  }

  /**
   * Skips the providers and passes the given use cases straight through. The three parameter types
   * differ, so a wrong order does not compile.
   */
  public static PricesBreakdownViewModel newInstance(
      GetTranslationUseCase getTranslationUseCase,
      GetPaymentSummaryUseCase getPaymentSummaryUseCase,
      GetAppCountryUseCase getAppCountryUseCase) {
    return new PricesBreakdownViewModel(getTranslationUseCase, getPaymentSummaryUseCase, getAppCountryUseCase);
  }
}
