package com.dornezo.triplingo.presentation.traveler_info;

import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.checkout.IsPassengerInfoCompleteUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.traveler.GetTravelerManifestUseCase;
import com.dornezo.triplingo.domain.traveler.GetTravelersUseCase;
import com.dornezo.triplingo.domain.traveler.SaveTravelersInfoUseCase;
import com.dornezo.triplingo.domain.traveler.UpdateTravelerManifestUseCase;

import dg.b_2;

import qg.a_2;

/**
 * Supplies TravelerInformationViewModel from nine providers, one per use case the view model's
 * constructor takes. It keeps no view model of its own, so each get() builds a fresh one.
 */
public final class TravelerInformationViewModel_Factory implements b_2<TravelerInformationViewModel> {
  private final a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final a_2<GetTravelerManifestUseCase> getTravelerManifestUseCaseProvider;

  private final a_2<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider;

  private final a_2<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  private final a_2<UpdateTravelerManifestUseCase> updateTravelerManifestUseCaseProvider;

  private final a_2<SaveTravelersInfoUseCase> saveTravelersInfoUseCaseProvider;

  private final a_2<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider;

  private final a_2<GetTravelersUseCase> getTravelersUseCaseProvider;

  /**
   * Stores the providers as given with no null check. A null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public TravelerInformationViewModel_Factory(
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      a_2<GetTravelerManifestUseCase> getTravelerManifestUseCaseProvider,
      a_2<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      a_2<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      a_2<UpdateTravelerManifestUseCase> updateTravelerManifestUseCaseProvider,
      a_2<SaveTravelersInfoUseCase> saveTravelersInfoUseCaseProvider,
      a_2<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider,
      a_2<GetTravelersUseCase> getTravelersUseCaseProvider) {
    // Field order mirrors parameter order. Each provider stays unresolved until get() asks it for
    // a value.
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getTravelerManifestUseCaseProvider = getTravelerManifestUseCaseProvider;
    this.getCountriesForDialogUseCaseProvider = getCountriesForDialogUseCaseProvider;
    this.getSavedCartUseCaseProvider = getSavedCartUseCaseProvider;
    this.updateTravelerManifestUseCaseProvider = updateTravelerManifestUseCaseProvider;
    this.saveTravelersInfoUseCaseProvider = saveTravelersInfoUseCaseProvider;
    this.isPassengerInfoCompleteUseCaseProvider = isPassengerInfoCompleteUseCaseProvider;
    this.getTravelersUseCaseProvider = getTravelersUseCaseProvider;
  }

  @Override
  public TravelerInformationViewModel get() {
    // Calls get() on every provider once per call, left to right in constructor order, and passes
    // the results straight to newInstance.
    return newInstance(getAppCountryUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getTravelerManifestUseCaseProvider.get(), getCountriesForDialogUseCaseProvider.get(), getSavedCartUseCaseProvider.get(), updateTravelerManifestUseCaseProvider.get(), saveTravelersInfoUseCaseProvider.get(), isPassengerInfoCompleteUseCaseProvider.get(), getTravelersUseCaseProvider.get());
  }

  /**
   * Same as the constructor, so callers can build the factory without using new.
   */
  public static TravelerInformationViewModel_Factory create(
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      a_2<GetTravelerManifestUseCase> getTravelerManifestUseCaseProvider,
      a_2<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      a_2<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      a_2<UpdateTravelerManifestUseCase> updateTravelerManifestUseCaseProvider,
      a_2<SaveTravelersInfoUseCase> saveTravelersInfoUseCaseProvider,
      a_2<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider,
      a_2<GetTravelersUseCase> getTravelersUseCaseProvider) {
    return new TravelerInformationViewModel_Factory(getAppCountryUseCaseProvider, recordPageViewUseCaseProvider, getTravelerManifestUseCaseProvider, getCountriesForDialogUseCaseProvider, getSavedCartUseCaseProvider, updateTravelerManifestUseCaseProvider, saveTravelersInfoUseCaseProvider, isPassengerInfoCompleteUseCaseProvider, getTravelersUseCaseProvider);
  }

  /**
   * Argument order must follow the view model constructor. All nine types differ, so a swapped
   * pair fails to compile rather than passing the wrong use case.
   */
  public static TravelerInformationViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      GetTravelerManifestUseCase getTravelerManifestUseCase,
      GetCountriesForDialogUseCase getCountriesForDialogUseCase,
      GetSavedCartUseCase getSavedCartUseCase,
      UpdateTravelerManifestUseCase updateTravelerManifestUseCase,
      SaveTravelersInfoUseCase saveTravelersInfoUseCase,
      IsPassengerInfoCompleteUseCase isPassengerInfoCompleteUseCase,
      GetTravelersUseCase getTravelersUseCase) {
    // Creates a new view model on every call; nothing is cached here.
    return new TravelerInformationViewModel(getAppCountryUseCase, recordPageViewUseCase, getTravelerManifestUseCase, getCountriesForDialogUseCase, getSavedCartUseCase, updateTravelerManifestUseCase, saveTravelersInfoUseCase, isPassengerInfoCompleteUseCase, getTravelersUseCase);
  }
}
