/*
 * Creates SearchFlightsViewModel instances from seven dependency providers. The constructor or
 * create stores the providers, and each call to get asks every provider for a value, in the order
 * the view model constructor expects, then passes them to newInstance. Each get call therefore
 * builds a new view model. Whether the dependencies themselves are new or shared depends on the
 * providers supplied.
 */
package com.dornezo.triplingo.presentation.flight_search;

import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.domain.newsletter.ShouldShowNewsletterDialogUseCase;
import com.dornezo.triplingo.domain.newsletter.UpdateAppOpenedCounterUseCase;
import com.dornezo.triplingo.domain.search.GetRecentSearchesUseCase;
import com.dornezo.triplingo.domain.search.SaveRecentSearchUseCase;
import com.dornezo.triplingo.domain.search_results.SetEligibleTypesOnlyUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses warnings that the raw and unchecked generic types in this class would otherwise
 * raise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFlightsViewModel_Factory implements Factory<SearchFlightsViewModel> {
  // Each provider field is read only in get, so a provider is queried once per view model created.
  private final Provider<UpdateAppOpenedCounterUseCase> updateAppOpenedCounterUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<AirportMapper> airportMapperProvider;

  private final Provider<ShouldShowNewsletterDialogUseCase> shouldShowNewsletterDialogUseCaseProvider;

  private final Provider<SetEligibleTypesOnlyUseCase> setEligibleTypesOnlyUseCaseProvider;

  // Stores the providers without calling them, so no dependency is built until get runs.
  public SearchFlightsViewModel_Factory(
      Provider<UpdateAppOpenedCounterUseCase> updateAppOpenedCounterUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<AirportMapper> airportMapperProvider,
      Provider<ShouldShowNewsletterDialogUseCase> shouldShowNewsletterDialogUseCaseProvider,
      Provider<SetEligibleTypesOnlyUseCase> setEligibleTypesOnlyUseCaseProvider) {
    this.updateAppOpenedCounterUseCaseProvider = updateAppOpenedCounterUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.airportMapperProvider = airportMapperProvider;
    this.shouldShowNewsletterDialogUseCaseProvider = shouldShowNewsletterDialogUseCaseProvider;
    this.setEligibleTypesOnlyUseCaseProvider = setEligibleTypesOnlyUseCaseProvider;
  }

  // Builds a new view model for each call instead of caching one.
  @Override
  public SearchFlightsViewModel get() {
    // The order of the provider calls matches the parameter order of newInstance. Reordering the
    // arguments would pass dependencies to the wrong parameters wherever two of them share a type.
    return newInstance(updateAppOpenedCounterUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), airportMapperProvider.get(), shouldShowNewsletterDialogUseCaseProvider.get(), setEligibleTypesOnlyUseCaseProvider.get());
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order.
  public static SearchFlightsViewModel_Factory create(
      Provider<UpdateAppOpenedCounterUseCase> updateAppOpenedCounterUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<AirportMapper> airportMapperProvider,
      Provider<ShouldShowNewsletterDialogUseCase> shouldShowNewsletterDialogUseCaseProvider,
      Provider<SetEligibleTypesOnlyUseCase> setEligibleTypesOnlyUseCaseProvider) {
    return new SearchFlightsViewModel_Factory(updateAppOpenedCounterUseCaseProvider, isUserLoggedInUseCaseProvider, saveRecentSearchUseCaseProvider, getRecentSearchesUseCaseProvider, airportMapperProvider, shouldShowNewsletterDialogUseCaseProvider, setEligibleTypesOnlyUseCaseProvider);
  }

  // Builds the view model directly from ready dependencies, bypassing the providers. Both get and
  // callers that already hold the use cases go through it.
  public static SearchFlightsViewModel newInstance(
      UpdateAppOpenedCounterUseCase updateAppOpenedCounterUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      SaveRecentSearchUseCase saveRecentSearchUseCase,
      GetRecentSearchesUseCase getRecentSearchesUseCase, AirportMapper airportMapper,
      ShouldShowNewsletterDialogUseCase shouldShowNewsletterDialogUseCase,
      SetEligibleTypesOnlyUseCase setEligibleTypesOnlyUseCase) {
    // Passes the dependencies straight to the view model constructor in the same order, with no
    // checks or defaults.
    return new SearchFlightsViewModel(updateAppOpenedCounterUseCase, isUserLoggedInUseCase, saveRecentSearchUseCase, getRecentSearchesUseCase, airportMapper, shouldShowNewsletterDialogUseCase, setEligibleTypesOnlyUseCase);
  }
}
