/*
 * Creates FareAlertDialogViewModel objects from three providers. get() asks each for its use case,
 * in the order GetLoggedInUserUseCase, CreateFareAlertUseCase and GetTranslationUseCase, and
 * passes them to newInstance, which forwards them to the view model's constructor. create builds a
 * factory around the providers, while newInstance serves callers that already hold all three use
 * cases.
 */
package com.dornezo.triplingo.presentation.fare_alerts;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.fare_alerts.CreateFareAlertUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareAlertDialogViewModel_Factory implements Factory<FareAlertDialogViewModel> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<CreateFareAlertUseCase> createFareAlertUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public FareAlertDialogViewModel_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<CreateFareAlertUseCase> createFareAlertUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.createFareAlertUseCaseProvider = createFareAlertUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public FareAlertDialogViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, no view model is built and
    // the providers after it are not asked.
    return newInstance(getLoggedInUserUseCaseProvider.get(), createFareAlertUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static FareAlertDialogViewModel_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<CreateFareAlertUseCase> createFareAlertUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new FareAlertDialogViewModel_Factory(getLoggedInUserUseCaseProvider, createFareAlertUseCaseProvider, getTranslationUseCaseProvider);
  }

  /**
   * Takes ready instances, so nothing here is looked up or cached.
   */
  public static FareAlertDialogViewModel newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      CreateFareAlertUseCase createFareAlertUseCase, GetTranslationUseCase getTranslationUseCase) {
    return new FareAlertDialogViewModel(getLoggedInUserUseCase, createFareAlertUseCase, getTranslationUseCase);
  }
}
