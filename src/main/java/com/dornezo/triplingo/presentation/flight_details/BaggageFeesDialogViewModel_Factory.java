/*
 * Creates BaggageFeesDialogViewModel objects. get() takes a ConfirmItineraryUseCase and a
 * GetAppCountryUseCase from the stored providers, in that order, and passes them through
 * newInstance to the constructor. create wraps two providers in a new factory, and newInstance is
 * for callers that already hold both use cases.
 */
package com.dornezo.triplingo.presentation.flight_details;

import com.dornezo.triplingo.domain.checkout.ConfirmItineraryUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageFeesDialogViewModel_Factory implements Factory<BaggageFeesDialogViewModel> {
  private final Provider<ConfirmItineraryUseCase> confirmItineraryUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public BaggageFeesDialogViewModel_Factory(
      Provider<ConfirmItineraryUseCase> confirmItineraryUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.confirmItineraryUseCaseProvider = confirmItineraryUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public BaggageFeesDialogViewModel get() {
    // Each call queries both providers afresh, the first before the second, so a failure in the
    // first means the second is never asked.
    return newInstance(confirmItineraryUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  public static BaggageFeesDialogViewModel_Factory create(
      Provider<ConfirmItineraryUseCase> confirmItineraryUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new BaggageFeesDialogViewModel_Factory(confirmItineraryUseCaseProvider, getAppCountryUseCaseProvider);
  }

  public static BaggageFeesDialogViewModel newInstance(
      ConfirmItineraryUseCase confirmItineraryUseCase, GetAppCountryUseCase getAppCountryUseCase) {
    return new BaggageFeesDialogViewModel(confirmItineraryUseCase, getAppCountryUseCase);
  }
}
