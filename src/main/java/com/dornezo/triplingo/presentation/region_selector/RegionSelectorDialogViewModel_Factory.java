/*
 * Builds RegionSelectorDialogViewModel instances from five use-case providers. The constructor and
 * the static create only store the providers and resolve none of them. Each get() call asks every
 * provider for a use case and passes the five results to newInstance, which calls the view model's
 * constructor. No instance is cached, so each get() returns a new view model, while each provider
 * decides whether its use case is new or shared.
 */
package com.dornezo.triplingo.presentation.region_selector;

import com.dornezo.triplingo.domain.data.GetTranslationsUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionSelectorDialogViewModel_Factory implements Factory<RegionSelectorDialogViewModel> {
  /**
   * Holding providers rather than use cases defers building each use case until get() runs, so
   * constructing the factory never builds a dependency.
   */
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<SetAppCountryUseCase> setAppCountryUseCaseProvider;

  private final Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider;

  private final Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

  public RegionSelectorDialogViewModel_Factory(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<SetAppCountryUseCase> setAppCountryUseCaseProvider,
      Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.setAppCountryUseCaseProvider = setAppCountryUseCaseProvider;
    this.getTranslationsUseCaseProvider = getTranslationsUseCaseProvider;
    this.clearRecentSearchesUseCaseProvider = clearRecentSearchesUseCaseProvider;
  }

  @Override
  public RegionSelectorDialogViewModel get() {
    // Each call resolves all five providers again and builds a fresh view model; the argument
    // order follows the newInstance signature.
    return newInstance(getAppCountryUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get(), setAppCountryUseCaseProvider.get(), getTranslationsUseCaseProvider.get(), clearRecentSearchesUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, for callers that prefer a static entry
   * point.
   */
  public static RegionSelectorDialogViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<SetAppCountryUseCase> setAppCountryUseCaseProvider,
      Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider) {
    return new RegionSelectorDialogViewModel_Factory(getAppCountryUseCaseProvider, getLoggedInUserUseCaseProvider, setAppCountryUseCaseProvider, getTranslationsUseCaseProvider, clearRecentSearchesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five use cases build the view model without providers.
   * Since all five parameter types differ, passing them in the wrong order fails to compile.
   */
  public static RegionSelectorDialogViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      GetLoggedInUserUseCase getLoggedInUserUseCase, SetAppCountryUseCase setAppCountryUseCase,
      GetTranslationsUseCase getTranslationsUseCase,
      ClearRecentSearchesUseCase clearRecentSearchesUseCase) {
    return new RegionSelectorDialogViewModel(getAppCountryUseCase, getLoggedInUserUseCase, setAppCountryUseCase, getTranslationsUseCase, clearRecentSearchesUseCase);
  }
}
