/*
 * Creates WebPathViewModel instances from two providers: the app country use case and the
 * logged-in user use case. Each call to get asks both providers for a value and passes them to
 * newInstance, producing a new view model every time.
 */
package com.dornezo.triplingo.presentation.flight_search;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPathViewModel_Factory implements Factory<WebPathViewModel> {
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  // Stores the providers only; no dependency is requested until get runs.
  public WebPathViewModel_Factory(Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
  }

  @Override
  public WebPathViewModel get() {
    // Queries the providers in constructor order: country first, then user.
    return newInstance(getAppCountryUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get());
  }

  public static WebPathViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    return new WebPathViewModel_Factory(getAppCountryUseCaseProvider, getLoggedInUserUseCaseProvider);
  }

  // Builds the view model directly from ready dependencies, with no providers involved.
  public static WebPathViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      GetLoggedInUserUseCase getLoggedInUserUseCase) {
    return new WebPathViewModel(getAppCountryUseCase, getLoggedInUserUseCase);
  }
}
