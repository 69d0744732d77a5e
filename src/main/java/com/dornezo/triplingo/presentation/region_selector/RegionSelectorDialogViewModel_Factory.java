package com.dornezo.triplingo.presentation.region_selector;

import com.dornezo.triplingo.domain.data.GetTranslationsUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dg.b_2;

import qg.a_2;

/**
 * Builds a RegionSelectorDialogViewModel from five use-case sources kept in fields.
 */
public final class RegionSelectorDialogViewModel_Factory implements b_2<RegionSelectorDialogViewModel> {
  private final a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final a_2<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final a_2<SetAppCountryUseCase> setAppCountryUseCaseProvider;

  private final a_2<GetTranslationsUseCase> getTranslationsUseCaseProvider;

  private final a_2<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

  public RegionSelectorDialogViewModel_Factory(
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      a_2<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      a_2<SetAppCountryUseCase> setAppCountryUseCaseProvider,
      a_2<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      a_2<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.setAppCountryUseCaseProvider = setAppCountryUseCaseProvider;
    this.getTranslationsUseCaseProvider = getTranslationsUseCaseProvider;
    this.clearRecentSearchesUseCaseProvider = clearRecentSearchesUseCaseProvider;
  }

  @Override
  public RegionSelectorDialogViewModel get() {
    return newInstance(getAppCountryUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get(), setAppCountryUseCaseProvider.get(), getTranslationsUseCaseProvider.get(), clearRecentSearchesUseCaseProvider.get());
  }

  /**
   * Only wraps the five sources. Nothing is read until get() runs.
   */
  public static RegionSelectorDialogViewModel_Factory create(
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      a_2<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      a_2<SetAppCountryUseCase> setAppCountryUseCaseProvider,
      a_2<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      a_2<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider) {
    return new RegionSelectorDialogViewModel_Factory(getAppCountryUseCaseProvider, getLoggedInUserUseCaseProvider, setAppCountryUseCaseProvider, getTranslationsUseCaseProvider, clearRecentSearchesUseCaseProvider);
  }

  /**
   * The argument order must match the RegionSelectorDialogViewModel constructor. The use cases are
   * passed through unchanged.
   */
  public static RegionSelectorDialogViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      GetLoggedInUserUseCase getLoggedInUserUseCase, SetAppCountryUseCase setAppCountryUseCase,
      GetTranslationsUseCase getTranslationsUseCase,
      ClearRecentSearchesUseCase clearRecentSearchesUseCase) {
    return new RegionSelectorDialogViewModel(getAppCountryUseCase, getLoggedInUserUseCase, setAppCountryUseCase, getTranslationsUseCase, clearRecentSearchesUseCase);
  }
}
