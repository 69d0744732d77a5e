/*
 * Creates PromoCodeDialogViewModel instances for Dagger from an add-to-cart provider and a
 * saved-cart provider. get() reads both providers, add-to-cart first, and passes the values to
 * newInstance, which calls the constructor directly. Providers are queried on each get(), so a new
 * view model is built every time.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeDialogViewModel_Factory implements Factory<PromoCodeDialogViewModel> {
  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  public PromoCodeDialogViewModel_Factory(
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider) {
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
  }

  @Override
  public PromoCodeDialogViewModel get() {
    return newInstance(addItemToCartUseCaseProvider.get(), getSavedCartUseCaseProvider.get());
  }

  public static PromoCodeDialogViewModel_Factory create(
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider) {
    // Returns a fresh factory on each call, with no caching.
    return new PromoCodeDialogViewModel_Factory(addItemToCartUseCaseProvider, getSavedCartUseCaseProvider);
  }

  public static PromoCodeDialogViewModel newInstance(AddItemToCartUseCase addItemToCartUseCase,
      GetSavedCartUseCase getSavedCartUseCase) {
    // Bypasses the providers and passes the arguments in the constructor's order.
    return new PromoCodeDialogViewModel(addItemToCartUseCase, getSavedCartUseCase);
  }
}
