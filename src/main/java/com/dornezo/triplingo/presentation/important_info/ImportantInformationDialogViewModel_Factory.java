/*
 * Builds ImportantInformationDialogViewModel from three use cases: saved cart, rules and app
 * country. The constructor or create() keeps one Provider for each use case. get() draws a value
 * from each provider and passes the values to newInstance, which calls the view model constructor.
 * No instance is cached, so every get() yields a new view model.
 */
package com.dornezo.triplingo.presentation.important_info;

import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.important_info.GetRulesUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportantInformationDialogViewModel_Factory implements Factory<ImportantInformationDialogViewModel> {
  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  private final Provider<GetRulesUseCase> getRulesUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public ImportantInformationDialogViewModel_Factory(
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<GetRulesUseCase> getRulesUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
    this.getRulesUseCaseProvider = getRulesUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public ImportantInformationDialogViewModel get() {
    // Draws from the providers in constructor-parameter order. An exception from any provider ends
    // the call before construction.
    return newInstance(getSavedCartUseCaseProvider.get(), getRulesUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  public static ImportantInformationDialogViewModel_Factory create(
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<GetRulesUseCase> getRulesUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new ImportantInformationDialogViewModel_Factory(getSavedCartUseCaseProvider, getRulesUseCaseProvider, getAppCountryUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all three use cases. No provider is
   * consulted.
   */
  public static ImportantInformationDialogViewModel newInstance(
      GetSavedCartUseCase getSavedCartUseCase, GetRulesUseCase getRulesUseCase,
      GetAppCountryUseCase getAppCountryUseCase) {
    return new ImportantInformationDialogViewModel(getSavedCartUseCase, getRulesUseCase, getAppCountryUseCase);
  }
}
