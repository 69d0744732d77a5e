/*
 * Builds VerificationSSOViewModel instances from providers of the logged-in-user, property and
 * SSO-request use cases. The constructor only stores the providers. Each get() call then takes one
 * value from each provider and passes all three to newInstance, which calls the view model
 * constructor with them in that order. create() wraps the constructor for static callers.
 */
package com.dornezo.triplingo.presentation.verification;

import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.verification.SendSSORequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationSSOViewModel_Factory implements Factory<VerificationSSOViewModel> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<GetPropertyUseCase> getPropertyUseCaseProvider;

  private final Provider<SendSSORequestUseCase> sendSSORequestUseCaseProvider;

  public VerificationSSOViewModel_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider,
      Provider<SendSSORequestUseCase> sendSSORequestUseCaseProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.getPropertyUseCaseProvider = getPropertyUseCaseProvider;
    this.sendSSORequestUseCaseProvider = sendSSORequestUseCaseProvider;
  }

  /**
   * Every call constructs a new view model, so two calls yield two distinct objects even when the
   * providers return shared use cases.
   */
  @Override
  public VerificationSSOViewModel get() {
    return newInstance(getLoggedInUserUseCaseProvider.get(), getPropertyUseCaseProvider.get(), sendSSORequestUseCaseProvider.get());
  }

  public static VerificationSSOViewModel_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider,
      Provider<SendSSORequestUseCase> sendSSORequestUseCaseProvider) {
    return new VerificationSSOViewModel_Factory(getLoggedInUserUseCaseProvider, getPropertyUseCaseProvider, sendSSORequestUseCaseProvider);
  }

  /**
   * Usable without a factory when the three use cases are already in hand; the arguments are
   * passed unchanged.
   */
  public static VerificationSSOViewModel newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      GetPropertyUseCase getPropertyUseCase, SendSSORequestUseCase sendSSORequestUseCase) {
    return new VerificationSSOViewModel(getLoggedInUserUseCase, getPropertyUseCase, sendSSORequestUseCase);
  }
}
