/*
 * Builds AshamedViewModel from one BlacklistItineraryUseCase provider. get resolves the provider
 * on each call and passes the result to newInstance, which calls the constructor; create is the
 * static form of the factory constructor.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.flights.BlacklistItineraryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AshamedViewModel_Factory implements Factory<AshamedViewModel> {
  private final Provider<BlacklistItineraryUseCase> blacklistItineraryUseCaseProvider;

  public AshamedViewModel_Factory(
      Provider<BlacklistItineraryUseCase> blacklistItineraryUseCaseProvider) {
    this.blacklistItineraryUseCaseProvider = blacklistItineraryUseCaseProvider;
  }

  @Override
  public AshamedViewModel get() {
    // Each call resolves the provider again and returns a new view model object.
    return newInstance(blacklistItineraryUseCaseProvider.get());
  }

  public static AshamedViewModel_Factory create(
      Provider<BlacklistItineraryUseCase> blacklistItineraryUseCaseProvider) {
    return new AshamedViewModel_Factory(blacklistItineraryUseCaseProvider);
  }

  public static AshamedViewModel newInstance(
      BlacklistItineraryUseCase blacklistItineraryUseCase) {
    return new AshamedViewModel(blacklistItineraryUseCase);
  }
}
