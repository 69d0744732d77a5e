/*
 * Builds InsuranceStateOfResidenceViewModel instances for Dagger. The factory holds one Provider
 * per use case, and each get() pulls a GetUSStatesUseCase and a SaveStateOfResidenceUseCase from
 * them and hands both to the static newInstance, which calls the view model's constructor.
 * create() is the static way to make the factory from those two providers.
 */
package com.dornezo.triplingo.presentation.checkout.insurance;

import com.dornezo.triplingo.domain.assets.GetUSStatesUseCase;
import com.dornezo.triplingo.domain.user.SaveStateOfResidenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceStateOfResidenceViewModel_Factory implements Factory<InsuranceStateOfResidenceViewModel> {
  private final Provider<GetUSStatesUseCase> getUSStatesUseCaseProvider;

  private final Provider<SaveStateOfResidenceUseCase> saveStateOfResidenceUseCaseProvider;

  public InsuranceStateOfResidenceViewModel_Factory(
      Provider<GetUSStatesUseCase> getUSStatesUseCaseProvider,
      Provider<SaveStateOfResidenceUseCase> saveStateOfResidenceUseCaseProvider) {
    this.getUSStatesUseCaseProvider = getUSStatesUseCaseProvider;
    this.saveStateOfResidenceUseCaseProvider = saveStateOfResidenceUseCaseProvider;
  }

  @Override
  public InsuranceStateOfResidenceViewModel get() {
    // The providers are read on every call, so whether two view models share use case instances
    // depends on how those providers are scoped, not on this class.
    return newInstance(getUSStatesUseCaseProvider.get(), saveStateOfResidenceUseCaseProvider.get());
  }

  public static InsuranceStateOfResidenceViewModel_Factory create(
      Provider<GetUSStatesUseCase> getUSStatesUseCaseProvider,
      Provider<SaveStateOfResidenceUseCase> saveStateOfResidenceUseCaseProvider) {
    return new InsuranceStateOfResidenceViewModel_Factory(getUSStatesUseCaseProvider, saveStateOfResidenceUseCaseProvider);
  }

  public static InsuranceStateOfResidenceViewModel newInstance(GetUSStatesUseCase getUSStatesUseCase,
      SaveStateOfResidenceUseCase saveStateOfResidenceUseCase) {
    return new InsuranceStateOfResidenceViewModel(getUSStatesUseCase, saveStateOfResidenceUseCase);
  }
}
