/*
 * Builds CheckoutViewModel instances for Dagger out of seventeen use-case providers. The
 * constructor, or the static create method that wraps it, only stores one javax.inject.Provider
 * per dependency, and nothing is resolved until get is called. Each get call asks every provider
 * for one instance and hands all of them to newInstance, which calls the CheckoutViewModel
 * constructor. newInstance can also be called on its own with resolved use cases, which skips the
 * providers. The dependency order is the same in the constructor, create, get and newInstance, and
 * newInstance ties it to the CheckoutViewModel constructor's parameter list.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.checkout.ClearPreviousCheckoutInfoUseCase;
import com.dornezo.triplingo.domain.checkout.GetCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetFundingSourcesUseCase;
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase;
import com.dornezo.triplingo.domain.checkout.GetPaymentTokenUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase;
import com.dornezo.triplingo.domain.checkout.GetTaxesAndFeesUseCase;
import com.dornezo.triplingo.domain.checkout.IsPassengerInfoCompleteUseCase;
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase;
import com.dornezo.triplingo.domain.checkout.insurance.ValidateInsuranceAddressUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.traveler.GetTravelersUseCase;
import com.dornezo.triplingo.domain.user.GetStateOfResidenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All fields are final and set once, so one factory can serve any number of get calls, and it
 * keeps no other state between calls.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * One provider field per CheckoutViewModel dependency follows, declared in constructor-argument
   * order; each is read only in get and is queried once per call.
   */
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<ClearPreviousCheckoutInfoUseCase> clearPreviousCheckoutInfoUseCaseProvider;

  private final Provider<GetTravelersUseCase> getTravelersUseCaseProvider;

  private final Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider;

  private final Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider;

  private final Provider<GetStateOfResidenceUseCase> getStateOfResidenceUseCaseProvider;

  private final Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider;

  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  /**
   * Unlike the fields around it, this one drops the UseCase suffix, yet it is used the same way
   * and feeds the tenth constructor argument.
   */
  private final Provider<ValidateInsuranceAddressUseCase> validateInsuranceAddressProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetFundingSourcesUseCase> getFundingSourcesUseCaseProvider;

  private final Provider<GetSavedSearchHelperUseCase> getSavedSearchHelperUseCaseProvider;

  private final Provider<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider;

  private final Provider<GetTaxesAndFeesUseCase> getTaxesAndFeesUseCaseProvider;

  /**
   * Last dependency; its instance becomes the final argument passed to CheckoutViewModel.
   */
  private final Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider;

  /**
   * Takes the providers by position and stores them without null checks, so a null provider only
   * shows up as a NullPointerException once get dereferences it. Every parameter has a distinct
   * Provider type, so assigning one to the wrong field fails to compile instead of silently
   * swapping dependencies.
   */
  public CheckoutViewModel_Factory(Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<ClearPreviousCheckoutInfoUseCase> clearPreviousCheckoutInfoUseCaseProvider,
      Provider<GetTravelersUseCase> getTravelersUseCaseProvider,
      Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider,
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<GetStateOfResidenceUseCase> getStateOfResidenceUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<ValidateInsuranceAddressUseCase> validateInsuranceAddressProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetFundingSourcesUseCase> getFundingSourcesUseCaseProvider,
      Provider<GetSavedSearchHelperUseCase> getSavedSearchHelperUseCaseProvider,
      Provider<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider,
      Provider<GetTaxesAndFeesUseCase> getTaxesAndFeesUseCaseProvider,
      Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider) {
    // No provider is invoked here, so building the factory does not require any use case to be
    // creatable yet.
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.clearPreviousCheckoutInfoUseCaseProvider = clearPreviousCheckoutInfoUseCaseProvider;
    this.getTravelersUseCaseProvider = getTravelersUseCaseProvider;
    this.getPaymentSummaryUseCaseProvider = getPaymentSummaryUseCaseProvider;
    this.getPaymentTokenUseCaseProvider = getPaymentTokenUseCaseProvider;
    this.getStateOfResidenceUseCaseProvider = getStateOfResidenceUseCaseProvider;
    this.removeItemFromCartUseCaseProvider = removeItemFromCartUseCaseProvider;
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
    this.validateInsuranceAddressProvider = validateInsuranceAddressProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getFundingSourcesUseCaseProvider = getFundingSourcesUseCaseProvider;
    this.getSavedSearchHelperUseCaseProvider = getSavedSearchHelperUseCaseProvider;
    this.isPassengerInfoCompleteUseCaseProvider = isPassengerInfoCompleteUseCaseProvider;
    this.getTaxesAndFeesUseCaseProvider = getTaxesAndFeesUseCaseProvider;
    this.getGordianUpsellItemUseCaseProvider = getGordianUpsellItemUseCaseProvider;
  }

  /**
   * Produces a new CheckoutViewModel on every call, since newInstance always uses new; whether the
   * use cases inside are shared between calls depends on the providers, not on this method.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // getAppCountryUseCaseProvider first and getGordianUpsellItemUseCaseProvider last. If, say,
    // the fifth provider throws, the remaining twelve are never asked and no view model is built.
    return newInstance(getAppCountryUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), clearPreviousCheckoutInfoUseCaseProvider.get(), getTravelersUseCaseProvider.get(), getPaymentSummaryUseCaseProvider.get(), getPaymentTokenUseCaseProvider.get(), getStateOfResidenceUseCaseProvider.get(), removeItemFromCartUseCaseProvider.get(), getSavedCartUseCaseProvider.get(), validateInsuranceAddressProvider.get(), getTranslationUseCaseProvider.get(), getCartUseCaseProvider.get(), getFundingSourcesUseCaseProvider.get(), getSavedSearchHelperUseCaseProvider.get(), isPassengerInfoCompleteUseCaseProvider.get(), getTaxesAndFeesUseCaseProvider.get(), getGordianUpsellItemUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seventeen providers in the same order.
   */
  public static CheckoutViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<ClearPreviousCheckoutInfoUseCase> clearPreviousCheckoutInfoUseCaseProvider,
      Provider<GetTravelersUseCase> getTravelersUseCaseProvider,
      Provider<GetPaymentSummaryUseCase> getPaymentSummaryUseCaseProvider,
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<GetStateOfResidenceUseCase> getStateOfResidenceUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<ValidateInsuranceAddressUseCase> validateInsuranceAddressProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetFundingSourcesUseCase> getFundingSourcesUseCaseProvider,
      Provider<GetSavedSearchHelperUseCase> getSavedSearchHelperUseCaseProvider,
      Provider<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider,
      Provider<GetTaxesAndFeesUseCase> getTaxesAndFeesUseCaseProvider,
      Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider) {
    // Delegates straight to the constructor with no caching, so two create calls with the same
    // providers yield two distinct, independent factories.
    return new CheckoutViewModel_Factory(getAppCountryUseCaseProvider, recordPageViewUseCaseProvider, clearPreviousCheckoutInfoUseCaseProvider, getTravelersUseCaseProvider, getPaymentSummaryUseCaseProvider, getPaymentTokenUseCaseProvider, getStateOfResidenceUseCaseProvider, removeItemFromCartUseCaseProvider, getSavedCartUseCaseProvider, validateInsuranceAddressProvider, getTranslationUseCaseProvider, getCartUseCaseProvider, getFundingSourcesUseCaseProvider, getSavedSearchHelperUseCaseProvider, isPassengerInfoCompleteUseCaseProvider, getTaxesAndFeesUseCaseProvider, getGordianUpsellItemUseCaseProvider);
  }

  /**
   * The only point in this class where CheckoutViewModel is constructed; it passes the
   * already-resolved use cases through unchanged, so a caller can build a view model without any
   * providers.
   */
  public static CheckoutViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      ClearPreviousCheckoutInfoUseCase clearPreviousCheckoutInfoUseCase,
      GetTravelersUseCase getTravelersUseCase, GetPaymentSummaryUseCase getPaymentSummaryUseCase,
      GetPaymentTokenUseCase getPaymentTokenUseCase,
      GetStateOfResidenceUseCase getStateOfResidenceUseCase,
      RemoveItemFromCartUseCase removeItemFromCartUseCase, GetSavedCartUseCase getSavedCartUseCase,
      ValidateInsuranceAddressUseCase validateInsuranceAddressUseCase,
      GetTranslationUseCase getTranslationUseCase, GetCartUseCase getCartUseCase,
      GetFundingSourcesUseCase getFundingSourcesUseCase,
      GetSavedSearchHelperUseCase getSavedSearchHelperUseCase,
      IsPassengerInfoCompleteUseCase isPassengerInfoCompleteUseCase,
      GetTaxesAndFeesUseCase getTaxesAndFeesUseCase,
      GetGordianUpsellItemUseCase getGordianUpsellItemUseCase) {
    // Argument order mirrors the parameter list: for example, the tenth argument here,
    // validateInsuranceAddressUseCase, is the one get obtains from
    // validateInsuranceAddressProvider.
    return new CheckoutViewModel(getAppCountryUseCase, recordPageViewUseCase, clearPreviousCheckoutInfoUseCase, getTravelersUseCase, getPaymentSummaryUseCase, getPaymentTokenUseCase, getStateOfResidenceUseCase, removeItemFromCartUseCase, getSavedCartUseCase, validateInsuranceAddressUseCase, getTranslationUseCase, getCartUseCase, getFundingSourcesUseCase, getSavedSearchHelperUseCase, isPassengerInfoCompleteUseCase, getTaxesAndFeesUseCase, getGordianUpsellItemUseCase);
  }
}
