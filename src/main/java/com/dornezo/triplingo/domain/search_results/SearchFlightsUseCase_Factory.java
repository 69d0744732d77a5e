/*
 * Supplies SearchFlightsUseCase instances from two stored providers, one for the search results
 * repository and one for the preferences repository. Nothing is resolved when the factory is
 * constructed; get() reads both providers and forwards the results to newInstance, which calls the
 * use case constructor.
 */
package com.dornezo.triplingo.domain.search_results;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.search_results.SearchResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFlightsUseCase_Factory implements Factory<SearchFlightsUseCase> {
  private final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SearchFlightsUseCase_Factory(
      Provider<SearchResultsRepository> searchResultsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SearchFlightsUseCase get() {
    // The providers are read in the order the constructor takes them, search results first and
    // preferences second; swapping them would not compile since the types differ.
    return newInstance(searchResultsRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SearchFlightsUseCase_Factory create(
      Provider<SearchResultsRepository> searchResultsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SearchFlightsUseCase_Factory(searchResultsRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets callers build the use case straight from repositories they already hold, skipping the
   * providers entirely.
   */
  public static SearchFlightsUseCase newInstance(
      SearchResultsRepository searchResultsRepository,
      PreferencesRepository preferencesRepository) {
    return new SearchFlightsUseCase(searchResultsRepository, preferencesRepository);
  }
}
