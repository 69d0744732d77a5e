/*
 * Creates FlightDetailsViewModel objects from six providers. get() asks each provider for one use
 * case in a fixed order: GetAppCountryUseCase, RecordPageViewUseCase, GetUpsellsUseCase,
 * IsItineraryBlacklistedUseCase, RecordBasicEconomyPopupUseCase and GetLoggedInUserUseCase. It
 * passes them through newInstance to the view model's constructor in that same order. create wraps
 * six providers in a new factory, and newInstance serves callers that already hold all six use
 * cases.
 */
package com.dornezo.triplingo.presentation.flight_details;

import com.dornezo.triplingo.domain.checkout.GetUpsellsUseCase;
import com.dornezo.triplingo.domain.flight_details.RecordBasicEconomyPopupUseCase;
import com.dornezo.triplingo.domain.flights.IsItineraryBlacklistedUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsViewModel_Factory implements Factory<FlightDetailsViewModel> {
  /**
   * First of the six providers; the field is named appCountryUseCaseProvider although its type is
   * GetAppCountryUseCase.
   */
  private final Provider<GetAppCountryUseCase> appCountryUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetUpsellsUseCase> getUpsellsUseCaseProvider;

  private final Provider<IsItineraryBlacklistedUseCase> isItinBlacklistedUseCaseProvider;

  private final Provider<RecordBasicEconomyPopupUseCase> recordBasicEconomyPopupUseCaseProvider;

  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  /**
   * Parameters follow the same six-slot order as get(), create and newInstance; each provider is
   * stored unchanged and queried only when get() runs.
   */
  public FlightDetailsViewModel_Factory(Provider<GetAppCountryUseCase> appCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetUpsellsUseCase> getUpsellsUseCaseProvider,
      Provider<IsItineraryBlacklistedUseCase> isItinBlacklistedUseCaseProvider,
      Provider<RecordBasicEconomyPopupUseCase> recordBasicEconomyPopupUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    this.appCountryUseCaseProvider = appCountryUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getUpsellsUseCaseProvider = getUpsellsUseCaseProvider;
    this.isItinBlacklistedUseCaseProvider = isItinBlacklistedUseCaseProvider;
    this.recordBasicEconomyPopupUseCaseProvider = recordBasicEconomyPopupUseCaseProvider;
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
  }

  @Override
  public FlightDetailsViewModel get() {
    // Each call queries all six providers again, left to right; if one throws, the later providers
    // are not asked and no view model is built.
    return newInstance(appCountryUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getUpsellsUseCaseProvider.get(), isItinBlacklistedUseCaseProvider.get(), recordBasicEconomyPopupUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get());
  }

  public static FlightDetailsViewModel_Factory create(
      Provider<GetAppCountryUseCase> appCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetUpsellsUseCase> getUpsellsUseCaseProvider,
      Provider<IsItineraryBlacklistedUseCase> isItinBlacklistedUseCaseProvider,
      Provider<RecordBasicEconomyPopupUseCase> recordBasicEconomyPopupUseCaseProvider,
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    return new FlightDetailsViewModel_Factory(appCountryUseCaseProvider, recordPageViewUseCaseProvider, getUpsellsUseCaseProvider, isItinBlacklistedUseCaseProvider, recordBasicEconomyPopupUseCaseProvider, getLoggedInUserUseCaseProvider);
  }

  /**
   * Only constructs; no provider or lookup is involved, so a caller can pass instances it built
   * itself.
   */
  public static FlightDetailsViewModel newInstance(GetAppCountryUseCase appCountryUseCase,
      RecordPageViewUseCase recordPageViewUseCase, GetUpsellsUseCase getUpsellsUseCase,
      IsItineraryBlacklistedUseCase isItinBlacklistedUseCase,
      RecordBasicEconomyPopupUseCase recordBasicEconomyPopupUseCase,
      GetLoggedInUserUseCase getLoggedInUserUseCase) {
    return new FlightDetailsViewModel(appCountryUseCase, recordPageViewUseCase, getUpsellsUseCase, isItinBlacklistedUseCase, recordBasicEconomyPopupUseCase, getLoggedInUserUseCase);
  }
}
