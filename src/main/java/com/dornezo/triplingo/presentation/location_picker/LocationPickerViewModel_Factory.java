/*
 * Builds LocationPickerViewModel from six use cases: location search, hotel location search, and
 * recent searches, airports and destinations. The constructor or create() keeps one Provider per
 * use case. get() draws a value from each provider and passes the values to newInstance, which
 * calls the view model constructor. Nothing is cached, so every get() yields a new view model
 * built from the providers' current values.
 */
package com.dornezo.triplingo.presentation.location_picker;

import com.dornezo.triplingo.domain.location_picker.SearchHotelLocationsUseCase;
import com.dornezo.triplingo.domain.location_picker.SearchLocationsUseCase;
import com.dornezo.triplingo.domain.search.GetRecentAirportsUseCase;
import com.dornezo.triplingo.domain.search.GetRecentDestinationsUseCase;
import com.dornezo.triplingo.domain.search.GetRecentSearchesUseCase;
import com.dornezo.triplingo.domain.search.SaveRecentAirportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerViewModel_Factory implements Factory<LocationPickerViewModel> {
  /**
   * Each provider field is final and set once in the constructor, so a factory always uses the
   * providers it was created with.
   */
  private final Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  private final Provider<SearchHotelLocationsUseCase> searchHotelLocationsUseCaseProvider;

  private final Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<GetRecentAirportsUseCase> getRecentAirportsUseCaseProvider;

  private final Provider<SaveRecentAirportUseCase> saveRecentAirportUseCaseProvider;

  private final Provider<GetRecentDestinationsUseCase> getRecentDestinationsUseCaseProvider;

  public LocationPickerViewModel_Factory(
      Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider,
      Provider<SearchHotelLocationsUseCase> searchHotelLocationsUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<GetRecentAirportsUseCase> getRecentAirportsUseCaseProvider,
      Provider<SaveRecentAirportUseCase> saveRecentAirportUseCaseProvider,
      Provider<GetRecentDestinationsUseCase> getRecentDestinationsUseCaseProvider) {
    // Only stores the providers. Nothing is drawn from them until get() runs.
    this.searchLocationsUseCaseProvider = searchLocationsUseCaseProvider;
    this.searchHotelLocationsUseCaseProvider = searchHotelLocationsUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.getRecentAirportsUseCaseProvider = getRecentAirportsUseCaseProvider;
    this.saveRecentAirportUseCaseProvider = saveRecentAirportUseCaseProvider;
    this.getRecentDestinationsUseCaseProvider = getRecentDestinationsUseCaseProvider;
  }

  @Override
  public LocationPickerViewModel get() {
    // Calls the providers one after another in parameter order. If one throws, the later providers
    // are not called and no view model is built.
    return newInstance(searchLocationsUseCaseProvider.get(), searchHotelLocationsUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), getRecentAirportsUseCaseProvider.get(), saveRecentAirportUseCaseProvider.get(), getRecentDestinationsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same six providers in the same order and
   * returns a new factory on each call.
   */
  public static LocationPickerViewModel_Factory create(
      Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider,
      Provider<SearchHotelLocationsUseCase> searchHotelLocationsUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<GetRecentAirportsUseCase> getRecentAirportsUseCaseProvider,
      Provider<SaveRecentAirportUseCase> saveRecentAirportUseCaseProvider,
      Provider<GetRecentDestinationsUseCase> getRecentDestinationsUseCaseProvider) {
    return new LocationPickerViewModel_Factory(searchLocationsUseCaseProvider, searchHotelLocationsUseCaseProvider, getRecentSearchesUseCaseProvider, getRecentAirportsUseCaseProvider, saveRecentAirportUseCaseProvider, getRecentDestinationsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all six use cases. No provider is
   * consulted.
   */
  public static LocationPickerViewModel newInstance(
      SearchLocationsUseCase searchLocationsUseCase,
      SearchHotelLocationsUseCase searchHotelLocationsUseCase,
      GetRecentSearchesUseCase getRecentSearchesUseCase,
      GetRecentAirportsUseCase getRecentAirportsUseCase,
      SaveRecentAirportUseCase saveRecentAirportUseCase,
      GetRecentDestinationsUseCase getRecentDestinationsUseCase) {
    return new LocationPickerViewModel(searchLocationsUseCase, searchHotelLocationsUseCase, getRecentSearchesUseCase, getRecentAirportsUseCase, saveRecentAirportUseCase, getRecentDestinationsUseCase);
  }
}
