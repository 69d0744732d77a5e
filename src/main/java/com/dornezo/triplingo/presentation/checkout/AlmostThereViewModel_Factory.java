/*
 * Builds AlmostThereViewModel instances from fourteen use-case providers. The constructor and the
 * static create method only store the providers. Each get call pulls one value from every provider
 * and hands them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made use cases, skipping providers entirely. The parameter order is
 * identical in the constructor, create, get and newInstance. It must match the
 * AlmostThereViewModel constructor, because arguments are matched by position only.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase;
import com.dornezo.triplingo.domain.checkout.CheckEligibilityUseCase;
import com.dornezo.triplingo.domain.checkout.GetCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetUpsellsUseCase;
import com.dornezo.triplingo.domain.checkout.IsGuestCheckoutUseCase;
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase;
import com.dornezo.triplingo.domain.checkout.SaveSearchFlightsHelperUseCase;
import com.dornezo.triplingo.domain.checkout.SaveUpsellsResponseUseCase;
import com.dornezo.triplingo.domain.checkout.SetGuestCheckoutUseCase;
import com.dornezo.triplingo.domain.flights.BlacklistItineraryUseCase;
import com.dornezo.triplingo.domain.search_results.SetSignInWithWhiteLabelUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.domain.verification.GetVerificationCalledUseCase;
import com.dornezo.triplingo.domain.verification.SetVerificationCalledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlmostThereViewModel_Factory implements Factory<AlmostThereViewModel> {
  // Holds providers rather than resolved use cases, so nothing is fetched until get runs; each
  // field is set once in the constructor and never reassigned.
  private final Provider<SetGuestCheckoutUseCase> setGuestCheckoutUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<SetSignInWithWhiteLabelUseCase> setSignInWithWhiteLabelUseCaseProvider;

  // The cart use cases for get, remove and add become the fourth, fifth and sixth view model
  // arguments, in that order.
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider;

  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<SaveSearchFlightsHelperUseCase> saveSearchFlightsHelperUseCaseProvider;

  // Reading and setting verification are separate providers and become the eighth and ninth
  // arguments.
  private final Provider<GetVerificationCalledUseCase> getVerificationCalledUseCaseProvider;

  private final Provider<SetVerificationCalledUseCase> setVerificationCalledUseCaseProvider;

  private final Provider<CheckEligibilityUseCase> checkEligibilityUseCaseProvider;

  private final Provider<IsGuestCheckoutUseCase> isGuestCheckoutUseCaseProvider;

  // Its name says flight, but its type is BlacklistItineraryUseCase; it feeds the twelfth view
  // model argument.
  private final Provider<BlacklistItineraryUseCase> blacklistFlightUseCaseProvider;

  private final Provider<GetUpsellsUseCase> getUpsellsUseCaseProvider;

  private final Provider<SaveUpsellsResponseUseCase> saveUpsellsResponseUseCaseProvider;

  // Stores the fourteen providers as given and calls none of them, so creating the factory
  // resolves no use case.
  public AlmostThereViewModel_Factory(
      Provider<SetGuestCheckoutUseCase> setGuestCheckoutUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<SetSignInWithWhiteLabelUseCase> setSignInWithWhiteLabelUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<SaveSearchFlightsHelperUseCase> saveSearchFlightsHelperUseCaseProvider,
      Provider<GetVerificationCalledUseCase> getVerificationCalledUseCaseProvider,
      Provider<SetVerificationCalledUseCase> setVerificationCalledUseCaseProvider,
      Provider<CheckEligibilityUseCase> checkEligibilityUseCaseProvider,
      Provider<IsGuestCheckoutUseCase> isGuestCheckoutUseCaseProvider,
      Provider<BlacklistItineraryUseCase> blacklistFlightUseCaseProvider,
      Provider<GetUpsellsUseCase> getUpsellsUseCaseProvider,
      Provider<SaveUpsellsResponseUseCase> saveUpsellsResponseUseCaseProvider) {
    // The order of these assignments has no effect; what matters is that each parameter lands in
    // its matching field, which get then reads in the order the view model expects.
    this.setGuestCheckoutUseCaseProvider = setGuestCheckoutUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.setSignInWithWhiteLabelUseCaseProvider = setSignInWithWhiteLabelUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.removeItemFromCartUseCaseProvider = removeItemFromCartUseCaseProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.saveSearchFlightsHelperUseCaseProvider = saveSearchFlightsHelperUseCaseProvider;
    this.getVerificationCalledUseCaseProvider = getVerificationCalledUseCaseProvider;
    this.setVerificationCalledUseCaseProvider = setVerificationCalledUseCaseProvider;
    this.checkEligibilityUseCaseProvider = checkEligibilityUseCaseProvider;
    this.isGuestCheckoutUseCaseProvider = isGuestCheckoutUseCaseProvider;
    this.blacklistFlightUseCaseProvider = blacklistFlightUseCaseProvider;
    this.getUpsellsUseCaseProvider = getUpsellsUseCaseProvider;
    this.saveUpsellsResponseUseCaseProvider = saveUpsellsResponseUseCaseProvider;
  }

  @Override
  public AlmostThereViewModel get() {
    // Each call evaluates all fourteen provider get calls left to right in declaration order, then
    // builds a new view model. Two calls therefore return two distinct view model objects.
    return newInstance(setGuestCheckoutUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), setSignInWithWhiteLabelUseCaseProvider.get(), getCartUseCaseProvider.get(), removeItemFromCartUseCaseProvider.get(), addItemToCartUseCaseProvider.get(), saveSearchFlightsHelperUseCaseProvider.get(), getVerificationCalledUseCaseProvider.get(), setVerificationCalledUseCaseProvider.get(), checkEligibilityUseCaseProvider.get(), isGuestCheckoutUseCaseProvider.get(), blacklistFlightUseCaseProvider.get(), getUpsellsUseCaseProvider.get(), saveUpsellsResponseUseCaseProvider.get());
  }

  // Static counterpart of the constructor that takes the same providers in the same order; it only
  // wraps them in a new factory.
  public static AlmostThereViewModel_Factory create(
      Provider<SetGuestCheckoutUseCase> setGuestCheckoutUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<SetSignInWithWhiteLabelUseCase> setSignInWithWhiteLabelUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<SaveSearchFlightsHelperUseCase> saveSearchFlightsHelperUseCaseProvider,
      Provider<GetVerificationCalledUseCase> getVerificationCalledUseCaseProvider,
      Provider<SetVerificationCalledUseCase> setVerificationCalledUseCaseProvider,
      Provider<CheckEligibilityUseCase> checkEligibilityUseCaseProvider,
      Provider<IsGuestCheckoutUseCase> isGuestCheckoutUseCaseProvider,
      Provider<BlacklistItineraryUseCase> blacklistFlightUseCaseProvider,
      Provider<GetUpsellsUseCase> getUpsellsUseCaseProvider,
      Provider<SaveUpsellsResponseUseCase> saveUpsellsResponseUseCaseProvider) {
    return new AlmostThereViewModel_Factory(setGuestCheckoutUseCaseProvider, isUserLoggedInUseCaseProvider, setSignInWithWhiteLabelUseCaseProvider, getCartUseCaseProvider, removeItemFromCartUseCaseProvider, addItemToCartUseCaseProvider, saveSearchFlightsHelperUseCaseProvider, getVerificationCalledUseCaseProvider, setVerificationCalledUseCaseProvider, checkEligibilityUseCaseProvider, isGuestCheckoutUseCaseProvider, blacklistFlightUseCaseProvider, getUpsellsUseCaseProvider, saveUpsellsResponseUseCaseProvider);
  }

  // Constructs the view model directly from resolved use cases, with no providers involved; get
  // goes through here, so construction lives in one place.
  public static AlmostThereViewModel newInstance(SetGuestCheckoutUseCase setGuestCheckoutUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      SetSignInWithWhiteLabelUseCase setSignInWithWhiteLabelUseCase, GetCartUseCase getCartUseCase,
      RemoveItemFromCartUseCase removeItemFromCartUseCase,
      AddItemToCartUseCase addItemToCartUseCase,
      SaveSearchFlightsHelperUseCase saveSearchFlightsHelperUseCase,
      GetVerificationCalledUseCase getVerificationCalledUseCase,
      SetVerificationCalledUseCase setVerificationCalledUseCase,
      CheckEligibilityUseCase checkEligibilityUseCase,
      IsGuestCheckoutUseCase isGuestCheckoutUseCase,
      BlacklistItineraryUseCase blacklistFlightUseCase, GetUpsellsUseCase getUpsellsUseCase,
      SaveUpsellsResponseUseCase saveUpsellsResponseUseCase) {
    // All fourteen parameter types differ. A change to the order or types of the view model
    // constructor's parameters therefore shows up here as a compile error rather than as silent
    // miswiring.
    return new AlmostThereViewModel(setGuestCheckoutUseCase, isUserLoggedInUseCase, setSignInWithWhiteLabelUseCase, getCartUseCase, removeItemFromCartUseCase, addItemToCartUseCase, saveSearchFlightsHelperUseCase, getVerificationCalledUseCase, setVerificationCalledUseCase, checkEligibilityUseCase, isGuestCheckoutUseCase, blacklistFlightUseCase, getUpsellsUseCase, saveUpsellsResponseUseCase);
  }
}
