/*
 * Creates FlightDetailsFragmentViewModel objects from three providers, which get() queries in
 * constructor order: GetAppCountryUseCase, RecordPageViewUseCase, then GetLoggedInUserUseCase.
 * newInstance performs the constructor call, both for get() and for callers holding ready use
 * cases. create wraps the providers in a new factory.
 */
package com.dornezo.triplingo.presentation.flight_details;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsFragmentViewModel_Factory implements Factory<FlightDetailsFragmentViewModel> {
  /**
   * Named appCountryUseCaseProvider rather than after its type; the constructor, create and
   * newInstance use the same name for this first slot.
   */
  private final Provider<GetAppCountryUseCase> appCountryUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  public FlightDetailsFragmentViewModel_Factory(
      Provider<GetAppCountryUseCase> appCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    this.appCountryUseCaseProvider = appCountryUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
  }

  @Override
  public FlightDetailsFragmentViewModel get() {
    // Providers are asked on every call, left to right, so each view model receives whatever
    // instances they return at that moment, and a throwing provider stops the later ones from
    // being asked.
    return newInstance(appCountryUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get());
  }

  public static FlightDetailsFragmentViewModel_Factory create(
      Provider<GetAppCountryUseCase> appCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    return new FlightDetailsFragmentViewModel_Factory(appCountryUseCaseProvider, recordPageViewUseCaseProvider, getLoggedInUserUseCaseProvider);
  }

  public static FlightDetailsFragmentViewModel newInstance(GetAppCountryUseCase appCountryUseCase,
      RecordPageViewUseCase recordPageViewUseCase, GetLoggedInUserUseCase getLoggedInUserUseCase) {
    return new FlightDetailsFragmentViewModel(appCountryUseCase, recordPageViewUseCase, getLoggedInUserUseCase);
  }
}
