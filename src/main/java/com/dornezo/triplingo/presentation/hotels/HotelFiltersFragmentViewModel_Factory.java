/*
 * Builds HotelFiltersFragmentViewModel from four use cases held as Providers. The constructor or
 * create() stores the providers. get() asks each one for a value and passes the values to
 * newInstance, which calls the view model constructor directly. Nothing is cached, so each get()
 * builds a new view model from whatever the providers return at that moment.
 */
package com.dornezo.triplingo.presentation.hotels;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.hotels.SaveHotelFiltersUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelFiltersFragmentViewModel_Factory implements Factory<HotelFiltersFragmentViewModel> {
  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<SaveHotelFiltersUseCase> saveFiltersUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public HotelFiltersFragmentViewModel_Factory(
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<SaveHotelFiltersUseCase> saveFiltersUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.saveFiltersUseCaseProvider = saveFiltersUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public HotelFiltersFragmentViewModel get() {
    // Providers are queried left to right in constructor-parameter order. If one throws, the build
    // stops before the view model exists and the later providers are not called.
    return newInstance(recordPageViewUseCaseProvider.get(), getTranslationUseCaseProvider.get(), saveFiltersUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same four providers in the same order and
   * returns a new factory on each call.
   */
  public static HotelFiltersFragmentViewModel_Factory create(
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<SaveHotelFiltersUseCase> saveFiltersUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new HotelFiltersFragmentViewModel_Factory(recordPageViewUseCaseProvider, getTranslationUseCaseProvider, saveFiltersUseCaseProvider, getAppCountryUseCaseProvider);
  }

  /**
   * Lets code that already holds the four use cases build the view model without providers. The
   * arguments go to the constructor in the same order as in get().
   */
  public static HotelFiltersFragmentViewModel newInstance(
      RecordPageViewUseCase recordPageViewUseCase, GetTranslationUseCase getTranslationUseCase,
      SaveHotelFiltersUseCase saveFiltersUseCase, GetAppCountryUseCase getAppCountryUseCase) {
    return new HotelFiltersFragmentViewModel(recordPageViewUseCase, getTranslationUseCase, saveFiltersUseCase, getAppCountryUseCase);
  }
}
