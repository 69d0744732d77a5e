/*
 * Builds AirlineEligibilityViewModel for Dagger from a provider of SetEligibleTypesOnlyUseCase.
 * The constructor and create only store that provider. get pulls a use case from it on every call
 * and passes it to newInstance, so each call yields a new view model. Whether the use case itself
 * is shared depends on how the provider is bound.
 */
package com.dornezo.triplingo.presentation.airline_eligibility;

import com.dornezo.triplingo.domain.search_results.SetEligibleTypesOnlyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirlineEligibilityViewModel_Factory implements Factory<AirlineEligibilityViewModel> {
  private final Provider<SetEligibleTypesOnlyUseCase> setEligibleTypesOnlyUseCaseProvider;

  public AirlineEligibilityViewModel_Factory(
      Provider<SetEligibleTypesOnlyUseCase> setEligibleTypesOnlyUseCaseProvider) {
    this.setEligibleTypesOnlyUseCaseProvider = setEligibleTypesOnlyUseCaseProvider;
  }

  @Override
  public AirlineEligibilityViewModel get() {
    return newInstance(setEligibleTypesOnlyUseCaseProvider.get());
  }

  public static AirlineEligibilityViewModel_Factory create(
      Provider<SetEligibleTypesOnlyUseCase> setEligibleTypesOnlyUseCaseProvider) {
    return new AirlineEligibilityViewModel_Factory(setEligibleTypesOnlyUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case that has already been resolved, without
   * going through a provider.
   */
  public static AirlineEligibilityViewModel newInstance(
      SetEligibleTypesOnlyUseCase setEligibleTypesOnlyUseCase) {
    return new AirlineEligibilityViewModel(setEligibleTypesOnlyUseCase);
  }
}
