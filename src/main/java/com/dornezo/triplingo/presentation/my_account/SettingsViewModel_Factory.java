/*
 * Builds SettingsViewModel instances for Dagger from three use-case providers. The providers are
 * stored once, through the constructor or create. Each get call then pulls one value from every
 * provider, in the order country, page click, page view, and hands them to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with use cases that
 * are already built, and then no provider is touched.
 */
package com.dornezo.triplingo.presentation.my_account;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.recordPageClickUseCaseProvider = recordPageClickUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks each provider again and keeps nothing, so whether two view models share a
    // use case depends only on how the providers are bound.
    return newInstance(getAppCountryUseCaseProvider.get(), recordPageClickUseCaseProvider.get(), recordPageViewUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider) {
    return new SettingsViewModel_Factory(getAppCountryUseCaseProvider, recordPageClickUseCaseProvider, recordPageViewUseCaseProvider);
  }

  /**
   * Argument order must match the SettingsViewModel constructor, and all three parameter types
   * differ, so a swapped order fails to compile.
   */
  public static SettingsViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      RecordPageClickUseCase recordPageClickUseCase,
      RecordPageViewUseCase recordPageViewUseCase) {
    return new SettingsViewModel(getAppCountryUseCase, recordPageClickUseCase, recordPageViewUseCase);
  }
}
