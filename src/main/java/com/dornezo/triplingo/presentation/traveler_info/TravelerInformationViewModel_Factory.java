/*
 * Builds TravelerInformationViewModel instances for Dagger from nine use-case providers, one for
 * each argument of the view model's constructor. Either the constructor or the static create
 * method stores the providers. Each later call to get() asks every provider for a value and passes
 * the nine results, in a fixed order, to newInstance, which calls the view model's constructor.
 * The final provider fields are the only state, so a factory always draws from the same sources.
 * Each get() produces a new view model.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelerInformationViewModel_Factory implements Factory<TravelerInformationViewModel> {
  /**
   * The factory keeps providers rather than resolved values so that each get() obtains its
   * dependencies at the moment it is called. The nine fields are read only inside get().
   */
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetTravelerManifestUseCase> getTravelerManifestUseCaseProvider;

  private final Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider;

  private final Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider;

  private final Provider<UpdateTravelerManifestUseCase> updateTravelerManifestUseCaseProvider;

  private final Provider<SaveTravelersInfoUseCase> saveTravelersInfoUseCaseProvider;

  private final Provider<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider;

  private final Provider<GetTravelersUseCase> getTravelersUseCaseProvider;

  /**
   * Stores the nine providers as given, with no null checks. A null provider goes unnoticed here
   * and throws a NullPointerException only when get() calls it.
   */
  public TravelerInformationViewModel_Factory(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTravelerManifestUseCase> getTravelerManifestUseCaseProvider,
      Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<UpdateTravelerManifestUseCase> updateTravelerManifestUseCaseProvider,
      Provider<SaveTravelersInfoUseCase> saveTravelersInfoUseCaseProvider,
      Provider<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider,
      Provider<GetTravelersUseCase> getTravelersUseCaseProvider) {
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
    // The argument order must match newInstance's parameter list, which mirrors the view model
    // constructor. All nine types differ, so a swapped argument would not compile. The providers
    // are queried left to right in this order.
    return newInstance(getAppCountryUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getTravelerManifestUseCaseProvider.get(), getCountriesForDialogUseCaseProvider.get(), getSavedCartUseCaseProvider.get(), updateTravelerManifestUseCaseProvider.get(), saveTravelersInfoUseCaseProvider.get(), isPassengerInfoCompleteUseCaseProvider.get(), getTravelersUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor, taking the same nine
   * providers in the same order.
   */
  public static TravelerInformationViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTravelerManifestUseCase> getTravelerManifestUseCaseProvider,
      Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
      Provider<GetSavedCartUseCase> getSavedCartUseCaseProvider,
      Provider<UpdateTravelerManifestUseCase> updateTravelerManifestUseCaseProvider,
      Provider<SaveTravelersInfoUseCase> saveTravelersInfoUseCaseProvider,
      Provider<IsPassengerInfoCompleteUseCase> isPassengerInfoCompleteUseCaseProvider,
      Provider<GetTravelersUseCase> getTravelersUseCaseProvider) {
    return new TravelerInformationViewModel_Factory(getAppCountryUseCaseProvider, recordPageViewUseCaseProvider, getTravelerManifestUseCaseProvider, getCountriesForDialogUseCaseProvider, getSavedCartUseCaseProvider, updateTravelerManifestUseCaseProvider, saveTravelersInfoUseCaseProvider, isPassengerInfoCompleteUseCaseProvider, getTravelersUseCaseProvider);
  }

  /**
   * Creates the view model from use cases that are already resolved, so a caller holding instances
   * rather than providers can bypass the factory. get() also delegates here.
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
    // A new view model is constructed on every call; nothing is cached at this level.
    return new TravelerInformationViewModel(getAppCountryUseCase, recordPageViewUseCase, getTravelerManifestUseCase, getCountriesForDialogUseCase, getSavedCartUseCase, updateTravelerManifestUseCase, saveTravelersInfoUseCase, isPassengerInfoCompleteUseCase, getTravelersUseCase);
  }
}
