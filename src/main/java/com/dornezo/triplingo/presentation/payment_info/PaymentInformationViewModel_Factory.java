/*
 * Supplies PaymentInformationViewModel instances to Dagger from seven use-case providers. Building
 * the factory through the constructor or through create only records the providers. Each get call
 * resolves every provider once, in fixed constructor order, and passes the results to newInstance,
 * which is the only place that invokes the view model constructor. Adding, removing or reordering
 * a view model dependency therefore needs the same change in the fields, the constructor, create,
 * get and newInstance, or the arguments fall out of line.
 */
package com.dornezo.triplingo.presentation.payment_info;

import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase;
import com.dornezo.triplingo.domain.checkout.GetPaymentTokenUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.checkout.StorePaymentBillingInfoUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInformationViewModel_Factory implements Factory<PaymentInformationViewModel> {
  /**
   * Each field holds a Provider rather than a value, so resolution is deferred until get and
   * repeated on every call.
   */
  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<StorePaymentBillingInfoUseCase> storePaymentBillingInfoUseCaseProvider;

  private final Provider<GetPropertyUseCase> getPropertyUseCaseProvider;

  private final Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider;

  private final Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider;

  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  /**
   * This parameter order is the order create forwards and get resolves in, and it must stay
   * aligned with newInstance.
   */
  public PaymentInformationViewModel_Factory(
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<StorePaymentBillingInfoUseCase> storePaymentBillingInfoUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider,
      Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider,
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.storePaymentBillingInfoUseCaseProvider = storePaymentBillingInfoUseCaseProvider;
    this.getPropertyUseCaseProvider = getPropertyUseCaseProvider;
    this.getPaymentSummaryUseCaseProvider = getPaymentSummaryUseCaseProvider;
    this.getPaymentTokenUseCaseProvider = getPaymentTokenUseCaseProvider;
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public PaymentInformationViewModel get() {
    // Each get builds a new view model; whether the use cases are shared across calls depends on
    // the providers passed in.
    return newInstance(recordPageViewUseCaseProvider.get(), storePaymentBillingInfoUseCaseProvider.get(), getPropertyUseCaseProvider.get(), getPaymentSummaryUseCaseProvider.get(), getPaymentTokenUseCaseProvider.get(), getSavedCartUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  public static PaymentInformationViewModel_Factory create(
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<StorePaymentBillingInfoUseCase> storePaymentBillingInfoUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider,
      Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider,
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    // Static equivalent of the constructor, so callers can build the factory without using new.
    return new PaymentInformationViewModel_Factory(recordPageViewUseCaseProvider, storePaymentBillingInfoUseCaseProvider, getPropertyUseCaseProvider, getPaymentSummaryUseCaseProvider, getPaymentTokenUseCaseProvider, getSavedCartUseCaseProvider, getAppCountryUseCaseProvider);
  }

  public static PaymentInformationViewModel newInstance(RecordPageViewUseCase recordPageViewUseCase,
      StorePaymentBillingInfoUseCase storePaymentBillingInfoUseCase,
      GetPropertyUseCase getPropertyUseCase, GetPaymentSummaryUseCase getPaymentSummaryUseCase,
      GetPaymentTokenUseCase getPaymentTokenUseCase, GetSavedCartUseCase getSavedCartUseCase,
      GetAppCountryUseCase getAppCountryUseCase) {
    // Passes its arguments straight through, in the same order as its own parameters.
    return new PaymentInformationViewModel(recordPageViewUseCase, storePaymentBillingInfoUseCase, getPropertyUseCase, getPaymentSummaryUseCase, getPaymentTokenUseCase, getSavedCartUseCase, getAppCountryUseCase);
  }
}
