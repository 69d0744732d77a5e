/*
 * Dagger factory for SearchResultsViewModel. It keeps nine providers, one for each use case the
 * view model takes. On every get it asks each provider for an instance and hands them to
 * newInstance in constructor order. create only wraps the providers, so no use case is built until
 * get runs. newInstance lets a caller build the view model straight from instances it already
 * holds.
 */
package com.dornezo.triplingo.presentation.search_results;

import com.dornezo.triplingo.domain.fare_alerts.GetFareAlertShouldShowUseCase;
import com.dornezo.triplingo.domain.fare_alerts.SetFareAlertShouldShowUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.search_results.SearchFlightsUseCase;
import com.dornezo.triplingo.domain.stats.RecordOpaqueClickUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.domain.verification.GetUserProofsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  /**
   * Providers are held instead of instances, so each get call receives whatever the binding yields
   * at that moment, whether fresh or scoped.
   */
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<SearchFlightsUseCase> searchFlightsUseCaseProvider;

  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<GetFareAlertShouldShowUseCase> getFareAlertShouldShowUseCaseProvider;

  private final Provider<SetFareAlertShouldShowUseCase> setFareAlertShouldShowUseCaseProvider;

  private final Provider<GetPropertyUseCase> getPropertyUseCaseProvider;

  /**
   * Every provider field is final and set once in the constructor. None is null-checked here, so a
   * null provider only fails when get dereferences it.
   */
  private final Provider<RecordOpaqueClickUseCase> recordOpaqueClickUseCaseProvider;

  private final Provider<GetUserProofsUseCase> getUserProofsUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * The parameter order matches create and newInstance. Every parameter has a distinct type, so a
   * reordering mistake fails to compile instead of silently mis-wiring a dependency.
   */
  public SearchResultsViewModel_Factory(Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<SearchFlightsUseCase> searchFlightsUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<GetFareAlertShouldShowUseCase> getFareAlertShouldShowUseCaseProvider,
      Provider<SetFareAlertShouldShowUseCase> setFareAlertShouldShowUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider,
      Provider<RecordOpaqueClickUseCase> recordOpaqueClickUseCaseProvider,
      Provider<GetUserProofsUseCase> getUserProofsUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.searchFlightsUseCaseProvider = searchFlightsUseCaseProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.getFareAlertShouldShowUseCaseProvider = getFareAlertShouldShowUseCaseProvider;
    this.setFareAlertShouldShowUseCaseProvider = setFareAlertShouldShowUseCaseProvider;
    this.getPropertyUseCaseProvider = getPropertyUseCaseProvider;
    this.recordOpaqueClickUseCaseProvider = recordOpaqueClickUseCaseProvider;
    this.getUserProofsUseCaseProvider = getUserProofsUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Providers are resolved left to right. If one throws, the later ones are never asked and no
    // view model is produced.
    return newInstance(getAppCountryUseCaseProvider.get(), searchFlightsUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get(), getFareAlertShouldShowUseCaseProvider.get(), setFareAlertShouldShowUseCaseProvider.get(), getPropertyUseCaseProvider.get(), recordOpaqueClickUseCaseProvider.get(), getUserProofsUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  /**
   * Static entry point that only stores the providers, so building the factory is cheap and
   * creates no use case.
   */
  public static SearchResultsViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<SearchFlightsUseCase> searchFlightsUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<GetFareAlertShouldShowUseCase> getFareAlertShouldShowUseCaseProvider,
      Provider<SetFareAlertShouldShowUseCase> setFareAlertShouldShowUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider,
      Provider<RecordOpaqueClickUseCase> recordOpaqueClickUseCaseProvider,
      Provider<GetUserProofsUseCase> getUserProofsUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new SearchResultsViewModel_Factory(getAppCountryUseCaseProvider, searchFlightsUseCaseProvider, getLoggedInUserUseCaseProvider, getFareAlertShouldShowUseCaseProvider, setFareAlertShouldShowUseCaseProvider, getPropertyUseCaseProvider, recordOpaqueClickUseCaseProvider, getUserProofsUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * Skips the providers entirely: the caller passes ready use cases, and the argument order
   * follows the SearchResultsViewModel constructor.
   */
  public static SearchResultsViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      SearchFlightsUseCase searchFlightsUseCase, GetLoggedInUserUseCase getLoggedInUserUseCase,
      GetFareAlertShouldShowUseCase getFareAlertShouldShowUseCase,
      SetFareAlertShouldShowUseCase setFareAlertShouldShowUseCase,
      GetPropertyUseCase getPropertyUseCase, RecordOpaqueClickUseCase recordOpaqueClickUseCase,
      GetUserProofsUseCase getUserProofsUseCase, IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new SearchResultsViewModel(getAppCountryUseCase, searchFlightsUseCase, getLoggedInUserUseCase, getFareAlertShouldShowUseCase, setFareAlertShouldShowUseCase, getPropertyUseCase, recordOpaqueClickUseCase, getUserProofsUseCase, isUserLoggedInUseCase);
  }
}
