/*
 * Builds MiscItemsViewModel instances for Dagger from twelve use-case providers. The constructor,
 * usually reached through the static create method, stores one Provider per dependency. Each get()
 * call reads every provider in constructor order and passes the values to newInstance, which calls
 * the view model constructor directly. Because providers are asked again on each get(), whether
 * two view models share a use case instance depends on how each provider is scoped, not on this
 * class.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.checkout.GetInsuranceUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedUpsellsResponseUseCase;
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase;
import com.dornezo.triplingo.domain.checkout.SaveGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.LogPlacementViewUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiscItemsViewModel_Factory implements Factory<MiscItemsViewModel> {
  /**
   * Providers are held instead of values, so no use case is obtained until get() runs.
   */
  private final Provider<GetSavedUpsellsResponseUseCase> getSavedUpsellsResponseUseCaseProvider;

  private final Provider<GetInsuranceUseCase> getInsuranceUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<SaveGordianUpsellItemUseCase> saveGordianUpsellItemUseCaseProvider;

  private final Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<LogPlacementViewUseCase> logPlacementViewUseCaseProvider;

  /**
   * This is the last parameter in every signature here, and the constructor, create and
   * newInstance must list the parameters in the same order for get() to fill each slot correctly.
   */
  private final Provider<GetSavedSearchHelperUseCase> getSavedSearchHelperUseCaseProvider;

  /**
   * Fields are assigned one to one with no null checks, so a null provider only fails later, when
   * get() calls it.
   */
  public MiscItemsViewModel_Factory(
      Provider<GetSavedUpsellsResponseUseCase> getSavedUpsellsResponseUseCaseProvider,
      Provider<GetInsuranceUseCase> getInsuranceUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<SaveGordianUpsellItemUseCase> saveGordianUpsellItemUseCaseProvider,
      Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<LogPlacementViewUseCase> logPlacementViewUseCaseProvider,
      Provider<GetSavedSearchHelperUseCase> getSavedSearchHelperUseCaseProvider) {
    this.getSavedUpsellsResponseUseCaseProvider = getSavedUpsellsResponseUseCaseProvider;
    this.getInsuranceUseCaseProvider = getInsuranceUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.removeItemFromCartUseCaseProvider = removeItemFromCartUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.saveGordianUpsellItemUseCaseProvider = saveGordianUpsellItemUseCaseProvider;
    this.getGordianUpsellItemUseCaseProvider = getGordianUpsellItemUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.logPlacementViewUseCaseProvider = logPlacementViewUseCaseProvider;
    this.getSavedSearchHelperUseCaseProvider = getSavedSearchHelperUseCaseProvider;
  }

  @Override
  public MiscItemsViewModel get() {
    // Each call creates a new MiscItemsViewModel. Providers are read left to right, so a provider
    // that throws stops creation before the view model exists, and earlier providers have already
    // run.
    return newInstance(getSavedUpsellsResponseUseCaseProvider.get(), getInsuranceUseCaseProvider.get(), getAppCountryUseCaseProvider.get(), getSavedCartUseCaseProvider.get(), addItemToCartUseCaseProvider.get(), removeItemFromCartUseCaseProvider.get(), getTranslationUseCaseProvider.get(), saveGordianUpsellItemUseCaseProvider.get(), getGordianUpsellItemUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), logPlacementViewUseCaseProvider.get(), getSavedSearchHelperUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor and adds no caching, so two calls with the same providers return two
   * separate factories.
   */
  public static MiscItemsViewModel_Factory create(
      Provider<GetSavedUpsellsResponseUseCase> getSavedUpsellsResponseUseCaseProvider,
      Provider<GetInsuranceUseCase> getInsuranceUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<SaveGordianUpsellItemUseCase> saveGordianUpsellItemUseCaseProvider,
      Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<LogPlacementViewUseCase> logPlacementViewUseCaseProvider,
      Provider<GetSavedSearchHelperUseCase> getSavedSearchHelperUseCaseProvider) {
    return new MiscItemsViewModel_Factory(getSavedUpsellsResponseUseCaseProvider, getInsuranceUseCaseProvider, getAppCountryUseCaseProvider, getSavedCartUseCaseProvider, addItemToCartUseCaseProvider, removeItemFromCartUseCaseProvider, getTranslationUseCaseProvider, saveGordianUpsellItemUseCaseProvider, getGordianUpsellItemUseCaseProvider, recordPageViewUseCaseProvider, logPlacementViewUseCaseProvider, getSavedSearchHelperUseCaseProvider);
  }

  /**
   * Takes already resolved use cases and passes them straight to the constructor, bypassing the
   * providers. This lets a caller, such as a test, build the view model with hand-made use cases.
   * Every parameter has a distinct type, so arguments given out of order fail to compile.
   */
  public static MiscItemsViewModel newInstance(
      GetSavedUpsellsResponseUseCase getSavedUpsellsResponseUseCase,
      GetInsuranceUseCase getInsuranceUseCase, GetAppCountryUseCase getAppCountryUseCase,
      GetSavedCartUseCase getSavedCartUseCase, AddItemToCartUseCase addItemToCartUseCase,
      RemoveItemFromCartUseCase removeItemFromCartUseCase,
      GetTranslationUseCase getTranslationUseCase,
      SaveGordianUpsellItemUseCase saveGordianUpsellItemUseCase,
      GetGordianUpsellItemUseCase getGordianUpsellItemUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      LogPlacementViewUseCase logPlacementViewUseCase,
      GetSavedSearchHelperUseCase getSavedSearchHelperUseCase) {
    return new MiscItemsViewModel(getSavedUpsellsResponseUseCase, getInsuranceUseCase, getAppCountryUseCase, getSavedCartUseCase, addItemToCartUseCase, removeItemFromCartUseCase, getTranslationUseCase, saveGordianUpsellItemUseCase, getGordianUpsellItemUseCase, recordPageViewUseCase, logPlacementViewUseCase, getSavedSearchHelperUseCase);
  }
}
