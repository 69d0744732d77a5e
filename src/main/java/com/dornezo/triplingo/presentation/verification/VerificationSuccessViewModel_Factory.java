/*
 * Builds VerificationSuccessViewModel from a single GetLoggedInUserUseCase provider. Each get()
 * call reads that provider once and constructs a new view model through newInstance.
 */
package com.dornezo.triplingo.presentation.verification;

import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationSuccessViewModel_Factory implements Factory<VerificationSuccessViewModel> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  public VerificationSuccessViewModel_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
  }

  /**
   * Each call constructs a distinct view model around whatever use case the provider returns at
   * that moment.
   */
  @Override
  public VerificationSuccessViewModel get() {
    return newInstance(getLoggedInUserUseCaseProvider.get());
  }

  public static VerificationSuccessViewModel_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider) {
    return new VerificationSuccessViewModel_Factory(getLoggedInUserUseCaseProvider);
  }

  public static VerificationSuccessViewModel newInstance(
      GetLoggedInUserUseCase getLoggedInUserUseCase) {
    return new VerificationSuccessViewModel(getLoggedInUserUseCase);
  }
}
