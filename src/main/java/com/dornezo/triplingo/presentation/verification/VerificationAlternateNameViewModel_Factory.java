/*
 * Builds VerificationAlternateNameViewModel instances from three use-case providers. The providers
 * are stored at construction, and each get() call pulls one value from every provider, in
 * constructor-parameter order, then hands them to newInstance, which calls the view model
 * constructor. create() is a static shorthand for the constructor, and newInstance serves callers
 * that already hold the use cases.
 */
package com.dornezo.triplingo.presentation.verification;

import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.verification.SetAltNameToSkipUseCase;
import com.dornezo.triplingo.domain.verification.VerifyNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationAlternateNameViewModel_Factory implements Factory<VerificationAlternateNameViewModel> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<VerifyNameUseCase> verifyNameUseCaseProvider;

  private final Provider<SetAltNameToSkipUseCase> setAltNameToSkipUseCaseProvider;

  public VerificationAlternateNameViewModel_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<VerifyNameUseCase> verifyNameUseCaseProvider,
      Provider<SetAltNameToSkipUseCase> setAltNameToSkipUseCaseProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.verifyNameUseCaseProvider = verifyNameUseCaseProvider;
    this.setAltNameToSkipUseCaseProvider = setAltNameToSkipUseCaseProvider;
  }

  /**
   * Every call returns a new view model; whether the three use cases are fresh or shared depends
   * on how the providers are scoped.
   */
  @Override
  public VerificationAlternateNameViewModel get() {
    return newInstance(getLoggedInUserUseCaseProvider.get(), verifyNameUseCaseProvider.get(), setAltNameToSkipUseCaseProvider.get());
  }

  public static VerificationAlternateNameViewModel_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<VerifyNameUseCase> verifyNameUseCaseProvider,
      Provider<SetAltNameToSkipUseCase> setAltNameToSkipUseCaseProvider) {
    return new VerificationAlternateNameViewModel_Factory(getLoggedInUserUseCaseProvider, verifyNameUseCaseProvider, setAltNameToSkipUseCaseProvider);
  }

  /**
   * No null checks happen here, so the arguments pass unchanged to the view model constructor.
   */
  public static VerificationAlternateNameViewModel newInstance(
      GetLoggedInUserUseCase getLoggedInUserUseCase, VerifyNameUseCase verifyNameUseCase,
      SetAltNameToSkipUseCase setAltNameToSkipUseCase) {
    return new VerificationAlternateNameViewModel(getLoggedInUserUseCase, verifyNameUseCase, setAltNameToSkipUseCase);
  }
}
