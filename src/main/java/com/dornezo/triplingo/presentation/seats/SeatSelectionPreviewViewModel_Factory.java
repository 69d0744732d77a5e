/*
 * Builds SeatSelectionPreviewViewModel instances from eight use-case providers. The constructor or
 * create() stores the providers. Each get() call asks every provider for an instance at that
 * moment and hands them to newInstance, which calls the view model constructor in a fixed argument
 * order. Because providers are asked on every get(), whether two view models share a use case
 * depends on how each provider is scoped. newInstance can also be called directly with ready
 * instances, bypassing the providers.
 */
package com.dornezo.triplingo.presentation.seats;

import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase;
import com.dornezo.triplingo.domain.checkout.SaveGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.stats.LogPlacementViewUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionPreviewViewModel_Factory implements Factory<SeatSelectionPreviewViewModel> {
  /**
   * Each provider field is final and set only in the constructor; nothing here checks for null, so
   * a null provider fails with a NullPointerException only when get() runs.
   */
  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider;

  private final Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider;

  private final Provider<SaveGordianUpsellItemUseCase> saveGordianUpsellItemUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<LogPlacementViewUseCase> logPlacementViewUseCaseProvider;

  public SeatSelectionPreviewViewModel_Factory(
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider,
      Provider<SaveGordianUpsellItemUseCase> saveGordianUpsellItemUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LogPlacementViewUseCase> logPlacementViewUseCaseProvider) {
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.removeItemFromCartUseCaseProvider = removeItemFromCartUseCaseProvider;
    this.getGordianUpsellItemUseCaseProvider = getGordianUpsellItemUseCaseProvider;
    this.saveGordianUpsellItemUseCaseProvider = saveGordianUpsellItemUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.logPlacementViewUseCaseProvider = logPlacementViewUseCaseProvider;
  }

  @Override
  public SeatSelectionPreviewViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order. If any provider throws, no view model is built and the
    // instances already obtained are dropped.
    return newInstance(recordPageViewUseCaseProvider.get(), getSavedCartUseCaseProvider.get(), addItemToCartUseCaseProvider.get(), removeItemFromCartUseCaseProvider.get(), getGordianUpsellItemUseCaseProvider.get(), saveGordianUpsellItemUseCaseProvider.get(), getTranslationUseCaseProvider.get(), logPlacementViewUseCaseProvider.get());
  }

  public static SeatSelectionPreviewViewModel_Factory create(
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<GetGordianUpsellItemUseCase> getGordianUpsellItemUseCaseProvider,
      Provider<SaveGordianUpsellItemUseCase> saveGordianUpsellItemUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LogPlacementViewUseCase> logPlacementViewUseCaseProvider) {
    // Static entry point with the same effect as the public constructor.
    return new SeatSelectionPreviewViewModel_Factory(recordPageViewUseCaseProvider, getSavedCartUseCaseProvider, addItemToCartUseCaseProvider, removeItemFromCartUseCaseProvider, getGordianUpsellItemUseCaseProvider, saveGordianUpsellItemUseCaseProvider, getTranslationUseCaseProvider, logPlacementViewUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so passing the use cases in the wrong order to the view
   * model constructor is a compile error rather than a silent swap.
   */
  public static SeatSelectionPreviewViewModel newInstance(RecordPageViewUseCase recordPageViewUseCase,
      GetSavedCartUseCase getSavedCartUseCase, AddItemToCartUseCase addItemToCartUseCase,
      RemoveItemFromCartUseCase removeItemFromCartUseCase,
      GetGordianUpsellItemUseCase getGordianUpsellItemUseCase,
      SaveGordianUpsellItemUseCase saveGordianUpsellItemUseCase,
      GetTranslationUseCase getTranslationUseCase, LogPlacementViewUseCase logPlacementViewUseCase) {
    return new SeatSelectionPreviewViewModel(recordPageViewUseCase, getSavedCartUseCase, addItemToCartUseCase, removeItemFromCartUseCase, getGordianUpsellItemUseCase, saveGordianUpsellItemUseCase, getTranslationUseCase, logPlacementViewUseCase);
  }
}
